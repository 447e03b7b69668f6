/*
 * Checks two helpers. formatSecondsElapsedForChronometer must give the same minutes and seconds
 * whatever the default zone. readTextFile must return a content stream's whole text even when the
 * stream reports only part of it as available.
 */
package com.briteza.soundeffect.voicechanger.utils

import android.net.Uri
import com.briteza.soundeffect.voicechanger.AppRobot
import com.briteza.soundeffect.voicechanger.utils.widget.readTextFile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.SequenceInputStream
import java.util.TimeZone

/** The time and text-file helpers. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun elapsedTimeIsTheSameInEveryZone() {
        val zone = TimeZone.getDefault()
        // Kolkata is UTC+5:30, so reading 125 s as a zoned time of day would give 32:05 instead of
        // 02:05. The finally block restores the zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            assertEquals("02:05", DateUtils.formatSecondsElapsedForChronometer(125))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aTextFileIsReadWholeWhenItsStreamComesInParts() {
        val uri = Uri.parse("content://notes/1")
        // like many content streams, it tells only part of its size as available
        val parts = SequenceInputStream(ByteArrayInputStream("Hello ".toByteArray()), ByteArrayInputStream("world".toByteArray()))
        shadowOf(AppRobot.app.contentResolver).registerInputStream(uri, parts)
        // available() on the sequence reports 6, the length of "Hello ", so all 11 characters
        // arrive only if the helper reads to the end of the stream.
        assertEquals("Hello world", AppRobot.app.readTextFile(uri))
    }
}
