// Stand-in for the ad helper library com.ads.control (not served): the binding of its banner
// layout, which here only wraps the included view.
package com.ads.control.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutBannerControlBinding implements ViewBinding {
    private final View rootView;

    private LayoutBannerControlBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutBannerControlBinding bind(View rootView) {
        return new LayoutBannerControlBinding(rootView);
    }
}
