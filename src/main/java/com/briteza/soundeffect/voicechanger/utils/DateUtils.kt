/*
 * Converts between Date objects, epoch values and strings. It also formats byte counts with binary
 * units, reads a media file's length as a minutes:seconds string, and describes a past timestamp
 * as "... ago" text. The two shared formatters at the top are used by dateToString and
 * stringToDate. The other methods build their own formatter on each call. All patterns use the
 * device's default zone except the chronometer one, which uses UTC.
 */
package com.briteza.soundeffect.voicechanger.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    /**
     * Month first, then day, then year, in the default locale and zone.
     */
    private val sdf = SimpleDateFormat("MM/dd/yyyy")
    private val sdf1 = SimpleDateFormat("MM/dd/yyyy'T'HH:mm:ss")

    fun longToDate(l: Long): Date {
        return Date(l)
    }

    /**
     * Returns whole seconds, while longToDate takes milliseconds. A value from here must be
     * multiplied by 1000 before it is passed back.
     */
    fun dateToLong(date: Date): Long {
        return date.time / 1000
    }

    fun dateToString(date: Date): String {
        return sdf.format(date)
    }

    @Throws(ParseException::class)
    fun stringToDate(string: String): Date {
        // A string that does not match MM/dd/yyyy throws ParseException. If parse returns null,
        // requireNonNull throws NullPointerException with this message.
        return Objects.requireNonNull(sdf.parse(string), "Could not convert date string to Date object.")
    }

    fun convertTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("yyyy/MM/dd")
        return format.format(date)
    }

    fun createTimestamp(): Date {
        return Date()
    }

    /**
     * Uses 1024-based units, picking the largest unit that keeps the value at or above 1. For
     * example, 1536 gives "1.50KB" and 5242880 gives "5.00MB". Values under 1024 still show as KB,
     * so 512 gives "0.50KB". Sizes of 1024^4 bytes or more match no branch and return the empty
     * string. The decimal separator follows the default locale.
     */
    fun convertByteToMB(size: Long): String {
        var result = ""
        val decimalFormat = DecimalFormat("0.00")
        val sizeKb = 1024.0f
        val sizeMb = sizeKb * 1024.0f
        val sizeGb = sizeMb * 1024.0f
        val sizeTb = sizeGb * 1024.0f
        val bytes = size.toFloat()
        if (bytes < sizeMb) result = decimalFormat.format((bytes / sizeKb).toDouble()) + "KB" else if (bytes < sizeGb) result = decimalFormat.format((bytes / sizeMb).toDouble()) + "MB" else if (bytes < sizeTb) result = decimalFormat.format(
            (bytes / sizeGb).toDouble()
        ) + "GB"
        return result
    }

    /**
     * MediaPlayer.create returns null when it cannot prepare the source. Reading duration then
     * throws NullPointerException, which is caught, so duration stays 0 and the result is "00:00".
     */
    fun getDurationBase(context: Context, uriOfFile: String): String {
        var duration = 0
        try {
            val mediaPlayer = MediaPlayer.create(context, Uri.parse(uriOfFile))
            duration = mediaPlayer.duration
            mediaPlayer.release()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // The four branches add a leading zero to minutes and to seconds when either is below 10.
        // For example, 65000 ms is 1 min 5 s and gives "01:05", and 754000 ms gives "12:34".
        // Minutes are not wrapped into hours, so 3700000 ms gives "61:40".
        return if (TimeUnit.MILLISECONDS.toMinutes(duration.toLong()) < 10 && TimeUnit.MILLISECONDS.toSeconds(
                duration.toLong()
            ) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    duration.toLong()
                )
            ) < 10
        ) {
            String.format(
                "0%d:0%d",
                TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        duration.toLong()
                    )
                )
            )
        } else if (TimeUnit.MILLISECONDS.toMinutes(duration.toLong()) < 10 && TimeUnit.MILLISECONDS.toSeconds(
                duration.toLong()
            ) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    duration.toLong()
                )
            ) >= 10
        ) {
            String.format(
                "0%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        duration.toLong()
                    )
                )
            )
        } else if (TimeUnit.MILLISECONDS.toMinutes(duration.toLong()) >= 10 && TimeUnit.MILLISECONDS.toSeconds(
                duration.toLong()
            ) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    duration.toLong()
                )
            ) < 10
        ) {
            String.format(
                "%d:0%d",
                TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        duration.toLong()
                    )
                )
            )
        } else {
            String.format(
                "%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        duration.toLong()
                    )
                )
            )
        }

    }

    /**
     * Returns null when time is now or in the future. Otherwise it picks a bucket by elapsed
     * seconds. For example, 2000 s gives "33 minutes ago" and 3000 s gives "an hour ago" (from
     * 2700 s up to 5400 s). 45 days gives months = 45/31 = 1, so "one month ago". 400 days gives
     * years = 1, so "one year ago".
     */
    fun getDisplayableTime(context: Context?, time: Long): String? {
        val now = System.currentTimeMillis()
        if (now > time) {
            val seconds = (now - time) / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24
            val months = days / 31
            val years = days / 365
            return if (seconds < 0) "not yet" else if (seconds < 60) if (seconds == 1L) "one second ago" else "$seconds seconds ago" else if (seconds < 120) "a minute ago" else if (seconds < 2700) "$minutes minutes ago" else if (seconds < 5400) "an hour ago" else if (seconds < 86400) "$hours hours ago" else if (seconds < 172800) "yesterday" else if (seconds < 2592000) "$days days ago" else if (seconds < 31104000) if (months <= 1) "one month ago" else "$months months ago" else if (years <= 1) "one year ago" else "$years years ago"
        }
        return null
    }

    @Throws(ParseException::class)
    fun convertDateToLong(date: String): Long {
        // Day comes before month here, unlike the shared MM/dd/yyyy formatter.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        return sdf.parse(date).time
    }

    @Throws(ParseException::class)
    fun convertTimeToLong(time: String): Long {
        // Parses against 1 January 1970 in the default zone, so the result is an epoch offset. In
        // UTC, "01:30" gives 5400000, and other zones shift the result by their offset.
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.parse(time).time
    }

    /**
     * Example: 125 gives "02:05". Hours are not shown, so 3600 s or more wraps the minutes. The
     * time is read in UTC, so no zone offset moves the minutes.
     */
    fun formatSecondsElapsedForChronometer(elapsedSeconds: Int): String {
        return SimpleDateFormat(
            "mm:ss",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(elapsedSeconds * 1000L))
    }
}
