/*
 * Runs the launch screen: it fetches remote config, waits, optionally shows an app-open ad, and
 * then opens the next screen. Remote config runs in the background. When it succeeds, each value
 * is copied into a static AdsConfig field and saved in the "MY_PRE" preferences. Separately, a
 * delayed handler checks the network and billing, and then loadAdsSplash decides whether to load
 * the ad. The three ad outcomes, the no-network path and the no-ad path all end in startAct.
 * startAct sets the locale, picks the main or language screen, and finishes the splash.
 */
package com.briteza.soundeffect.voicechanger.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.content.SharedPreferences
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.ActivitySplashBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.language.LanguageActivity
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.utils.AdsConfig
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import kotlin.reflect.KClass

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {
    /**
     * Built in initView and shared by loadAdsSplash and onResume. It stays null if initView
     * returns early on the duplicate-launch check.
     */
    private var adCallback: AdCallback? = null
    private var sharedPreferences: SharedPreferences? = null
    /**
     * A single editor is created once in initView and reused for every put in the remote-config
     * callback.
     */
    private var editor: SharedPreferences.Editor? = null

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun getContentView(): Int = R.layout.activity_splash

    override fun createViewModel(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun initStatusBar() {
        setStatusBar(this, R.drawable.ic_background_main)
    }

    override fun initView() {
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        editor = sharedPreferences?.edit()

        // A launcher MAIN intent arriving when this activity is not the task root means the app's
        // task already exists. This instance finishes before any config, ad or navigation work
        // starts.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action.equals(Intent.ACTION_MAIN, ignoreCase = false)
        ) {
            finish()
            return
        }

        // Values are copied only when the task succeeds and its result is true. Otherwise the
        // AdsConfig fields and the stored preferences keep whatever they held before. Each value
        // is saved under the same key it was read from, except where noted.
        AdsConfig.initRemoteConfig { task ->
            if (task.isSuccessful && task.result == true) {
                // Gán Inter Splash
                AdsConfig.remoteInterSplash = AdsConfig.getRemoteConfigBoolean("Inter_Splash")
                editor?.putBoolean("Inter_Splash", AdsConfig.remoteInterSplash)?.apply()

                // Gán Inter Splash priority
                AdsConfig.remoteInterSplashPriority = AdsConfig.getRemoteConfigStringOriginal("inter_splash_2")
                editor?.putString("inter_splash_2", AdsConfig.remoteInterSplashPriority)?.apply()

                // Gán Inter Splash 3
                AdsConfig.remoteInterSplash3 = AdsConfig.getRemoteConfigStringOriginal("inter_splash_3")
                editor?.putString("inter_splash_3", AdsConfig.remoteInterSplash3)?.apply()

                // Gán UI_onBoarding
                AdsConfig.remoteUiOnBoarding = AdsConfig.getRemoteConfigStringOriginal("ui_onboarding")
                editor?.putString("ui_onboarding", AdsConfig.remoteUiOnBoarding)?.apply()

                // Gán Open App Resume
                AdsConfig.remoteOpenResume = AdsConfig.getRemoteConfigBoolean("Ads_Resume")
                editor?.putBoolean("Ads_Resume", AdsConfig.remoteOpenResume)?.apply()

                // Gán các loại banner
                AdsConfig.remoteBanner = AdsConfig.getRemoteConfigBoolean("Banner")
                AdsConfig.remoteNativeLanguage = AdsConfig.getRemoteConfigBoolean("Native_Language")
                AdsConfig.remoteNativeHome = AdsConfig.getRemoteConfigBoolean("Native_Home")
                AdsConfig.remoteNativeOnBoard = AdsConfig.getRemoteConfigBoolean("native_onboarding")
                AdsConfig.remoteInterHome = AdsConfig.getRemoteConfigBoolean("Inter_Home")
                AdsConfig.remoteNativeVoiceEffects = AdsConfig.getRemoteConfigBoolean("Native_VoiceEffects")
                AdsConfig.remoteNativeSaving = AdsConfig.getRemoteConfigBoolean("Native_Saving")
                AdsConfig.remoteNativePreview = AdsConfig.getRemoteConfigBoolean("Native_Preview")
                AdsConfig.remoteInterVoiceEffect = AdsConfig.getRemoteConfigBoolean("Inter_VoiceEffect")
                AdsConfig.remoteInterMyVoice = AdsConfig.getRemoteConfigBoolean("Inter_MyVoice")
                AdsConfig.remoteLanguageUI = AdsConfig.getRemoteConfigStringOriginal("remote_Language_UI")
                AdsConfig.remoteAdsBannerOrNativeHome = AdsConfig.getRemoteConfigStringOriginal("remote_Ads_Banner_Or_Native_Home")
                editor?.putBoolean("Banner", AdsConfig.remoteBanner)?.apply()
                editor?.putBoolean("Native_Language", AdsConfig.remoteNativeLanguage)?.apply()
                editor?.putBoolean("Native_Home", AdsConfig.remoteNativeHome)?.apply()
                // This is saved under "Native_OnBoard", not the remote key "native_onboarding", so
                // readers of the preferences must use this spelling.
                editor?.putBoolean("Native_OnBoard", AdsConfig.remoteNativeOnBoard)?.apply()
                editor?.putBoolean("Inter_Home", AdsConfig.remoteInterHome)?.apply()
                editor?.putBoolean("Native_VoiceEffects", AdsConfig.remoteNativeVoiceEffects)?.apply()
                editor?.putBoolean("Native_Saving", AdsConfig.remoteNativeSaving)?.apply()
                editor?.putBoolean("Native_Preview", AdsConfig.remoteNativePreview)?.apply()
                editor?.putBoolean("Inter_VoiceEffect", AdsConfig.remoteInterVoiceEffect)?.apply()
                editor?.putBoolean("Inter_MyVoice", AdsConfig.remoteInterMyVoice)?.apply()
                editor?.putString("remote_Language_UI", AdsConfig.remoteLanguageUI)?.apply()
                editor?.putString("remote_Ads_Banner_Or_Native_Home", AdsConfig.remoteAdsBannerOrNativeHome)?.apply()

                // Gán các loại native ads loading
                AdsConfig.remoteNativeLanguage2 = AdsConfig.getRemoteConfigStringOriginal("native_ads_loading")
                editor?.putString("native_ads_loading", AdsConfig.remoteNativeLanguage2)?.apply()
                AdsConfig.remoteNativeLanguageLoading3 = AdsConfig.getRemoteConfigStringOriginal("native_language_loading_3")
                editor?.putString("native_language_loading_3", AdsConfig.remoteNativeLanguageLoading3)?.apply()
                AdsConfig.remoteNativeLanguage3 = AdsConfig.getRemoteConfigBoolean("native_language_3")
                editor?.putBoolean("native_language_3", AdsConfig.remoteNativeLanguage3)?.apply()

                // Banner và Interstitial Addvanced
                AdsConfig.remoteBannerAudio = AdsConfig.getRemoteConfigBoolean("banner_audio")
                editor?.putBoolean("banner_audio", AdsConfig.remoteBannerAudio)?.apply()
                AdsConfig.remoteInterMp3 = AdsConfig.getRemoteConfigBoolean("inter_mp3")
                editor?.putBoolean("inter_mp3", AdsConfig.remoteInterMp3)?.apply()
                AdsConfig.remoteCollapsibleBanner = AdsConfig.getRemoteConfigBoolean("Collapsible_banner")
                editor?.putBoolean("Collapsible_banner", AdsConfig.remoteCollapsibleBanner)?.apply()
                AdsConfig.remoteInterHome3Loading = AdsConfig.getRemoteConfigStringOriginal("inter_home_3_loading")
                editor?.putString("inter_home_3_loading", AdsConfig.remoteInterHome3Loading)?.apply()
                AdsConfig.remoteInterVoiceEffect3Loading = AdsConfig.getRemoteConfigStringOriginal("inter_voiceeffect_3_loading")
                editor?.putString("inter_voiceeffect_3_loading", AdsConfig.remoteInterVoiceEffect3Loading)?.apply()
                AdsConfig.remoteInterMyVoice3Loading = AdsConfig.getRemoteConfigStringOriginal("Inter_myvoice_3_loading")
                editor?.putString("Inter_myvoice_3_loading", AdsConfig.remoteInterMyVoice3Loading)?.apply()
                AdsConfig.remoteNativeExitRecord = AdsConfig.getRemoteConfigBoolean("Native_exit_record")
                editor?.putBoolean("Native_exit_record", AdsConfig.remoteNativeExitRecord)?.apply()
                AdsConfig.remoteNativeExitText = AdsConfig.getRemoteConfigBoolean("Native_exit_text")
                editor?.putBoolean("Native_exit_text", AdsConfig.remoteNativeExitText)?.apply()

                // Gán adsOpenSplash
                AdsConfig.remoteOpenSplash = AdsConfig.getRemoteConfigBoolean("ads_openapp_splash")
                editor?.putBoolean("ads_openapp_splash", AdsConfig.remoteOpenSplash)?.apply()
            }
        }

        // Sets the splash ad unit on the shared AppOpenManager before any splash load can be
        // requested.
        AppOpenManager.getInstance().setSplashAdId("ca-app-pub-0000000000000000/0000000000")
        // Closing the ad, failing to load it and failing to show it all lead to the same
        // navigation.
        adCallback = object : AdCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                startAct()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                startAct()
            }

            override fun onAdFailedToShow(adError: AdError) {
                super.onAdFailedToShow(adError)
                startAct()
            }
        }
        // After a 4000 ms wait, no network goes straight to startAct. With a network, loading
        // waits for the billing listener, given 5000 as its second argument. runOnUiThread moves
        // the ad load onto the main thread in case the listener fires elsewhere.
        Handler().postDelayed({
            if (SystemUtil.haveNetworkConnection(this)) {
                AppPurchase.getInstance().setBillingListener({
                    runOnUiThread { loadAdsSplash() }
                }, 5000)
            } else startAct()
        }, 4000)
    }

    /**
     * Loads the app-open ad only when the stored "ads_openapp_splash" flag is true and nothing is
     * purchased. A missing key defaults to true. For example, on a first install before any config
     * is saved, a non-purchasing user still gets the ad attempt.
     */
    private fun loadAdsSplash() {
        val isPurchased = AppPurchase.getInstance().isPurchased()
        if (sharedPreferences?.getBoolean("ads_openapp_splash", true) == true
            && !isPurchased
        ) {
            // The result arrives through adCallback, whose handlers call startAct.
            AppOpenManager.getInstance().loadOpenAppAdSplash(
                this,
                5000L,
                30000,
                true,
                adCallback
            )
        } else {
            // With no ad to show, the splash stays visible for another 1500 ms before moving on.
            Handler().postDelayed({ startAct() }, 1500L)
        }
    }

    override fun onResume() {
        super.onResume()
        // On each resume, the shared AppOpenManager is asked to check the splash ad again with the
        // same callback. This lets a load that failed while the activity was paused still route
        // through adCallback to startAct.
        AppOpenManager.getInstance().onCheckShowAppOpenSplashWhenFail(
            this, adCallback, 1000
        )
    }

    private fun startAct() {
        // Setting the locale first means the next screen starts with the chosen language.
        SystemUtil.setLocale(this)
        // Guide already seen: go to main screen, otherwise start with language selection
        if (dataManager.guide) {
            showActivity(MainActivity::class.java, null)
        } else {
            showActivity(LanguageActivity::class.java, null)
        }
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish()
    }

    override fun bindView() {

    }

    /**
     * Back presses are swallowed without calling super, so the splash can only be left through
     * startAct or the duplicate-launch finish.
     */
    override fun onBackPressed() {

    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun navigateUp() {

    }
}
