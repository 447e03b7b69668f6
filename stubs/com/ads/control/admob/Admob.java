// Stand-in for the ad helper library com.ads.control (not served): ads never load. Loads report
// a failure to their callback, shows go straight on to onNextAction, settings are plain fields.
package com.ads.control.admob;

import android.app.Activity;
import android.content.Context;

import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Admob {
    private static Admob instance;

    private int numToShowAds;
    private boolean fan;
    private boolean appLovin;
    private boolean openActivityAfterShowInterAds;
    private boolean disableAdResumeWhenClickAds;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void setNumToShowAds(int numToShowAds) {
        this.numToShowAds = numToShowAds;
    }

    public boolean isFan() {
        return fan;
    }

    public void setFan(boolean fan) {
        this.fan = fan;
    }

    public boolean isAppLovin() {
        return appLovin;
    }

    public void setAppLovin(boolean appLovin) {
        this.appLovin = appLovin;
    }

    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
        this.openActivityAfterShowInterAds = openActivityAfterShowInterAds;
    }

    public boolean isDisableAdResumeWhenClickAds() {
        return disableAdResumeWhenClickAds;
    }

    public void setDisableAdResumeWhenClickAds(boolean disableAdResumeWhenClickAds) {
        this.disableAdResumeWhenClickAds = disableAdResumeWhenClickAds;
    }

    /** No banner ever loads; the banner slot stays as the layout left it. */
    public void loadBanner(Activity activity, String id) {
    }

    public void loadNativeAd(Context context, String id, AdCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(3, "No ad to show (stand-in).", "com.ads.control"));
    }

    public void getInterstitialAds(Context context, String id, AdCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(3, "No ad to show (stand-in).", "com.ads.control"));
    }

    /** There is never an ad to show, so the flow goes straight on. */
    public void forceShowInterstitial(Context context, InterstitialAd interstitialAd, AdCallback callback) {
        callback.onNextAction();
    }

    /** Never reached: no native ad ever loads. */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }
}
