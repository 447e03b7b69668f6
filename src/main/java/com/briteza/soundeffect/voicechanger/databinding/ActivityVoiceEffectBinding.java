/*
 * Gives the voice-effect screen's code its five views as public final fields. The generated Impl
 * finds each view once and hands it to the protected constructor, which stores it.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for the activity_voice_effect layout: the voice-effect screen: toolbar include, category
 * list, one pager page per category, Save and banner slot.
 */
public abstract class ActivityVoiceEffectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView rclType;

  /**
   * Kept as a plain View rather than a nested binding, so nothing inside the toolbar is exposed as
   * a field here.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityVoiceEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBanner,
      RecyclerView rclType,
      View toolbar,
      TextView tvSave,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBanner = llBanner;
    this.rclType = rclType;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
  }
}
