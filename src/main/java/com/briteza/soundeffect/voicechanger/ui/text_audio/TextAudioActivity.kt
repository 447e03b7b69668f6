/*
 * Takes typed text and has TextToSpeech synthesize it into text_audio.wav under filesDir. When
 * synthesis completes, it opens VoiceEffectActivity with that path and the source marker
 * TextAudioActivity. The engine is created in initView with no init callback. Next shows the
 * loading view and starts synthesis. The loading view is hidden again by onDone, by onError, or by
 * a non-SUCCESS return from the call. Leaving with text asks first through DialogAudioNotSaved,
 * and onDestroy shuts the engine down.
 */
package com.briteza.soundeffect.voicechanger.ui.text_audio

import android.content.SharedPreferences
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.ads.control.admob.Admob
import com.ads.control.billing.AppPurchase
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.ActivityTextAudioBinding
import com.briteza.soundeffect.voicechanger.dialog.DialogAudioNotSaved
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.voice_effect.VoiceEffectActivity
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.isNetwork
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.briteza.soundeffect.voicechanger.utils.widget.visible
import java.io.File
import kotlin.reflect.KClass

/**
 * Text to audio: Android's text-to-speech speaks the typed text into a WAV file in the app's
 * storage, then the voice-effect screen opens with that file.
 */
class TextAudioActivity : BaseActivity<TextAudioViewModel, ActivityTextAudioBinding>() {
    private var sharedPreferences: SharedPreferences? = null
    private var textToSpeech: TextToSpeech? = null

    override fun getContentView(): Int = R.layout.activity_text_audio
    override fun createViewModel(): Class<TextAudioViewModel> = TextAudioViewModel::class.java

    override fun initStatusBar() {
        setStatusBar(this, R.drawable.ic_background_main)
    }

    override fun initView() {
        // Same preferences file from which VoiceEffectActivity reads its ad flag.
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.act_text_to_audio)
        // The banner loads only when the "Banner" flag is true (its default), the network is up
        // and nothing is purchased. Otherwise the banner row is hidden.
        if (sharedPreferences?.getBoolean("Banner", true) == true
            && isNetwork(this) && !AppPurchase.getInstance().isPurchased
        ) {
            Admob.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000")
        } else mDataBinding.llBanner.visibility = View.GONE
        // No init listener: a call made before the engine is bound returns ERROR, handled at Next.
        textToSpeech = TextToSpeech(this, null)
        // One listener serves every utterance of this engine, and utterance ids are ignored.
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            // The engine reports on its own thread.
            override fun onDone(utteranceId: String?) = runOnUiThread {
                mDataBinding.llLoading.gone()
                val bundle = Bundle()
                // The path is rebuilt from audioFile, the same fixed file each time.
                bundle.putString(Constants.KEY_PATH_VOICE, audioFile().path)
                bundle.putString(Constants.KEY_SCREEN_INTO_VOICE_EFFECTS, "TextAudioActivity")
                showActivity(VoiceEffectActivity::class.java, bundle)
            }

            // Engine errors end the same way as a failed start: the loading view is hidden and a
            // toast is shown.
            override fun onError(utteranceId: String?) = runOnUiThread { speakFailed() }
        })
    }

    override fun bindView() {
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).tap {
            onBackPressed()
        }
        mDataBinding.tvNext.tap {
            val text = mDataBinding.input.text.toString()
            // isBlank also rejects whitespace-only text, so nothing is synthesized.
            if (text.isBlank()) {
                Toast.makeText(this, R.string.please_enter_text, Toast.LENGTH_SHORT).show()
                return@tap
            }
            mDataBinding.llLoading.visible()
            // SUCCESS only means the request was queued; the file is ready at onDone. A null
            // engine gives null, which is not SUCCESS, so it counts as a failure.
            if (textToSpeech?.synthesizeToFile(text, null, audioFile(), "text_audio") != TextToSpeech.SUCCESS) {
                speakFailed()
            }
        }
    }

    /**
     * A fixed name, so each new synthesis overwrites the previous file.
     */
    private fun audioFile() = File(filesDir, "text_audio.wav")

    private fun speakFailed() {
        mDataBinding.llLoading.gone()
        Toast.makeText(this, R.string.Convert_fail, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // Typed text is lost on leaving, so the non-record form of the not-saved dialog asks first.
        if (mDataBinding.input.text.isNotBlank()) {
            DialogAudioNotSaved(
                false,
                getString(R.string.audio_has_not_been_saved),
                getString(R.string.exit),
                this,
                true
            ) { finish() }.show()
        } else finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the engine bound in initView.
        textToSpeech?.shutdown()
    }

    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {}
    override fun navigateUp() {}
    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {}
}
