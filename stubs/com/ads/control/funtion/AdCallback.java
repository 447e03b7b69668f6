// Stand-in for the ad helper library com.ads.control (not served): the ad callback the app
// overrides. Parameters carry no nullness annotation, so Kotlin may override them as nullable or
// not.
package com.ads.control.funtion;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError i) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
    }
}
