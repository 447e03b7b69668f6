// Stand-in for the ad helper library com.ads.control (not served): ad settings, kept as plain
// fields; no ad is ever loaded with them.
package com.ads.control.config;

import android.content.Context;

public class AperoAdConfig {
    private final Context context;
    private int mediationProvider;
    private final String environment;
    private AdjustConfig adjustConfig;
    private int numberOfTimesReloadAds;
    private String idAdResume;
    private int intervalInterstitialAd;

    public AperoAdConfig(Context context, int mediationProvider, String environment) {
        this.context = context;
        this.mediationProvider = mediationProvider;
        this.environment = environment;
    }

    public void setAdjustConfig(AdjustConfig adjustConfig) {
        this.adjustConfig = adjustConfig;
    }

    public int getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(int mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public int getNumberOfTimesReloadAds() {
        return numberOfTimesReloadAds;
    }

    public void setNumberOfTimesReloadAds(int numberOfTimesReloadAds) {
        this.numberOfTimesReloadAds = numberOfTimesReloadAds;
    }

    public void setIdAdResume(String idAdResume) {
        this.idAdResume = idAdResume;
    }

    public int getIntervalInterstitialAd() {
        return intervalInterstitialAd;
    }

    public void setIntervalInterstitialAd(int intervalInterstitialAd) {
        this.intervalInterstitialAd = intervalInterstitialAd;
    }
}
