/*
 * Carries one video's fields through a Parcel so it can travel in an Intent. Six strings are
 * written in a fixed order, followed by dateCreate, and createFromParcel reads them back in that
 * same order.
 */
package com.briteza.soundeffect.voicechanger.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One video found on the device, passed to the conversion screen as the "VideoModel" extra.
 */
class VideoModel(
    var path: String,
    var uri: String,
    var fileName: String,
    var duration: String,
    var dateCreate: Long,
    var size: String,
    var type: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(path, uri, fileName, duration, size, type).forEach { dest.writeString(it) }
        dest.writeLong(dateCreate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            // Every string field is non-null, so any null read from the parcel throws here.
            val s = Array(6) { parcel.readString()!! }
            // dateCreate is read only after the six strings, matching writeToParcel.
            return VideoModel(s[0], s[1], s[2], s[3], parcel.readLong(), s[4], s[5])
        }

        override fun newArray(size: Int): Array<VideoModel?> = arrayOfNulls(size)
    }
}
