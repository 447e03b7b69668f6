/*
 * Holds final references to the main screen's views so that callers use fields instead of
 * searching by id. ActivityMainBindingImpl fills every field once, in its constructor, from the
 * views it finds in the inflated layout. The fields never change after that.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Binding for the activity_main layout: the main screen: the drawer (root), the toolbar and drawer
 * includes (plain views searched by id), and the five home buttons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The layout's root; ActivityMainBindingImpl takes it from slot 0 and clears its tag.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as a plain View, so none of the included layout's own children are exposed here.
   */
  @NonNull
  public final View layoutContent;

  @NonNull
  public final View layoutHeader;

  /**
   * The five home buttons below come from slots 5, 3, 2, 4 and 6 of the Impl's binding array.
   */
  @NonNull
  public final LinearLayout llMyVoice;

  @NonNull
  public final LinearLayout llOpenFile;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTextAudio;

  @NonNull
  public final LinearLayout llVideoToMp3;

  /**
   * Slot 1; like the two includes, it is a plain View.
   */
  @NonNull
  public final View toolbar;

  /**
   * Parameters come in alphabetical field order, not layout order, so the Impl passes slots 0, 8,
   * 7, 5, 3, 2, 4, 6, 1 to match.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      View layoutContent,
      View layoutHeader,
      LinearLayout llMyVoice,
      LinearLayout llOpenFile,
      LinearLayout llRecord,
      LinearLayout llTextAudio,
      LinearLayout llVideoToMp3,
      View toolbar) {
    // The base class stores the root and the local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.llMyVoice = llMyVoice;
    this.llOpenFile = llOpenFile;
    this.llRecord = llRecord;
    this.llTextAudio = llTextAudio;
    this.llVideoToMp3 = llVideoToMp3;
    this.toolbar = toolbar;
  }
}
