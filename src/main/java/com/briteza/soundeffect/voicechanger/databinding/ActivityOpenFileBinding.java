/*
 * Holds final references to the open-file screen's views. ActivityOpenFileBindingImpl fills them
 * once, in its constructor, from the inflated layout, and they never change afterwards.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for the activity_open_file layout: the open-file screen: toolbar include, Audio / Video
 * tabs, pager and banner slot.
 */
public abstract class ActivityOpenFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBanner;

  /**
   * A plain View, because the toolbar is an include with no binding of its own.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvVideo;

  /**
   * Slot 4 of the Impl's binding array; tvAudio and tvVideo sit just before it, at slots 2 and 3.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order, so ActivityOpenFileBindingImpl passes slots 5, 1,
   * 2, 3, 4 of its binding array.
   */
  protected ActivityOpenFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBanner,
      View toolbar,
      TextView tvAudio,
      TextView tvVideo,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBanner = llBanner;
    this.toolbar = toolbar;
    this.tvAudio = tvAudio;
    this.tvVideo = tvVideo;
    this.viewPager = viewPager;
  }
}
