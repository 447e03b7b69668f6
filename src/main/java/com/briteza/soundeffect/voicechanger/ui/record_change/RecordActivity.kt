/*
 * Runs a voice-recording screen. Taps on the record button move a local state between prepare,
 * start and pause, and each move updates the button icon, the ripple animation and the guide text.
 * Each move also asks the view model to start, pause or resume the bound recording service. While
 * the screen is in prepare, a handler loops a hint animation on the tap label with two runnables
 * that repost each other. Stopping waits for the view model's recording and opens the effect
 * screen with its path. Reset and back go through one dialog helper that discards the file or
 * leaves for the main screen.
 */
package com.briteza.soundeffect.voicechanger.ui.record_change

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import com.ads.control.admob.Admob
import com.ads.control.billing.AppPurchase
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.ActivityRecordBinding
import com.briteza.soundeffect.voicechanger.dialog.DialogAudioNotSaved
import com.briteza.soundeffect.voicechanger.service.RecordingService
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.voice_effect.VoiceEffectActivity
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.TypeRecordAudio.STATE_PAUSE
import com.briteza.soundeffect.voicechanger.utils.TypeRecordAudio.STATE_PREPARE
import com.briteza.soundeffect.voicechanger.utils.TypeRecordAudio.STATE_START
import com.briteza.soundeffect.voicechanger.utils.TypeRecordAudio.STATE_STOP
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.isNetwork
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.briteza.soundeffect.voicechanger.utils.widget.visible
import kotlin.reflect.KClass

class RecordActivity : BaseActivity<RecordViewModel, ActivityRecordBinding>() {
    /**
     * Cleared by startStopRecording and by the seconds callbacks; set to true only when
     * pauseRecord resumes while isFirstTime is still true.
     */
    private var firstCallback = true
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Set to true in initView and to false by start, stop, reset and the pause path; only
     * pauseRecord reads it.
     */
    private var isFirstTime = true
    /**
     * Null until the first startAnimTapRecord. After that, the handler and both runnables are
     * always assigned together, so a non-null handler means the animUp and animDown !! calls are
     * safe to make.
     */
    private var handler: Handler? = null
    private var animUp: Runnable? = null
    private var animDown: Runnable? = null
    /**
     * Starts in prepare, so the showHideExRecord call in initView starts the tap hint and hides
     * reset and stop.
     */
    private var stateAudio = STATE_PREPARE
    private var secsCallback: OnPropertyChangedCallback? = null
    override fun initStatusBar() {
        setStatusBar(this, R.drawable.ic_background_main)
    }

    override fun initView() {
        SystemUtil.setLocale(this)
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.recording)
        showHideExRecord()
        mViewModel.connectService(RecordingService.makeIntent(this, true))
        isFirstTime = true
        // The banner loads only when the "Banner" preference is true (it defaults to true), a
        // network is present and nothing is purchased; in every other case the banner container is
        // hidden.
        if (sharedPreferences?.getBoolean("Banner", true) == true
            && isNetwork(this) && !AppPurchase.getInstance().isPurchased
        ) {
            Admob.getInstance().loadBanner(
                this,
                "YOUR_BANNER_AD_UNIT_ID"
            )
        } else mDataBinding.llBanner.visibility = View.GONE
    }

    override fun getContentView(): Int = R.layout.activity_record
    override fun createViewModel(): Class<RecordViewModel> = RecordViewModel::class.java
    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {}
    override fun navigateUp() {}
    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {}
    override fun bindView() {
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).tap {
            onBackPressed()
        }
        mDataBinding.ivReset.tap {
            showDialogNotSaved(true, false, resources.getString(R.string.audio_has_not_been_saved_reset), resources.getString(R.string.reset), false)
        }
        mDataBinding.ivRecord.tap {
            // The states cycle prepare to start, start to pause, and pause back to start. Both the
            // start and pause branches end in startStopRecording, so the service call depends on
            // the view model's flags, not on stateAudio.
            when(stateAudio) {
                STATE_PREPARE -> {
                    startRecordAudio()
                    // Cancels the idle hint loop now that recording has begun.
                    stopAnimTapRecord()
                    mDataBinding.llReset.visible()
                    mDataBinding.llStop.visible()
                }
                STATE_START -> {
                    pauseRecordAudio()
                    startStopRecording()
                    mDataBinding.llReset.visible()
                    mDataBinding.llStop.visible()
                }
                STATE_PAUSE -> {
                    startRecordAudio()
                    mDataBinding.llReset.visible()
                    mDataBinding.llStop.visible()
                }
                else -> Log.d(TAG, "ivRecord: ")
            }
        }
        mDataBinding.ivStop.tap {
            // change to false to indicate we are no longer recording for the first time
            isFirstTime = false
            // The observer of an earlier stop is removed first, so each stop opens the effect screen
            // once, with this recording.
            mViewModel.recording.removeObservers(this)
            mViewModel.stopRecording()
            mViewModel.secondsElapsed.removeOnPropertyChangedCallback(secsCallback!!)
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            secsCallback?.let { mViewModel.secondsElapsed.removeOnPropertyChangedCallback(it) }

            // The observer opens VoiceEffectActivity when the recording LiveData holds a file.
            mViewModel.recording.observe(this) {
                // A null value is ignored, so only a finished file opens the effect screen.
                if (it != null) {
                    val bundle = Bundle()
                    bundle.putString(Constants.KEY_PATH_VOICE, it.path)
                    bundle.putString(Constants.KEY_SCREEN_INTO_VOICE_EFFECTS, "RecordActivity")
                    showActivity(VoiceEffectActivity::class.java, bundle)
                }
            }
            // Going back to prepare makes showHideExRecord restart the hint loop, hide reset and
            // stop, and reset the icon.
            stateAudio = STATE_PREPARE
            showHideExRecord()
        }
    }

    /**
     * Sets the state before calling startStopRecording, so a first start and a resume from pause
     * take the same route to the service.
     */
    private fun startRecordAudio() {
        stateAudio = STATE_START
        mDataBinding.ivRecord.setImageResource(R.drawable.ic_pause_record)
        mDataBinding.rippleRecord.startRippleAnimation()
        mDataBinding.rippleRecord.visible()
        startStopRecording()
        mDataBinding.tvGuideRecord.visible()
        mDataBinding.tvGuideRecord.text = getString(R.string.recording_tap_to_stop)
    }

    /**
     * Changes only the state and the UI; the caller makes the service call afterwards through
     * startStopRecording.
     */
    private fun pauseRecordAudio() {
        stateAudio = STATE_PAUSE
        mDataBinding.ivRecord.setImageResource(R.drawable.ic_play_record)
        mDataBinding.rippleRecord.pauseRippleAnimation()
        mDataBinding.rippleRecord.visible()
        mDataBinding.tvGuideRecord.visible()
        mDataBinding.tvGuideRecord.text = getString(R.string.pausing_tap_to_stop)
    }

    /**
     * Called only by the exit path of showDialogNotSaved, before the activity leaves for the main
     * screen.
     */
    private fun stopRecordAudio() {
        stateAudio = STATE_STOP
        mDataBinding.ivRecord.setImageResource(R.drawable.ic_audio_large)
        mDataBinding.rippleRecord.stopRippleAnimation()
        mDataBinding.rippleRecord.gone()
        stopAnimTapRecord()
    }

    private fun showHideExRecord() {
        when(stateAudio) {
            STATE_PREPARE -> {
                // Any earlier loop is cancelled first, because startAnimTapRecord replaces the
                // handler and both runnables, and the old ones would otherwise keep reposting
                // where they could no longer be removed.
                if (handler != null) {
                    stopAnimTapRecord()
                }
                startAnimTapRecord()
                mDataBinding.llReset.gone()
                mDataBinding.llStop.gone()
                mDataBinding.ivRecord.setImageResource(R.drawable.ic_audio_large)
            }
            // In every active state the hint is only stopped; the icons and buttons are set by the
            // tap handlers.
            STATE_START -> stopAnimTapRecord()
            STATE_PAUSE -> stopAnimTapRecord()
            STATE_STOP -> stopAnimTapRecord()
            else -> Log.d(TAG, "showHideExRecord: ")
        }

    }

    /**
     * animUp plays slide_down and animDown plays slide_up. Each animation lasts 1000 ms and then
     * posts the other runnable 1000 ms later, so the label alternates once a second until
     * removeCallbacks breaks the chain.
     */
    private fun startAnimTapRecord() {
        handler = Handler()
        animUp = Runnable {
            val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            slideDown.duration = 1000L
            mDataBinding.tvTapRecord.startAnimation(slideDown)
            if (handler != null) {
                handler?.postDelayed(animDown!!, 1000)
            }
        }
        animDown = Runnable {
            val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            slideUp.duration = 1000L
            mDataBinding.tvTapRecord.startAnimation(slideUp)
            if (handler != null) {
                handler?.postDelayed(animUp!!, 1000)
            }
        }
        // The first run is posted at once, with no delay.
        handler?.post(animUp!!)
        mDataBinding.tvTapRecord.visible()
        mDataBinding.rippleRecord.gone()
    }

    /**
     * Removes any pending runnables from the current handler but keeps the handler, so later calls
     * still work. Any exception from the views or the !! calls is caught and printed.
     */
    private fun stopAnimTapRecord() {
        try {
            mDataBinding.tvTapRecord.gone()
            mDataBinding.tvGuideRecord.gone()

            if (handler != null) {
                handler?.removeCallbacks(animUp!!)
            }
            if (handler != null) {
                handler?.removeCallbacks(animDown!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        // Sets the record label text 200 ms after the screen resumes.
        Handler().postDelayed({
            mDataBinding.tvRecord.text = resources.getString(R.string.record)
        }, 200)

        // A new callback is registered on each resume and removed in onPause, so the two calls
        // stay paired. Its only effect is clearing firstCallback on the first change of
        // secondsElapsed.
        secsCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (firstCallback) {
                    firstCallback = false
                }
            }
        }
        mViewModel.secondsElapsed.addOnPropertyChangedCallback(secsCallback!!)
    }

    override fun onPause() {
        super.onPause()
        secsCallback?.let { mViewModel.secondsElapsed.removeOnPropertyChangedCallback(it) }
    }

    private fun showDialogNotSaved(
        isCheck: Boolean,
        isFinish: Boolean,
        content: String,
        textAction: String,
        isBack: Boolean
    ) {
        // If isCheck is false, no reset happens: the screen stops its UI and goes to the main
        // screen. If isCheck and isBack are both true, the reset waits for the dialog's action. If
        // isCheck is true and isBack is false, the reset runs at once. The reset button passes
        // isCheck true and isBack false, so it resets without a dialog. Back passes
        // ivReset.isShown, so it asks first only after recording has begun.
        if (isCheck) {
            if (isBack) {
                val dialog = DialogAudioNotSaved(
                    true,
                    content,
                    textAction,
                    this@RecordActivity,
                    true
                ) {
                    stateAudio = STATE_PREPARE
                    resetFileRecord()
                    showHideExRecord()
                    mDataBinding.tvGuideRecord.gone()
                    // Only the back path passes isFinish as true, so a confirmed back both resets
                    // and leaves, while a reset stays on this screen.
                    if (isFinish) {
                        startActivity(Intent(this@RecordActivity, MainActivity::class.java))
                        // finishAffinity also finishes the activities below this one in the task,
                        // so the main screen started above becomes the remaining screen.
                        finishAffinity()
                    }
                }
                dialog.show()
            } else {
                stateAudio = STATE_PREPARE
                resetFileRecord()
                showHideExRecord()
                mDataBinding.tvGuideRecord.gone()
                if (isFinish) {
                    startActivity(Intent(this@RecordActivity, MainActivity::class.java))
                    finishAffinity()
                }
            }

        } else {
            mDataBinding.rippleRecord.stopRippleAnimation()
            stopRecordAudio()
            startActivity(Intent(this@RecordActivity, MainActivity::class.java))
            finishAffinity()
        }
    }

    private fun startStopRecording() {
        firstCallback = false
        // When the service is not recording yet, recording starts and the screen stays on; when it
        // is, pauseRecord toggles between pause and resume.
        if (!mViewModel.serviceRecording.get()) {
            // change to false to indicate we are no longer recording for the first time
            isFirstTime = false
            mViewModel.startRecording()
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            pauseRecord()
        }
    }

    private fun pauseRecord() {
        // If serviceRecordResume is false, the recording resumes and a new seconds callback is
        // registered. Otherwise the recording pauses and the current callback is removed.
        if (!mViewModel.serviceRecordResume.get()) {
            mViewModel.resumeRecording()
            // Only the first resume while isFirstTime is true sets firstCallback again.
            if (isFirstTime) {
                isFirstTime = false
                firstCallback = true
            }
            secsCallback = object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    if (firstCallback) {
                        firstCallback = false
                    }
                }
            }
            mViewModel.secondsElapsed.addOnPropertyChangedCallback(secsCallback!!)
        } else {
            // change to false to indicate we are no longer recording for the first time
            isFirstTime = false
            mViewModel.pauseRecording()
            secsCallback?.let { mViewModel.secondsElapsed.removeOnPropertyChangedCallback(it) }
        }
    }

    private fun resetFileRecord() {
        // change to false to indicate we are no longer recording for the first time
        isFirstTime = false
        // Discards the current recording in the view model. Keep-screen-on, set by
        // startStopRecording, is then cleared, and the seconds callback is detached.
        mViewModel.skipFileRecord()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        secsCallback?.let { mViewModel.secondsElapsed.removeOnPropertyChangedCallback(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The service is stopped on destroy after disconnecting, so it does not keep recording
        // once this screen is gone; the tap hint stops reposting itself.
        stopAnimTapRecord()
        mViewModel.disconnectAndStopService(Intent(this, RecordingService::class.java))
        stopService(Intent(this, RecordingService::class.java))
    }

    override fun onBackPressed() {
        // Back goes through the same helper with isFinish and isBack set to true, so a screen with
        // recorded audio confirms first and a fresh screen leaves at once.
        showDialogNotSaved(mDataBinding.ivReset.isShown, true, resources.getString(R.string.audio_has_not_been_saved), resources.getString(R.string.exit), true)
    }
}
