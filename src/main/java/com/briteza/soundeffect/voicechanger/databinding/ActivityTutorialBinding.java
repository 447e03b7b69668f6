/*
 * Holds typed, final references to the tutorial screen's views. The generated Impl subclass finds
 * them once in the inflated layout and passes them through the protected constructor, which stores
 * each in a public field. The layout declares no variables, so screen code uses these fields
 * directly instead of binding data through them.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the activity_tutorial layout: the tutorial screen: guide pager, page dots, Next /
 * Get started, Skip, Premium and the three ad slots with their plain loading includes.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frAds1;

  @NonNull
  public final FrameLayout frAds2;

  /**
   * Typed as plain View rather than as a nested binding, so nothing inside these includes is
   * exposed as a field. In the Impl's slot table, each ad frame is followed by two of these
   * includes.
   */
  @NonNull
  public final View included1;

  @NonNull
  public final View included2;

  @NonNull
  public final View included3;

  @NonNull
  public final View included4;

  @NonNull
  public final View included5;

  @NonNull
  public final View included6;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGetStart;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds,
      FrameLayout frAds1,
      FrameLayout frAds2,
      View included1,
      View included2,
      View included3,
      View included4,
      View included5,
      View included6,
      LinearLayout llPremium,
      TextView tvEmpty,
      TextView tvGetStart,
      TextView tvSkip,
      ImageView view1,
      ImageView view2,
      ImageView view3,
      ViewPager2 viewPager2) {
    // _localFieldCount is the number of observable fields the base class tracks; the Impl passes 0
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and assigned only here, so the views a binding holds are fixed for its
    // lifetime; the Impl must resolve every one before calling.
    this.frAds = frAds;
    this.frAds1 = frAds1;
    this.frAds2 = frAds2;
    this.included1 = included1;
    this.included2 = included2;
    this.included3 = included3;
    this.included4 = included4;
    this.included5 = included5;
    this.included6 = included6;
    this.llPremium = llPremium;
    this.tvEmpty = tvEmpty;
    this.tvGetStart = tvGetStart;
    this.tvSkip = tvSkip;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewPager2 = viewPager2;
  }
}
