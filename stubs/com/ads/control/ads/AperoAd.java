// Stand-in for the ad helper library com.ads.control (not served): ads never load.
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;

import com.ads.control.config.AperoAdConfig;

public class AperoAd {
    private static AperoAd instance;

    private AperoAdConfig adConfig;

    public static synchronized AperoAd getInstance() {
        if (instance == null) {
            instance = new AperoAd();
        }
        return instance;
    }

    public void init(Application context, AperoAdConfig adConfig, boolean enableDebugMediation) {
        this.adConfig = adConfig;
    }

    /** No banner ever loads; the banner slot stays as the layout left it. */
    public void loadBanner(Activity activity, String id) {
    }
}
