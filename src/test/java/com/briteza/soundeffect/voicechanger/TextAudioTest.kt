/*
 * Tests text to audio. `openTextAudio` builds the screen from the intent the main screen sent, and
 * `build` keeps the controller and activity in fields for later steps and destroy. `next` types
 * text and presses next; `engine` is the shadow of the latest TextToSpeech. Finishing synthesis is
 * simulated by calling the engine's progress listener with the utterance id "text_audio". Until
 * that call the loading view shows and no screen starts.
 */
package com.briteza.soundeffect.voicechanger

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import com.briteza.soundeffect.voicechanger.dialog.DialogAudioNotSaved
import com.briteza.soundeffect.voicechanger.ui.text_audio.TextAudioActivity
import com.briteza.soundeffect.voicechanger.ui.voice_effect.VoiceEffectActivity
import com.briteza.soundeffect.voicechanger.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Typed text is spoken to a file and the voice-effect screen opens with it. */
@RunWith(RobolectricTestRunner::class)
class TextAudioTest {
    /**
     * Both fields are set by `build` and replaced on every call, so they always refer to the
     * screen built last.
     */
    private lateinit var screen: TextAudioActivity
    private lateinit var controller: ActivityController<TextAudioActivity>

    /** Main screen, Text to audio; returns the intent the main screen sent. */
    private fun openTextAudio(): Intent {
        AppRobot.grantAll()
        AppRobot.openMain().findViewById<View>(R.id.ll_text_audio).performClick()
        // The screen is built from the sent intent with its own controller, so a test can destroy
        // it or build it again.
        return AppRobot.nextStarted()!!.also { build(it) }
    }

    private fun build(intent: Intent) {
        controller = Robolectric.buildActivity(TextAudioActivity::class.java, intent).setup()
        screen = controller.get()
    }

    private fun next(text: String) {
        screen.findViewById<EditText>(R.id.input).setText(text)
        screen.findViewById<View>(R.id.tv_next).performClick()
    }

    /**
     * The getter reads the newest instance each time, so after a new `build` it refers to that
     * screen's engine.
     */
    private val engine get() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
    private val loading get() = screen.findViewById<View>(R.id.ll_loading).visibility

    @Test
    fun spokenTextOpensTheEffectScreen() {
        openTextAudio()
        next("Hello from the text screen")
        assertEquals("Hello from the text screen", engine.lastSynthesizeToFileText)
        val file = engine.lastSynthesizeToFile
        assertTrue(file.exists())
        assertEquals(View.VISIBLE, loading)
        assertNull(AppRobot.nextStarted())

        engine.utteranceProgressListener.onDone("text_audio")
        val effect = AppRobot.nextStarted()!!
        assertEquals(VoiceEffectActivity::class.java.name, effect.component!!.className)
        assertEquals(file.path, effect.getStringExtra(Constants.KEY_PATH_VOICE))
        assertEquals("TextAudioActivity", effect.getStringExtra(Constants.KEY_SCREEN_INTO_VOICE_EFFECTS))
        assertEquals(View.GONE, loading)
    }

    @Test
    fun emptyTextIsRefusedAndAFailedSynthesisIsReported() {
        openTextAudio()
        // Text of only spaces is refused with `please_enter_text`, and no synthesis is requested.
        next("   ")
        assertEquals(screen.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast())
        assertNull(engine.lastSynthesizeToFileText)

        // The error result applies to the next synthesis: loading is hidden again, `Convert_fail`
        // is shown and nothing opens.
        engine.simulateSynthesizeToFileResult(TextToSpeech.ERROR)
        next("Some words")
        assertEquals(View.GONE, loading)
        assertEquals(screen.getString(R.string.Convert_fail), ShadowToast.getTextOfLatestToast())
        assertNull(AppRobot.nextStarted())
    }

    @Test
    fun backAsksBeforeDroppingTextAndTheEngineShutsDown() {
        // Back with typed text opens the not-saved dialog with `isRecord` false, and the screen
        // stays until exit is pressed.
        val intent = openTextAudio()
        screen.findViewById<EditText>(R.id.input).setText("Unsaved words")
        screen.findViewById<View>(R.id.iv_back).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DialogAudioNotSaved
        assertFalse(dialog.isRecord)
        assertFalse(screen.isFinishing)
        dialog.findViewById<View>(R.id.tv_exit).performClick()
        assertTrue(screen.isFinishing)

        // A freshly built screen has no text, so back finishes it without a dialog.
        build(intent)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        // The shadow is kept in a local before destroy, so the assertion checks this screen's
        // engine.
        val engine = engine
        controller.destroy()
        assertTrue(engine.isShutdown)
    }
}
