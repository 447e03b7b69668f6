/*
 * Builds the app's shared objects once at process start and configures ads, billing and a
 * notification channel. onCreate creates a preferences helper, a data manager and a scheduler
 * provider, and requestInject later hands them to each BaseActivity. So requestInject only works
 * after onCreate has assigned them. The remote config callback copies selected values into
 * AdsConfig and into the MY_PRE preferences file. The stored Ads_Resume flag is then read twice:
 * by that callback to switch app-resume ads on or off, and by initAds to choose the resume ad
 * unit. Both reads default to true when nothing has been stored yet.
 */
package com.briteza.soundeffect.voicechanger

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.application.AdsMultiDexApplication
import com.ads.control.billing.AppPurchase
import com.ads.control.billing.PurchaseItem
import com.ads.control.config.AdjustConfig
import com.ads.control.config.AperoAdConfig
import com.briteza.soundeffect.voicechanger.data.AppDataManager
import com.briteza.soundeffect.voicechanger.data.DataManager
import com.briteza.soundeffect.voicechanger.data.local.IPreferenceHelper
import com.briteza.soundeffect.voicechanger.data.local.PreferencesHelper
import com.briteza.soundeffect.voicechanger.data.scheduler.AppSchedulerProvider
import com.briteza.soundeffect.voicechanger.data.scheduler.ISchedulerProvider
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.ViewModelFactory
import com.briteza.soundeffect.voicechanger.ui.record_change.RecordActivity
import com.briteza.soundeffect.voicechanger.ui.splash.SplashActivity
import com.briteza.soundeffect.voicechanger.ui.sub.SubActivity
import com.briteza.soundeffect.voicechanger.utils.AdsConfig
import com.briteza.soundeffect.voicechanger.utils.Constants

class App : AdsMultiDexApplication() {

    /**
     * Passed to AdjustConfig in initAds as the app token.
     */
    private var ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN"


    /**
     * This field and the three below are assigned only in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferencesHelper: IPreferenceHelper

    private lateinit var dataManager: DataManager

    private lateinit var scheduler: ISchedulerProvider

    private lateinit var factory: ViewModelFactory
    /**
     * MY_PRE keeps the last fetched remote config values across launches; the single editor below
     * is reused for every put.
     */
    private var sharedPreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null


    companion object{
        private var instance: App? = null

        fun getInstance(): App {
            if (instance == null) {
                instance = App()
            }
            return instance!!
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Reset on every process start, so the count never carries over between launches.
        AdsConfig.countInterHome = 0
        preferencesHelper = PreferencesHelper(this, "VoiceEffect12555555")
        sharedPreferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        editor = sharedPreferences?.edit()

        scheduler = AppSchedulerProvider()

        // Order matters: AppDataManager needs preferencesHelper, and the factory needs both the
        // data manager and the scheduler.
        dataManager = AppDataManager(preferencesHelper)

        factory = ViewModelFactory(applicationContext, dataManager, scheduler)

        createChannelNotification()

        // The callback runs whether or not the fetch succeeded. Only a successful task whose
        // result is true refreshes the seven values in AdsConfig and MY_PRE. In every case
        // Ads_Resume is then read back from MY_PRE, so a failed fetch falls back to the last
        // stored value, or to true if none exists.
        AdsConfig.initRemoteConfig { task ->
            if (task.isSuccessful && task.result == true) {
                AdsConfig.remoteInterSplash =
                    AdsConfig.getRemoteConfigBoolean("Inter_Splash")
                editor?.putBoolean("Inter_Splash", AdsConfig.remoteInterSplash)?.apply()
                AdsConfig.remoteUiOnBoarding =
                    AdsConfig.getRemoteConfigStringOriginal("ui_onboarding")
                editor?.putString("ui_onboarding", AdsConfig.remoteUiOnBoarding)?.apply()
                AdsConfig.remoteInterSplashPriority =
                    AdsConfig.getRemoteConfigStringOriginal("inter_splash_2")
                editor?.putString("inter_splash_2", AdsConfig.remoteInterSplashPriority)?.apply()
                AdsConfig.remoteOpenResume =
                    AdsConfig.getRemoteConfigBoolean("Ads_Resume")
                editor?.putBoolean("Ads_Resume", AdsConfig.remoteOpenResume)?.apply()
                AdsConfig.remoteNativeLanguage2 =
                    AdsConfig.getRemoteConfigStringOriginal("native_ads_loading")
                editor?.putString("native_ads_loading", AdsConfig.remoteNativeLanguage2)?.apply()
                AdsConfig.remoteNativeLanguageLoading3 =
                    AdsConfig.getRemoteConfigStringOriginal("native_language_loading_3")
                editor?.putString("native_language_loading_3", AdsConfig.remoteNativeLanguageLoading3)?.apply()
                AdsConfig.remoteNativeLanguage3 =
                    AdsConfig.getRemoteConfigBoolean("native_language_3")
                editor?.putBoolean("native_language_3", AdsConfig.remoteNativeLanguage3)?.apply()
            }
            if (sharedPreferences?.getBoolean("Ads_Resume", true) == true) {
                AppOpenManager.getInstance().enableAppResume()
            } else {
                AppOpenManager.getInstance().disableAppResume()
            }
        }




        // These three activities are excluded from app-resume ads whatever the Ads_Resume flag
        // says.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(RecordActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(SubActivity::class.java)
        Admob.getInstance().setNumToShowAds(0)
        initAds()
        initBilling()

    }

    /**
     * Selects the develop or production environment from BuildConfig.build_debug and sets up
     * Adjust tracking before handing the config to AperoAd.
     */
    private fun initAds() {
        aperoAdConfig = AperoAdConfig(
            this,
            0,
            if (BuildConfig.build_debug) "develop" else "production"
        )
        val adjustConfig = AdjustConfig(ADJUST_TOKEN)
        adjustConfig.setEventAdImpression("YOUR_AD_IMPRESSION_EVENT_TOKEN")
        adjustConfig.setEventNamePurchase("YOUR_PURCHASE_EVENT_TOKEN")
        aperoAdConfig.setAdjustConfig(adjustConfig)
        aperoAdConfig?.mediationProvider = 0
        aperoAdConfig.numberOfTimesReloadAds = 3
        // The resume ad unit is supplied only when the stored Ads_Resume is true (defaulting to
        // true) and AppPurchase reports no purchase; otherwise an empty id is passed.
        aperoAdConfig.setIdAdResume(if (sharedPreferences?.getBoolean("Ads_Resume", true) == true && !AppPurchase.getInstance().isPurchased) "ca-app-pub-0000000000000000/0000000000" else "")
        aperoAdConfig.intervalInterstitialAd = 15
        Admob.getInstance().isFan = true
        Admob.getInstance().isAppLovin = true
        // Every setting on aperoAdConfig is made before this call hands the config over.
        AperoAd.getInstance().init(this, aperoAdConfig, false)
        // OPTIONAL EXTRA FUNCTION
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        Admob.getInstance().isDisableAdResumeWhenClickAds = true
    }

    /**
     * Shares one factory, data manager and scheduler across all activities; onCreate must have run
     * first.
     */
    fun requestInject(activity: BaseActivity<*, *>) {
        activity.inject(factory, dataManager, scheduler)
    }

    /**
     * Registers the four product ids from AdsConfig with AppPurchase; only the yearly trial item
     * carries the extra trial tag.
     */
    private fun initBilling() {
        val list: MutableList<PurchaseItem> = ArrayList()
        list.add(PurchaseItem(AdsConfig.life_time, 1))
        list.add(PurchaseItem(AdsConfig.sub_month, 2))
        list.add(PurchaseItem(AdsConfig.sub_year, 2))
        list.add(PurchaseItem(AdsConfig.sub_year_trial, "trial", 2))
        AppPurchase.getInstance().initBilling(this, list)
    }

    /**
     * NotificationChannel exists only from API 26 (O), so older devices skip this step;
     * setSound(null, null) makes the low-importance channel silent.
     */
    private fun createChannelNotification() {
        // notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                Constants.CHANNEL_ID,
                Constants.CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.setSound(null, null)
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            notificationManager?.createNotificationChannel(channel)
        }
    }
}
