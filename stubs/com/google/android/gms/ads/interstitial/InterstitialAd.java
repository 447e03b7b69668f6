// Stand-in for Google Mobile Ads (play-services-ads, not on the classpath): a loaded interstitial
// ad. None is ever loaded here.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
