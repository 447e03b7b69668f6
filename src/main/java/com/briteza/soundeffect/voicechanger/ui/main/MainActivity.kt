/*
 * MainActivity is the home screen of the voice changer. It routes taps on the main tiles and the
 * side drawer to the other screens, after a storage and audio permission check and sometimes a
 * full-screen ad. It keeps one home interstitial cached in AdsConfig and reloads it after each
 * showing. It switches the app-open resume ad on or off from the "MY_PRE" preferences and
 * re-enables it in onResume after screens that turned it off. A companion queue, polled every 250
 * ms, runs UI actions posted from elsewhere.
 */
package com.briteza.soundeffect.voicechanger.ui.main

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.Level
import com.arthenica.mobileffmpeg.Signal
import com.arthenica.smartexception.java.Exceptions
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.local.SharePrefUtils
import com.briteza.soundeffect.voicechanger.databinding.ActivityMainBinding
import com.briteza.soundeffect.voicechanger.dialog.DialogFeedback
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.language.LanguageActivity
import com.briteza.soundeffect.voicechanger.ui.open_file.FileOpenActivity
import com.briteza.soundeffect.voicechanger.ui.record_change.RecordActivity
import com.briteza.soundeffect.voicechanger.ui.studio.StudioActivity
import com.briteza.soundeffect.voicechanger.ui.sub.SubActivity
import com.briteza.soundeffect.voicechanger.ui.text_audio.TextAudioActivity
import com.briteza.soundeffect.voicechanger.utils.AdsConfig
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.widget.isNetwork
import com.briteza.soundeffect.voicechanger.utils.widget.logEvent
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.showRateDialog
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.briteza.soundeffect.voicechanger.utils.widget.visible
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.io.File
import java.io.FileOutputStream
import java.util.Queue
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.reflect.KClass
import kotlin.system.exitProcess

/**
 * The navigation and fragment overrides below are empty because this activity shows its content
 * directly, not through fragments.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Holds the "MY_PRE" preferences. It stays null until initView assigns it, so every read of it
     * checks for null first.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Shared bundle created in initView; only the language tile reuses it.
     */
    private var bundle: Bundle? = null
    /**
     * Permission dialog built once in initView and shown again each time a permission request
     * comes back with any denial.
     */
    private lateinit var alertDialog: AlertDialog

    override fun getContentView(): Int {
        return R.layout.activity_main
    }

    override fun createViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun initStatusBar() {
        setStatusBar(this, R.drawable.ic_background_main)
    }

    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {}

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {}

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}

    override fun navigateUp() {}

    /**
     * Registers the FFmpeg library's package as a root with the exception-formatting library when
     * the instance is constructed, before any lifecycle method runs.
     */
    init {
        Exceptions.registerRootPackage("com.arthenica")
    }

    /**
     * Loads a home interstitial into AdsConfig only when there is a network, the "Inter_Home" flag
     * is on, no ad is already cached and nothing has been purchased. The cached-ad check stops
     * repeated calls from starting duplicate loads.
     */
    fun loadInterHome() {
        if (isNetwork(this)) {

            // The "Inter_Home" flag defaults to true, so loading only stops when false has been
            // stored. If this runs before initView sets sharedPreferences, nothing is loaded.
            if (sharedPreferences != null &&
                sharedPreferences!!.getBoolean(
                    "Inter_Home",
                    true
                ) && AdsConfig.interstitialAdHome == null && !AppPurchase.getInstance().isPurchased()
            ) {
                Admob.getInstance()
                    .getInterstitialAds(
                        this,
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        object : AdCallback() {
                            override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                                super.onInterstitialLoad(interstitialAd)
                                // The loaded ad is kept in a shared static slot so the tile
                                // handlers can show it later.
                                AdsConfig.interstitialAdHome = interstitialAd
                            }
                        })
            }
        }
    }

    override fun initView() {
        // Starts the companion loop that runs actions queued through addUIAction.
        waitForUIAction()
        // These two calls set up FFmpeg for the whole process: the SIGXCPU signal is ignored and
        // FFmpeg logs at debug level.
        Config.ignoreSignal(Signal.SIGXCPU)
        Config.setLogLevel(Level.AV_LOG_DEBUG)

        // Must be assigned before the resume-ad check below and before loadInterHome, since both
        // read it.
        sharedPreferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)

        // The "Ads_Resume" flag defaults to true. Only an explicitly stored false disables the
        // app-open ad on resume.
        if (sharedPreferences != null && sharedPreferences!!.getBoolean(
                "Ads_Resume",
                true
            )
        ) AppOpenManager.getInstance().enableAppResume() else AppOpenManager.getInstance()
            .disableAppResume()

        loadInterHome()
        loadInterVideoToMp3()
        // Created here so the language tile's handler has a bundle to write into.
        bundle = Bundle()

        // Non-cancelable, so the user can only leave it through the settings button.
        alertDialog = AlertDialog.Builder(this, R.style.AlertDialogCustom).create()
        alertDialog.setTitle(getString(R.string.Grant_Permission))
        alertDialog.setCancelable(false)
        alertDialog.setMessage(getString(R.string.Please_grant_all_permissions))
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.Go_to_setting)
        ) { _, _ ->
            Constants.checkResumePermissionMain = true
            // The app-open ad is switched off so that returning from the settings screen does not
            // trigger it. onResume switches it back on.
            AppOpenManager.getInstance().disableAppResume()
            alertDialog.dismiss()
            // Request code 1112 leads to the same result handler as 1111. The app details settings
            // page is then opened so the permissions can be granted by hand.
            requestPermissions(
                STORAGE_RECORD_AUDIO_PERMISSION,
                1112
            )
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            intent.data = Uri.fromParts("package", applicationContext.packageName, null)
            startActivity(intent)
        }

        // The version label is set from code rather than from the layout.
        mDataBinding.layoutHeader.findViewById<TextView>(R.id.tv_version).text =
            resources.getString(R.string.Version) + " 1.1.6"
    }

    /**
     * Wires all click handlers, then sets the premium labels to match the current purchase state.
     */
    override fun bindView() {
        eventToolbar()
        eventMain()
        showHidePremium()
        loadNativeHome()
    }


    private fun eventToolbar() {
        mDataBinding.toolbar.findViewById<LinearLayout>(R.id.ll_premium).tap {
            Log.d(TAG, "eventNavigation: ")
            val bundle = Bundle()
            bundle.putString(Constants.KEY_ACT, Constants.KEY_MAIN)
            showActivity(activityClass = SubActivity::class.java, bundle)
        }

        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_menu).tap {
            mDataBinding.drawerLayout.openDrawer(GravityCompat.END)
        }

        // The drawer's premium entry changes role with purchase state. Non-buyers go to the
        // subscription screen and buyers go to the store's subscription page. The resume ad is
        // switched off first so that coming back does not show one.
        mDataBinding.layoutContent.findViewById<LinearLayout>(R.id.ll_premium_nav).tap {
            if (!AppPurchase.getInstance().isPurchased) {
                if (Constants.checkRenew) {
                    // Logged only when the renew flag is set, before the subscription screen
                    // opens.
                    logEvent(Constants.EVENT_RENEW)
                }
                val bundle = Bundle()
                bundle.putString(Constants.KEY_ACT, Constants.KEY_MAIN)
                showActivity(activityClass = SubActivity::class.java, bundle)
            } else {
                AppOpenManager.getInstance().disableAppResume()
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/account/subscriptions")))
            }
        }

        mDataBinding.layoutContent.findViewById<LinearLayout>(R.id.ll_language).tap {
            // Writes into the shared bundle from initView, so the same bundle object goes to
            // LanguageActivity on every tap.
            bundle?.putString(Constants.KEY_ACT, Constants.KEY_MAIN)
            showActivity(activityClass = LanguageActivity::class.java, bundle)
        }

        mDataBinding.layoutContent.findViewById<LinearLayout>(R.id.ll_rate_us).tap {
            val email1 = SharePrefUtils.email1
            val email2 = SharePrefUtils.email2
            val subject = SharePrefUtils.subject
            showRateDialog(this, email1, email2, subject, false, false)
        }

        mDataBinding.layoutContent.findViewById<LinearLayout>(R.id.ll_share).tap {
            // The share, feedback and policy entries each set their own flag in Constants and
            // switch off the resume ad, because each one leaves the app for an external activity.
            Constants.checkResumeShare = true
            AppOpenManager.getInstance().disableAppResume()
            shareApp()
        }

        // The feedback text typed in the dialog is URI-encoded into the mailto body. The recipient
        // and subject come from SharePrefUtils.
        mDataBinding.layoutContent.findViewById<LinearLayout>(R.id.ll_feedback).tap {
            DialogFeedback(
                activity = this,
                cancelable = false,
                onSend = {
                    Constants.checkResumeFeedback = true
                    AppOpenManager.getInstance().disableAppResume()

                    val uri =
                        "mailto:" + SharePrefUtils.email1 + "?subject=" + SharePrefUtils.subjectFeedback + "&" +
                                "body=" + Uri.encode(it)
                    startActivity(
                        Intent.createChooser(Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse(uri)
                        },
                            getString(R.string.Send_Email))
                    )
                }
            )
                .show()
        }

        mDataBinding.layoutContent.findViewById<LinearLayout>(R.id.ll_policy).tap {
            Constants.checkResumePolicy = true
            AppOpenManager.getInstance().disableAppResume()
            Log.d(TAG, "eventNavigation: ")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SharePrefUtils.privacy)))
        }
    }

    private fun eventMain() {
        mDataBinding.llRecord.tap {
            if (checkPermission(STORAGE_RECORD_AUDIO_PERMISSION)) {
                // The counter lives in AdsConfig, so the record, open-file and text-to-audio tiles
                // share one count. Starting from 0, the first tap makes it 1, which is odd, and
                // shows the ad; the second makes it 2 and opens the screen directly.
                AdsConfig.countInterHome++

                // The interstitial is shown on every other tap
                if (AdsConfig.countInterHome % 2 != 0) {
                    Admob.getInstance()
                        .forceShowInterstitial(this, AdsConfig.interstitialAdHome, object : AdCallback() {
                            // Navigation happens only in this callback, so the next screen opens
                            // after the ad flow ends. The slot is then cleared and a fresh ad is
                            // requested for the next odd tap.
                            override fun onNextAction() {
                                super.onNextAction()
                                showActivity(
                                    activityClass = RecordActivity::class.java,
                                    bundle = null
                                )
                                // Clearing the slot is what lets loadInterHome request a new ad,
                                // because it skips loading while an ad is cached.
                                AdsConfig.interstitialAdHome = null
                                loadInterHome()
                            }
                        })
                } else {
                    showActivity(activityClass = RecordActivity::class.java, bundle = null)
                }
                // Logged whether or not the ad branch was taken.
                logEvent(Constants.EVENT_HOME_RECORD)
            } else {
                // Request code 1111 is handled in onRequestPermissionsResult; a denial there opens
                // the settings dialog.
                ActivityCompat.requestPermissions(
                    this,
                    STORAGE_RECORD_AUDIO_PERMISSION,
                    1111
                )
            }
        }

        mDataBinding.llOpenFile.tap {
            if (checkPermission(STORAGE_RECORD_AUDIO_PERMISSION)) {
                AdsConfig.countInterHome++

                if (AdsConfig.countInterHome % 2 != 0) {
                    Admob.getInstance()
                        .forceShowInterstitial(this, AdsConfig.interstitialAdHome, object : AdCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                showActivity(
                                    activityClass = FileOpenActivity::class.java,
                                    bundle = null
                                )
                                AdsConfig.interstitialAdHome = null
                                loadInterHome()
                            }
                        })
                } else {
                    showActivity(activityClass = FileOpenActivity::class.java, bundle = null)
                }

                logEvent(Constants.EVENT_HOME_OPEN_FILE)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    STORAGE_RECORD_AUDIO_PERMISSION,
                    1111
                )
            }
        }

        mDataBinding.llTextAudio.tap {
            if (checkPermission(STORAGE_RECORD_AUDIO_PERMISSION)) {
                AdsConfig.countInterHome++

                if (AdsConfig.countInterHome % 2 != 0) {
                    Admob.getInstance()
                        .forceShowInterstitial(this, AdsConfig.interstitialAdHome, object : AdCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                showActivity(
                                    activityClass = TextAudioActivity::class.java,
                                    bundle = null
                                )
                                AdsConfig.interstitialAdHome = null
                                loadInterHome()
                            }
                        })
                } else {
                    showActivity(activityClass = TextAudioActivity::class.java, bundle = null)
                }

                logEvent(Constants.EVENT_HOME_TEXT)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    STORAGE_RECORD_AUDIO_PERMISSION,
                    1111
                )
            }
        }

        // The studio tile needs the same permissions but shows no interstitial and does not change
        // the shared counter.
        mDataBinding.llMyVoice.tap {
            if (checkPermission(STORAGE_RECORD_AUDIO_PERMISSION)) {

                showActivity(activityClass = StudioActivity::class.java, bundle = null)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    STORAGE_RECORD_AUDIO_PERMISSION,
                    1111
                )
            }
        }

        mDataBinding.llVideoToMp3.tap {
            // Video-to-MP3 is limited to buyers. Everyone else is sent to the subscription screen
            // without a permission check.
            if (!AppPurchase.getInstance().isPurchased) {
                val bundle = Bundle()
                bundle.putString(Constants.KEY_ACT, Constants.KEY_MAIN)
                showActivity(activityClass = SubActivity::class.java, bundle)
            } else {
                if (checkPermission(STORAGE_RECORD_AUDIO_PERMISSION)) {
                    val bundle = Bundle()
                    // The "VideoToMp3" extra tells FileOpenActivity to run in video-to-MP3 mode
                    // rather than its normal mode.
                    bundle.putBoolean("VideoToMp3", true)
                    showActivity(activityClass = FileOpenActivity::class.java, bundle)

                } else
                    ActivityCompat.requestPermissions(
                        this,
                        STORAGE_RECORD_AUDIO_PERMISSION,
                        1111
                    )
            }
        }
    }

    /**
     * Updates the toolbar button and the drawer entry together so that both match the purchase
     * state. It runs in bindView and again on every resume, so a purchase made on another screen
     * shows up on return.
     */
    private fun showHidePremium() {
        if (AppPurchase.getInstance().isPurchased) {
            mDataBinding.toolbar.findViewById<LinearLayout>(R.id.ll_premium).gone()

            mDataBinding.layoutContent.findViewById<ImageView>(R.id.iv_premium)
                .setImageResource(R.drawable.ic_cancel_premium)

            mDataBinding.layoutContent.findViewById<TextView>(R.id.tv_premium).text =
                getString(R.string.cancel_premium)
        } else {
            mDataBinding.toolbar.findViewById<LinearLayout>(R.id.ll_premium).visible()

            mDataBinding.layoutContent.findViewById<ImageView>(R.id.iv_premium)
                .setImageResource(R.drawable.ic_get_premium)

            mDataBinding.layoutContent.findViewById<TextView>(R.id.tv_premium).text =
                getString(R.string.get_premium)
        }
    }

    override fun onResume() {
        super.onResume()
        showHidePremium()
        // The rate-us entry and its divider view_3 are shown or hidden together, depending on
        // whether the app has been rated.
        if (!SharePrefUtils.isRated(this)) {
            mDataBinding.layoutContent.findViewById<LinearLayout>(R.id.ll_rate_us).visible()

            mDataBinding.layoutContent.findViewById<View>(R.id.view_3).visible()
        } else {
            mDataBinding.layoutContent.findViewById<LinearLayout>(R.id.ll_rate_us).gone()

            mDataBinding.layoutContent.findViewById<View>(R.id.view_3).gone()
        }


        // Resume ads are turned back on here after any screen that disabled them before leaving
        // the app, unless "Ads_Resume" is stored as false, as in initView.
        if (sharedPreferences?.getBoolean("Ads_Resume", true) == true) AppOpenManager.getInstance().enableAppResume()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array is ignored, so an interrupted request changes nothing.
        if (grantResults.isNotEmpty()) {
            if (requestCode == 1111 ||
                requestCode == 1112
            ) {
                // Counts denied entries. For example, results of granted and denied give a count
                // of 1, which leads to the toast and the dialog.
                var count = 0
                for (i in grantResults) {
                    if (i == PackageManager.PERMISSION_DENIED) count++
                }
                if (count > 0) {
                    Toast.makeText(
                        baseContext,
                        getString(R.string.Permission_is_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                    alertDialog.show()
                } else {
                    // When every permission is granted, the bundled sample audio is copied to the
                    // public Downloads folder as sampleAudio.wav. The copy is skipped if the file
                    // already exists, so later grants do not overwrite it.
                    val filePath = Environment.getExternalStorageDirectory()
                        .toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/sampleAudio.wav"
                    if (!File(filePath).exists()) {
                        copyRawToPhone(
                            R.raw.sample_audio,
                            Environment.getExternalStorageDirectory()
                                .toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/sampleAudio.wav"
                        )
                    }
                }
            }
        }
    }

    /**
     * Copies a raw resource to the given path in 1024-byte chunks. Any failure, including failure
     * to open either stream, is only printed, so a missing sample file is not reported to the
     * user.
     */
    private fun copyRawToPhone(resource: Int, name: String) {
        try {
            val output = FileOutputStream(name)
            val input = resources.openRawResource(resource)
            val buffer = ByteArray(1024)
            var size = 0
            try {
                // read returns -1 at the end of the stream, which ends the loop. A 2500-byte
                // resource is written as 1024, 1024 and 452 bytes.
                while (input.read(buffer).also { size = it } > 0) {
                    output.write(buffer, 0, size)
                }
            } finally {
                // Both streams are closed even if a write throws.
                input.close()
                output.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a plain-text share with the app name, a recommendation line and the store listing for
     * this package.
     */
    private fun shareApp() {
        try {
            val myShare = Intent(Intent.ACTION_SEND)
            myShare.setType("text/plain")
            myShare.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            val appRecommendation =
                getString(R.string.app_name) + " \n " + getString(R.string.let_me_recommend)
            myShare.putExtra(
                Intent.EXTRA_TEXT,
                appRecommendation + " \n https://play.google.com/store/apps/details?id=" + "com.briteza.soundeffect.voicechanger"
            )
            // The chooser opens 250 ms after the tap, on the main thread.
            Handler().postDelayed(
                { startActivity(Intent.createChooser(myShare, getString(R.string.share_to))) },
                250
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the app has already been rated, it exits at once. Otherwise the saved open count decides
     * whether the rate dialog appears instead of exiting.
     */
    override fun onBackPressed() {
        if (SharePrefUtils.isRated(this)) {
            finishAffinity()
            // exitProcess ends the process, so the code after this block does not run once the app
            // has been rated.
            exitProcess(0)
        }
        val count = SharePrefUtils.getCountOpenApp(this)
        // The rate dialog appears only at open counts 1, 2, 3, 4, 6, 8 and 10. Any other count,
        // such as 5, increases the count and exits. On the dialog path the count is not increased
        // here.
        if (count != 1 && count != 2 && count != 3 && count != 4 && count != 6 && count != 8 && count != 10) {
            SharePrefUtils.increaseCountOpenApp(this)
            finishAffinity()
            exitProcess(0)
        }
        val email1 = SharePrefUtils.email1
        val email2 = SharePrefUtils.email2
        val subject = SharePrefUtils.subject
        showRateDialog(this, email1, email2, subject, true, true)
    }

    /**
     * Called from initView, but the body is empty, so it loads nothing.
     */
    private fun loadInterVideoToMp3() {
    }

    /**
     * Called from bindView, but the body is empty, so it loads nothing.
     */
    private fun loadNativeHome() {
    }

    companion object {
        /**
         * A concurrent queue lets any thread add actions, while only the handler's thread removes
         * and runs them.
         */
        val actionQueue: Queue<Callable<Any?>> = ConcurrentLinkedQueue<Callable<Any?>>()
        fun addUIAction(callable: Callable<Any?>) {
            actionQueue.add(callable)
        }

        /**
         * Created when the companion is first used, so it is bound to the looper of the thread
         * that first touches MainActivity's companion.
         */
        var handler: Handler = Handler()

        /**
         * Each call schedules one more run of the polling runnable 250 ms later. From then on the
         * runnable keeps rescheduling itself.
         */
        fun waitForUIAction() {
            handler.postDelayed(runnable, 250)
        }

        // Drains the queued UI actions, then reschedules itself every 250 ms
        val runnable: Runnable = object : Runnable {
            override fun run() {
                while (true) {
                    // poll returns null when the queue is empty, which ends this drain.
                    val callable = actionQueue.poll()
                    if (callable != null) {
                        try {
                            // Each action's exception is caught and printed so that one failing
                            // action does not stop the rest of the queue or the loop.
                            callable.call()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else break
                }
                // The loop is rescheduled even when nothing ran, so actions queued later still run
                // within about 250 ms.
                handler.postDelayed(this, 250)
            }
        }
    }
}
