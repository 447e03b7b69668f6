// Stand-in for the ad helper library com.ads.control (not served): app-open ads never load. The
// splash load reports a failure so the splash moves on; resume settings are plain fields.
package com.ads.control.admob;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public class AppOpenManager {
    private static AppOpenManager instance;

    private boolean appResumeEnabled;
    private final List<Class<?>> disabledAppResumeList = new ArrayList<>();
    private String splashAdId;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledAppResumeList.add(activityClass);
    }

    public void setSplashAdId(String splashAdId) {
        this.splashAdId = splashAdId;
    }

    public void loadOpenAppAdSplash(Context context, long timeDelay, long timeOut,
                                    boolean isShowAdIfReady, AdCallback adCallback) {
        adCallback.onAdFailedToLoad(new LoadAdError(3, "No ad to show (stand-in).", "com.ads.control"));
    }

    /** No splash ad was ever loaded, so there is nothing to show again. */
    public void onCheckShowAppOpenSplashWhenFail(AppCompatActivity activity, AdCallback callback,
                                                 int timeDelay) {
    }
}
