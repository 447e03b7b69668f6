/*
 * Tests recording through a microphone whose samples come from the `mic` queue.
 * `ShadowAudioRecord` reads from that queue, and `speak` blocks on the real clock until the
 * recorder has drained it. `pass` moves the main looper's clock in 50 ms steps, which `setUp`
 * makes necessary by pausing the Choreographer. `setUp` also turns on real service binding, which
 * `tearDown` clears again. The main test checks the WAV header field by field and the samples
 * against what was queued across a pause and resume.
 */
package com.briteza.soundeffect.voicechanger

import com.briteza.soundeffect.voicechanger.dialog.DialogAudioNotSaved
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.record_change.RecordActivity
import com.briteza.soundeffect.voicechanger.ui.voice_effect.VoiceEffectActivity
import com.briteza.soundeffect.voicechanger.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/** Record, pause, resume and stop from the main screen's Record button. */
@RunWith(RobolectricTestRunner::class)
class RecordTest {
    /** What the microphone gives: each read takes the queued samples, or none. */
    private val mic = ConcurrentLinkedQueue<Short>()

    @Before
    fun setUp() {
        // Robolectric delivers a binding to the real service only with this switch.
        System.setProperty("robolectric.bindRealServices", "true")
        // The tap hint animates forever; frames that move the clock themselves would never let
        // the looper idle.
        ShadowChoreographer.setPaused(true)
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                /**
                 * Copies up to `size` queued samples into `a` starting at `offset` and returns how
                 * many were copied. When the queue is empty it returns 0.
                 */
                override fun readInShortArray(a: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                    var n = 0
                    while (n < size) {
                        a[offset + n] = mic.poll() ?: break
                        n++
                    }
                    if (n == 0) Thread.sleep(5) // a real microphone waits for sound
                    return n
                }
            }
        }
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.bindRealServices")
    }

    /**
     * Permissions are granted before the click, so the record screen opens without asking for
     * them.
     */
    private fun openRecord(main: MainActivity = AppRobot.openMain()): RecordActivity {
        AppRobot.grantAll()
        main.mDataBinding.llRecord.performClick()
        val record: RecordActivity = AppRobot.follow()
        // The first frames hold the queue; the service's binding arrives after them.
        repeat(2) { AppRobot.idle() }
        return record
    }

    /** Queues samples and waits (without moving the clock) until the recording has read them. */
    private fun speak(samples: List<Short> = emptyList()) {
        // The deadline is wall-clock time, not the looper's clock, because the reads happen on the
        // recorder's own thread. It fails after 20 s with "samples not read". With no samples, it
        // waits only for anything still queued.
        mic.addAll(samples)
        val end = System.currentTimeMillis() + 20000
        while (mic.isNotEmpty()) {
            check(System.currentTimeMillis() < end) { "samples not read" }
            Thread.sleep(5)
        }
    }

    /** Lets time pass in 50 ms frames: with a paused Choreographer, messages wait for a frame. */
    private fun pass(ms: Long) = repeat((ms / 50).toInt()) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }

    /**
     * The recording in progress; the tests use its presence to tell whether a recording exists.
     */
    private val recorded get() = File(AppRobot.app.filesDir, "record.wav")

    @Test
    fun recordPauseResumeStopOpensEffectsWithTheWav() {
        val record = openRecord()
        // 5000 plus 3000 samples make 8000 16-bit samples, which is 16000 data bytes.
        val first = List(5000) { (it * 37 - 9000).toShort() }
        val second = List(3000) { (12000 - it * 5).toShort() }
        record.mDataBinding.ivRecord.performClick()
        speak(first)
        pass(2500)
        record.mDataBinding.ivRecord.performClick() // pause: nothing is read until resumed
        mic.addAll(second)
        pass(5000)
        // While paused the recorder reads nothing, so all of the second batch is still queued
        // after 5 s.
        assertEquals(second.size, mic.size)
        record.mDataBinding.ivRecord.performClick() // resume
        speak()
        pass(1500)
        assertEquals(3, record.mViewModel.secondsElapsed.get())
        record.mDataBinding.ivStop.performClick()

        val effects = AppRobot.nextStarted()!!
        assertEquals(VoiceEffectActivity::class.java.name, effects.component!!.className)
        assertEquals("RecordActivity", effects.getStringExtra(Constants.KEY_SCREEN_INTO_VOICE_EFFECTS))
        val wav = ByteBuffer.wrap(File(effects.getStringExtra(Constants.KEY_PATH_VOICE)!!).readBytes())
            .order(ByteOrder.LITTLE_ENDIAN)
        // Mono 16-bit audio takes two bytes per sample: 8000 * 2 = 16000.
        val data = (first + second).size * 2
        fun tag(at: Int) = String(wav.array(), at, 4)
        // The canonical 44-byte header puts the chunk ids at offsets 0, 8, 12 and 36.
        assertEquals(listOf("RIFF", "WAVE", "fmt ", "data"), listOf(tag(0), tag(8), tag(12), tag(36)))
        // The expected values are: RIFF size 36 + 16000 = 16036, fmt size 16, PCM format 1, one
        // channel and 44100 Hz. Then come the byte rate 44100 * 1 * 2 = 88200, block align 2, 16
        // bits per sample and the data size.
        assertEquals(listOf(36 + data, 16, 1, 1, 44100, 88200, 2, 16, data), listOf(
            wav.getInt(4), wav.getInt(16), wav.getShort(20).toInt(), wav.getShort(22).toInt(), wav.getInt(24),
            wav.getInt(28), wav.getShort(32).toInt(), wav.getShort(34).toInt(), wav.getInt(40)
        ))
        assertEquals(44 + data, wav.capacity())
        wav.position(44)
        // Read little-endian from offset 44, the samples must equal both batches in order: the
        // pause neither lost nor added any.
        assertEquals(first + second, List(data / 2) { wav.short })
        assertFalse(record.mDataBinding.llStop.isShown) // ready for a new recording

        // a second recording in the same screen opens the effects once more, and only once
        record.mDataBinding.ivRecord.performClick()
        speak(List(2000) { it.toShort() })
        record.mDataBinding.ivStop.performClick()
        assertEquals(VoiceEffectActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
        // The null confirms the stop started only one screen.
        assertNull(AppRobot.nextStarted())
    }

    @Test
    fun theTapHintStopsWithTheScreen() {
        AppRobot.grantAll()
        AppRobot.openMain().mDataBinding.llRecord.performClick()
        val controller = Robolectric.buildActivity(RecordActivity::class.java, AppRobot.nextStarted()).setup()
        repeat(2) { AppRobot.idle() }
        val hint = controller.get().mDataBinding.tvTapRecord
        controller.pause().stop().destroy()
        hint.clearAnimation()
        pass(3000)
        assertNull(hint.animation)
    }

    @Test
    fun resetDiscardsTheRecordingWithoutAsking() {
        val record = openRecord()
        record.mDataBinding.ivRecord.performClick()
        speak(List(2000) { it.toShort() })
        assertTrue(recorded.exists())
        record.mDataBinding.ivReset.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(recorded.exists())
        assertFalse(record.mViewModel.serviceRecording.get())
        assertFalse(record.mDataBinding.llReset.isShown)
    }

    @Test
    fun backAsksBeforeLeavingARecordingOnly() {
        val main = AppRobot.openMain()
        val record = openRecord(main)
        record.onBackPressed() // nothing recorded: straight back to the main screen
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)

        val again = openRecord(main)
        again.mDataBinding.ivRecord.performClick()
        speak(List(2000) { it.toShort() })
        again.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as DialogAudioNotSaved
        assertTrue(dialog.isShowing)
        assertNull(AppRobot.nextStarted())
        dialog.dataBinding.tvExit.performClick()
        assertFalse(recorded.exists())
        assertEquals(MainActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
        assertTrue(again.isFinishing)
    }
}
