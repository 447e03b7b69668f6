package com.briteza.soundeffect.voicechanger.utils

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Ad switches and product ids. The switches would come from a remote config service; none is
 * reachable here, so the fetch fails and screens keep the values stored in "MY_PRE".
 */
object AdsConfig {
    const val life_time = "voice_changer_life_time"
    const val sub_month = "voice_changer_sub_month"
    const val sub_year = "voice_changer_sub_year"
    const val sub_year_trial = "voice_changer_sub_year_trial"

    var countInterHome = 0
    var interstitialAdHome: InterstitialAd? = null

    /**
     * Every switch starts on and most strings start empty; with no remote fetch, these defaults
     * stand until a screen assigns them.
     */
    var remoteInterSplash = true
    var remoteOpenResume = true
    var remoteNativeLanguage3 = true
    var remoteBanner = true
    var remoteNativeLanguage = true
    var remoteNativeHome = true
    var remoteNativeOnBoard = true
    var remoteInterHome = true
    var remoteNativeVoiceEffects = true
    var remoteNativeSaving = true
    var remoteNativePreview = true
    var remoteInterVoiceEffect = true
    var remoteInterMyVoice = true
    var remoteBannerAudio = true
    var remoteInterMp3 = true
    var remoteCollapsibleBanner = true
    var remoteNativeExitRecord = true
    var remoteNativeExitText = true
    var remoteOpenSplash = true
    var remoteUiOnBoarding = "new"
    var remoteInterSplashPriority = ""
    var remoteNativeLanguage2 = ""
    var remoteNativeLanguageLoading3 = ""
    var remoteInterSplash3 = ""
    var remoteLanguageUI = ""
    var remoteAdsBannerOrNativeHome = ""
    var remoteInterHome3Loading = ""
    var remoteInterVoiceEffect3Loading = ""
    var remoteInterMyVoice3Loading = ""

    /**
     * Fetches the remote values and reports the outcome to onComplete; with no config service the
     * task fails.
     */
    fun initRemoteConfig(onComplete: (Task<Boolean>) -> kotlin.Unit) {
        // Tasks.forException returns a task that has already failed, so onComplete runs before
        // initRemoteConfig returns.
        onComplete(Tasks.forException(IllegalStateException("No remote config service")))
    }

    /**
     * No remote value is ever fetched, so every key reads as unset.
     */
    fun getRemoteConfigBoolean(key: String): Boolean = false

    /**
     * This is always empty, so a caller comparing the result with a non-empty value never matches.
     */
    fun getRemoteConfigStringOriginal(key: String): String = ""
}
