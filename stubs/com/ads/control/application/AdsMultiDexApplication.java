// Stand-in for the ad helper library com.ads.control (not served): the base Application that
// holds the ad config the app fills in.
package com.ads.control.application;

import android.app.Application;

import com.ads.control.config.AperoAdConfig;

public class AdsMultiDexApplication extends Application {
    protected AperoAdConfig aperoAdConfig;
}
