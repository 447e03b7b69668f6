/*
 * Plays back one recorded voice file, whose path and duration arrive as intent extras, and offers
 * mute, set-as-ringtone, share, re-record and home actions around it. initView builds the player
 * from the path, fills the name and detail labels, and then asks for a small native ad. bindView
 * wires the buttons, and their handlers read exoPlayer and path, so they must only run after
 * initView has set them. The isResume flag and Constants.checkResumePermissionRingtone let
 * onResume turn the app-open ad back on after sharing or the permission screen turned it off. The
 * player is paused in onPause and stopped and released in onDestroy.
 */
package com.briteza.soundeffect.voicechanger.ui.preview

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.bumptech.glide.Glide
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.ActivityPreviewBinding
import com.briteza.soundeffect.voicechanger.dialog.DialogSetRingtones
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.record_change.RecordActivity
import com.briteza.soundeffect.voicechanger.ui.voice_effect.VoiceEffectActivity
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.DateUtils
import com.briteza.soundeffect.voicechanger.utils.PhoneState
import com.briteza.soundeffect.voicechanger.utils.widget.checkSystemWritePermission
import com.briteza.soundeffect.voicechanger.utils.widget.getIconEffect
import com.briteza.soundeffect.voicechanger.utils.widget.isNetwork
import com.briteza.soundeffect.voicechanger.utils.widget.openAndroidPermissionsMenu
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.briteza.soundeffect.voicechanger.utils.widget.settingsPhone
import com.briteza.soundeffect.voicechanger.utils.widget.shareFileProject
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.briteza.soundeffect.voicechanger.utils.widget.visible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.io.File
import kotlin.reflect.KClass
import org.apache.commons.io.FilenameUtils

class PreviewActivity : BaseActivity<PreviewViewModel, ActivityPreviewBinding>() {

    /**
     * Holds the volume saved just before muting; unmuting sets it to 1 rather than reading it
     * back.
     */
    private var currentVolume = 0F
    /**
     * Assigned inside initView's try block; onPause, onDestroy and the volume button all use it,
     * so it has to be built before any of them run.
     */
    private lateinit var exoPlayer : ExoPlayer
    private var sharedPreferences: SharedPreferences? = null
    /**
     * True while sound is on, so the next tap of the volume button mutes.
     */
    private var isSoundOn = true
    /**
     * The file path from the intent, or empty if the extra is missing; it feeds playback, the
     * shown name, the detail size, ringtone setting, sharing and the effect icon.
     */
    var path: String = ""
    /**
     * Set by the share button so that onResume re-enables the app-open ad that sharing disabled;
     * nothing here sets it back to false.
     */
    private var isResume = false
    private var duration: String = ""

    override fun initStatusBar() {
        setStatusBar(this, R.drawable.ic_background_main)
    }

    override fun initView() {
        // Must be opened before loadNativePreview runs at the end of initView, because that reads
        // the "Native_Preview" flag from it.
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.preview)
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_home).visible()
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_home).setImageResource(R.drawable.ic_home_32)
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).tap {
            onBackPressed()
        }
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamMute(AudioManager.STREAM_MUSIC, false)

        try {
            // A missing extra becomes an empty string instead of null.
            path = intent.getStringExtra(Constants.KEY_PATH_VOICE) ?: ""
            duration = intent.getStringExtra(Constants.KEY_DURATION_VOICE) ?: ""

            Log.e(TAG, "PreviewActivity: $path", )
            exoPlayer = SimpleExoPlayer.Builder(this).build()
            val dataSourceFactory = DefaultDataSourceFactory(
                this, Util.getUserAgent(
                    this,
                    getString(R.string.app_name)
                )
            )

            // Uri.parse of a plain path gives a URI with no scheme, so the default data source
            // reads it as a local file.
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                    .createMediaSource(Uri.parse(File(path).path))

            mDataBinding.playerView.player = exoPlayer
            mDataBinding.playerView.keepScreenOn = true
            // Only prepares the media; playWhenReady stays at its default, so playback waits for
            // the play control in the player view.
            exoPlayer.prepare(mediaSource)
            exoPlayer.addListener(object : Player.EventListener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                }
            })
            val tvName = mDataBinding.playerView.findViewById<TextView>(R.id.tv_name)
            // The name is the text after the last slash, so "/x/Voice/a.mp3" shows "a.mp3"; a path
            // with no slash shows whole, since lastIndexOf gives -1 and the start index becomes 0.
            tvName.text = path.substring(path.lastIndexOf("/") + 1)
            // Read the duration label once the player has had time to fill it in
            Handler().postDelayed({
                // Shows the player's duration text, then " | ", then the file size from
                // DateUtils.convertByteToMB; File.length gives 0 for a file that does not exist.
                mDataBinding.playerView.findViewById<TextView>(R.id.tv_detail).text = mDataBinding.playerView.findViewById<TextView>(R.id.exo_duration).text.toString() + " | " + DateUtils.convertByteToMB(File(path).length())
            }, 500)
        } catch (e: Exception) {
            // Any setup failure is only printed, and the ad request below still runs.
            e.printStackTrace()
        }

        loadNativePreview()
    }

    override fun bindView() {
        mDataBinding.playerView.findViewById<ImageView>(R.id.exo_volume).tap {
            if(isSoundOn){
                // Saves the volume before muting, so the mute button switches to the muted icon
                // and the player goes silent.
                currentVolume = exoPlayer.volume
                mDataBinding.playerView.findViewById<ImageView>(R.id.exo_volume).setImageResource(R.drawable.ic_mute_media)
                exoPlayer.volume = 0f
            }else{
                // Unmuting always restores full volume, 1, whatever level was saved.
                currentVolume = 1F
                exoPlayer.volume = 1F
                mDataBinding.playerView.findViewById<ImageView>(R.id.exo_volume).setImageResource(R.drawable.ic_volume_media)
            }
            isSoundOn = !isSoundOn
        }
        mDataBinding.llSetRingtone.tap {
            // When checkSystemWritePermission returns false, the flag and the disabled app-open ad
            // let the user go to the system permission screen and come back without an ad;
            // onResume enables it again.
            if (checkSystemWritePermission(this)){
                // Each of the three dialog states is passed on unchanged to settingsPhone; any
                // other state does nothing.
                DialogSetRingtones(this, true) { state ->
                    when(state){
                        PhoneState.STATE_RINGTONE -> settingsPhone(this, path, PhoneState.STATE_RINGTONE, true)
                        PhoneState.STATE_ALARM -> settingsPhone(this, path, PhoneState.STATE_ALARM, true)
                        PhoneState.STATE_NOTIFICATION -> settingsPhone(this, path, PhoneState.STATE_NOTIFICATION, true)
                        else -> {}
                    }
                }.show()
            }else{
                Constants.checkResumePermissionRingtone = true
                AppOpenManager.getInstance().disableAppResume()
                openAndroidPermissionsMenu(this)
            }
        }
        // Opens the recorder, clears the chosen effect and then finishes this screen, so back from
        // the recorder does not return here.
        mDataBinding.llReRecord.tap {
                showActivity(RecordActivity::class.java)
                VoiceEffectActivity.effectModelSelected = null
                onBackPressed()
        }
        mDataBinding.tvShare.tap {
                // The flag is set before the share sheet opens, so the next onResume sees it.
                isResume = true
                AppOpenManager.getInstance().disableAppResume()
                shareFileProject(this, path)
        }
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_home).tap {
            VoiceEffectActivity.effectModelSelected = null
            showActivity(MainActivity::class.java)

            onBackPressed()
        }
        // The icon is picked from the file name without folder or extension, so ".../robot.mp3"
        // passes "robot" to getIconEffect.
        Glide.with(this)
            .load(getIconEffect(this, FilenameUtils.getBaseName(path)))
            .into(mDataBinding.playerView.findViewById<ImageView>(R.id.iv_effect))
    }
    
    /**
     * Stops playback but keeps the position, so pressing play again continues from the same point.
     */
    private fun pausePlayer() {
        exoPlayer.playWhenReady = false
        exoPlayer.playbackState
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    private fun loadNativePreview() {
        // An ad is requested only when the stored flag, which defaults to true, is on, the device
        // has a network and no purchase was made; in every other case the ad slot is emptied.
        if (sharedPreferences?.getBoolean("Native_Preview", true) == true && isNetwork(this) && !AppPurchase.getInstance().isPurchased){
            try {
                Admob.getInstance().loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", object :
                    AdCallback() {
                    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                        // Inflated with no parent and then put into fr_ads in place of whatever it
                        // held before.
                        val adView = LayoutInflater.from(this@PreviewActivity)
                            .inflate(R.layout.layout_native_small, null) as NativeAdView
                        findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
                        findViewById<FrameLayout>(R.id.fr_ads).addView(adView)
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView)
                    }

                    // On failure the slot is left with no view.
                    override fun onAdFailedToLoad(i: LoadAdError) {
                        findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
            }
        }else{
            findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()

        }
    }

    override fun onResume() {
        super.onResume()
        // Neither flag is cleared here, so once either is set every later resume enables the
        // app-open ad again.
        if (isResume){
            AppOpenManager.getInstance().enableAppResume()
        }
        if (Constants.checkResumePermissionRingtone){
            AppOpenManager.getInstance().enableAppResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping and then releasing frees the player's resources when the screen goes away.
        exoPlayer.stop()
        exoPlayer.release()
    }

    /**
     * Only finishes the activity, without calling the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun createViewModel(): Class<PreviewViewModel> {
        return PreviewViewModel::class.java
    }

    override fun getContentView(): Int {
        return R.layout.activity_preview
    }

    /**
     * This screen does no fragment navigation, so these hooks are left empty.
     */
    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun navigateUp() {
    }
}
