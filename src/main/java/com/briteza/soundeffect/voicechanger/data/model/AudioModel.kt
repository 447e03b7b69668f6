/*
 * Holds one audio file's data both as a Room row and as a Parcelable that can be passed in an
 * Intent. Three constructors build it: the full one, one for a file found on disk, and one for a
 * conversion result. The conversion-result constructor takes fileName and type from outputPath.
 * For example, /x/song.mp3 gives song and mp3, while a null outputPath becomes the text "null"
 * through toString. writeToParcel and createFromParcel must agree on one order: sixteen strings,
 * then dateCreate, then id.
 */
package com.briteza.soundeffect.voicechanger.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.File

/**
 * One audio file: a row of Table_My_Audio (written by MyAudioDao_Impl) and the "AudioModel" extra
 * passed between screens. The conversion fields are only filled for audio taken from a video.
 */
@Entity(tableName = "Table_My_Audio")
class AudioModel(
    var path: String?,
    var fileName: String,
    var duration: String?,
    var dateCreate: Long,
    var size: String,
    var type: String?,
    var styleFormat: String?,
    var numberBitrate: String?,
    var styleBitrate: String?,
    var title_Tag: String?,
    var artist_Tag: String?,
    var album_Tag: String?,
    var category_Tag: String?,
    var percentVolumeSelect: String?,
    var txtSoundQualitySelect: String?,
    var oldPath: String?,
    var outputPath: String?
) : Parcelable {
    /**
     * Stays 0 until insert; with autoGenerate, Room treats 0 as unset and assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * For a file on disk: the six known values fill the first six fields, and all eleven
     * conversion fields stay null.
     */
    constructor(
        pathAudio: String,
        nameFile: String,
        duration: String,
        modifiedTime: Long,
        sizeFile: String,
        extensionFile: String
    ) : this(
        pathAudio, nameFile, duration, modifiedTime, sizeFile, extensionFile,
        null, null, null, null, null, null, null, null, null, null, null
    )

    /**
     * Audio converted from the video at oldPath into outputPath, with the chosen settings.
     */
    constructor(
        styleFormat: String?,
        numberBitrate: String?,
        styleBitrate: String?,
        title_Tag: String?,
        artist_Tag: String?,
        album_Tag: String?,
        category_Tag: String?,
        percentVolumeSelect: String?,
        txtSoundQualitySelect: String?,
        oldPath: String?,
        outputPath: String?
    ) : this(
        outputPath, File(outputPath.toString()).nameWithoutExtension, "", 0L, "0",
        File(outputPath.toString()).extension, styleFormat, numberBitrate, styleBitrate, title_Tag,
        artist_Tag, album_Tag, category_Tag, percentVolumeSelect, txtSoundQualitySelect, oldPath,
        outputPath
    )

    /**
     * The order written here is the contract that createFromParcel reads back. Adding or moving a
     * field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(
            path, fileName, duration, size, type, styleFormat, numberBitrate, styleBitrate,
            title_Tag, artist_Tag, album_Tag, category_Tag, percentVolumeSelect,
            txtSoundQualitySelect, oldPath, outputPath
        ).forEach { dest.writeString(it) }
        // dateCreate is written after all the strings, not in its constructor position, so the
        // reader takes it only after s[15].
        dest.writeLong(dateCreate)
        // id is written last because the constructors leave it at 0; it is restored after
        // construction.
        dest.writeInt(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AudioModel> {
        override fun createFromParcel(parcel: Parcel): AudioModel {
            // Reads all sixteen strings first, in write order, before the long and int below.
            val s = Array(16) { parcel.readString() }
            // s[1] (fileName) and s[3] (size) are non-null types, so a null written there throws
            // here. The arguments are evaluated left to right, so readLong runs after the strings,
            // and the final readInt restores id.
            return AudioModel(
                s[0], s[1]!!, s[2], parcel.readLong(), s[3]!!, s[4], s[5], s[6], s[7], s[8], s[9],
                s[10], s[11], s[12], s[13], s[14], s[15]
            ).also { it.id = parcel.readInt() }
        }

        override fun newArray(size: Int): Array<AudioModel?> = arrayOfNulls(size)
    }
}
