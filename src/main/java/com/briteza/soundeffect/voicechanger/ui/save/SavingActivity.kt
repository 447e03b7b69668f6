/*
 * Turns a recorded voice file and a chosen effect index into a saved WAV file, stores it in the
 * local database, and then offers a move to the preview screen. initView reads the intent extras
 * and prepares a VoiceChangerModule with its output folder, media database and effect list, then
 * may load a small native ad. bindView needs the module and fields that initView set, so it must
 * run after it; it starts the save and wires the preview button. The fields pos, fileName,
 * duration and size carry intent values from initView to the save callback and the preview bundle.
 */
package com.briteza.soundeffect.voicechanger.ui.save

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.ads.control.admob.Admob
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.bumptech.glide.Glide
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.AudioModel
import com.briteza.soundeffect.voicechanger.databinding.ActivitySavingBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseCallback
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.database.AppDatabase
import com.briteza.soundeffect.voicechanger.ui.preview.PreviewActivity
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.FileUtils
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.isNetwork
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.briteza.soundeffect.voicechanger.utils.widget.visible
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.reactlibrary.VoiceChangerModule
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import kotlin.reflect.KClass

class SavingActivity : BaseActivity<SavingViewModel, ActivitySavingBinding>() {
    /**
     * Non-null only when a voice path extra is present; every later call goes through ?. so a
     * missing module skips the work.
     */
    private var voiceChangerModule: VoiceChangerModule? = null
    /**
     * Holds the name without an extension; the saved file is looked up at
     * FileUtils.getDir()/<fileName>.wav, built the same way in the success callback and the
     * preview button.
     */
    private var fileName = ""
    private var pos = 0
    private var path = ""
    /**
     * Kept as a string only to be handed on unchanged to PreviewActivity, like size below.
     */
    private var duration = ""
    private var size = ""
    private var appDatabase: AppDatabase? = null
    /**
     * Read from the "AudioModel" extra; after a successful save its path is overwritten before it
     * is inserted.
     */
    private var audioModel: AudioModel? = null
    private var sharedPreferences: SharedPreferences? = null


    override fun initStatusBar() {
        setStatusBar(this, R.drawable.ic_background_saving)
    }

    override fun initView() {
        // init database
        appDatabase = AppDatabase.getInstance(this)
        audioModel = intent.extras?.getParcelable("AudioModel")
        // The "Native_Saving" flag in this file controls the ad in loadNativeSaving; a missing key
        // counts as true.
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.saving_audio)
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).gravity = Gravity.START
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).gone()
        Glide.with(this).load(R.drawable.ic_saving_audio).into(mDataBinding.ivGif)
        try {
            // Without a voice path no VoiceChangerModule is created, so voiceChangerModule stays
            // null and bindView never starts a save.
            if (intent.getStringExtra(Constants.KEY_PATH_VOICE) != null) {
                path = intent.getStringExtra(Constants.KEY_PATH_VOICE).toString()
                // create folder voice changer
                voiceChangerModule = VoiceChangerModule(this)
                voiceChangerModule?.createOutputDir()
                voiceChangerModule?.setPath(intent.getStringExtra(Constants.KEY_PATH_VOICE))
                voiceChangerModule?.createDBMedia()
                try {
                    // Constants.getEffects yields a JSON array string, and each element goes to
                    // insertEffect as its own object string, so three effects mean three calls. A
                    // parse error only skips the inserts; the rest of setup goes on.
                    val array = JSONArray(Constants.getEffects(this))
                    for (i in 0 until array.length()) {
                        voiceChangerModule?.insertEffect(array.getJSONObject(i).toString())
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                path = ""
            }
            // A position of -1 and a missing extra both become 0; any other value, such as 4, is
            // used as it is.
            pos = when (intent.getIntExtra(Constants.KEY_POSITION_EFFECT, 0)) {
                -1 -> {
                    0
                }
                else -> {
                    intent.getIntExtra(Constants.KEY_POSITION_EFFECT, 0)
                }
            }
            // Missing extras become empty strings, so the path and log strings built later never
            // contain "null".
            fileName = intent.getStringExtra(Constants.KEY_FILENAME_EFFECT) ?: ""
            duration = intent.getStringExtra(Constants.KEY_DURATION_VOICE) ?: ""
            size = intent.getStringExtra(Constants.KEY_SIZE_VOICE) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadNativeSaving()
    }

    /**
     * Shows a small native ad in fr_ads only when all of these hold: Native_Saving is true or
     * unset, a network is available, no KEY_ACT extra was passed, and no purchase is recorded.
     * Every other branch, a load failure and an exception all empty fr_ads so that no old view
     * stays.
     */
    private fun loadNativeSaving() {
        if (sharedPreferences?.getBoolean("Native_Saving", true) == true) {
            if (isNetwork(this) && intent.getStringExtra(Constants.KEY_ACT) == null) {
                if (!AppPurchase.getInstance().isPurchased()) {
                    try {
                        Admob.getInstance().loadNativeAd(this,
                            "ca-app-pub-0000000000000000/0000000000",
                            object : AdCallback() {
                                override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                                    // Inflated with a null parent, then it replaces whatever
                                    // fr_ads held before the ad's content is filled in.
                                    val adView =
                                        LayoutInflater.from(this@SavingActivity)
                                            .inflate(
                                                R.layout.layout_native_small,
                                                null
                                            ) as NativeAdView
                                    findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
                                    findViewById<FrameLayout>(R.id.fr_ads).addView(adView)
                                    Admob.getInstance()
                                        .populateUnifiedNativeAdView(unifiedNativeAd, adView)
                                }

                                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                                    findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
                                }
                            })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
                    }
                } else
                    findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
            } else
                findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
        } else
            findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
    }

    override fun bindView() {
        // The save runs as soon as the view is bound; on failure a message shows and this screen
        // closes, back to the effects, with the preview button never shown.
        voiceChangerModule?.saveEffect(pos, fileName, object : BaseCallback {
            override fun onSuccess() {
                mDataBinding.preview.visible()
                mDataBinding.tvStatus.text =
                    getString(R.string.successfully_saved_the_audio_file)

                // The stored path is rebuilt here rather than taken from the module, so it must
                // match the name saveEffect writes; a fileName of "echo" gives <dir>/echo.wav.
                audioModel?.path = File(FileUtils.getDir(), "$fileName.wav").path

                // Inserts only when the intent carried an AudioModel; with no model the success
                // message still shows, but nothing is stored.
                audioModel.let {
                    if (it != null) {
                        appDatabase?.myAudioDao()?.insertAudio(it)
                    }
                }

            }

            override fun onError() {
                Toast.makeText(this@SavingActivity, R.string.saving_failed, Toast.LENGTH_SHORT).show()
                finish()
            }
        })
        // Passes the saved file's path, name, duration and size to PreviewActivity, then finishes,
        // so going back from the preview does not land on this screen.
        mDataBinding.preview.tap {
            val bundle = Bundle()
            bundle.putString(
                Constants.KEY_PATH_VOICE, File(FileUtils.getDir(), "$fileName.wav").path
            )
            Log.d(TAG, "bindView12: " + File(FileUtils.getDir(), "$fileName.wav").path)
            bundle.putString(Constants.KEY_FILENAME_EFFECT, fileName)
            bundle.putString(Constants.KEY_DURATION_VOICE, duration)
            bundle.putString(Constants.KEY_SIZE_VOICE, size)
            showActivity(PreviewActivity::class.java, bundle)
            finish()
            // This log uses fileName without the .wav suffix, unlike the path put in the bundle.
            Log.d(TAG, "bindView: " + File(FileUtils.getDir(), fileName).path)
            Log.d(TAG, "bindView: $fileName")
            Log.d(TAG, "bindView: $duration")
            Log.d(TAG, "bindView: $size")
        }
    }

    /**
     * Links the activity to SavingViewModel, which holds no state of its own.
     */
    override fun createViewModel(): Class<SavingViewModel> {
        return SavingViewModel::class.java
    }

    override fun getContentView(): Int {
        return R.layout.activity_saving
    }

    /**
     * These navigation and fragment hooks from BaseActivity are left empty, so calls to them do
     * nothing on this screen.
     */
    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {}

    override fun navigateUp() {}

    // back is ignored while the audio is being saved
    override fun onBackPressed() {}

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {}

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}
}
