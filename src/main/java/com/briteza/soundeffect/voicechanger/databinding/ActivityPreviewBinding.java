/*
 * Holds final references to the preview screen's views. ActivityPreviewBindingImpl fills them
 * once, in its constructor, from the inflated layout, and they do not change afterwards.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for the activity_preview layout: the preview screen: toolbar include, player view and
 * the ringtone / record again / share actions.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReRecord;

  @NonNull
  public final LinearLayout llSetRingtone;

  /**
   * ExoPlayer's PlayerView; the view in the layout must be this class, or the cast in the Impl
   * fails.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * A plain View, because the toolbar is an include with no binding of its own.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters follow alphabetical field order, so ActivityPreviewBindingImpl passes slots 4, 3,
   * 2, 1, 5 of its binding array.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llReRecord,
      LinearLayout llSetRingtone,
      PlayerView playerView,
      View toolbar,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReRecord = llReRecord;
    this.llSetRingtone = llSetRingtone;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.tvShare = tvShare;
  }
}
