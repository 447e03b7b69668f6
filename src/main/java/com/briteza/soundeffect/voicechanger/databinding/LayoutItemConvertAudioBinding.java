/*
 * Holds typed references to the views of layout_item_convert_audio, so callers reach each view as
 * a field instead of looking it up by id. The concrete subclass finds the views once and passes
 * them to the protected constructor, which stores them in final fields. The static bind methods
 * turn an already inflated root view into this binding: they hand the view and the layout id to
 * ViewDataBinding's bind, which returns the binding registered for that layout.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.soundeffect.voicechanger.R;

/**
 * Binding for the layout_item_convert_audio layout: the convert options included by
 * activity_video_to_audio: format, bitrate, tags, volume and sound quality, and the volume and
 * sound-quality panels.
 */
public abstract class LayoutItemConvertAudioBinding extends ViewDataBinding {
  /**
   * Filled from slot 10 of the subclass's bindings array, the slot mapped to
   * R.id.iv_close_set_volume.
   */
  @NonNull
  public final ImageView ivCloseSetVolume;

  @NonNull
  public final ImageView ivCloseSoundQuality;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout layoutConvert;

  @NonNull
  public final LinearLayout layoutSetVolume;

  @NonNull
  public final LinearLayout layoutSoundQuality;

  @NonNull
  public final LinearLayout llAddTag;

  @NonNull
  public final LinearLayout llSoundQuality;

  @NonNull
  public final LinearLayout llVolume;

  /**
   * Filled from slot 18 of the bindings array, the last mapped slot.
   */
  @NonNull
  public final RecyclerView rclQuality;

  @NonNull
  public final RelativeLayout rlBitRate;

  @NonNull
  public final RelativeLayout rlFormat;

  /**
   * Filled from slot 13. The tvPercentVolume field beside it comes from slot 14.
   */
  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final TextView tvPercentVolume;

  @NonNull
  public final TextView tvSetSoundQuality;

  @NonNull
  public final TextView tvSetVolume;

  @NonNull
  public final TextView txtBitrate;

  @NonNull
  public final TextView txtFormat;

  /**
   * The view parameters are in alphabetical field order, not layout order, and the subclass's
   * casts must follow the same order. _localFieldCount is the number of observed fields; the
   * subclass passes 0.
   */
  protected LayoutItemConvertAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseSetVolume,
      ImageView ivCloseSoundQuality,
      ImageView ivVolume,
      LinearLayout layoutConvert,
      LinearLayout layoutSetVolume,
      LinearLayout layoutSoundQuality,
      LinearLayout llAddTag,
      LinearLayout llSoundQuality,
      LinearLayout llVolume,
      RecyclerView rclQuality,
      RelativeLayout rlBitRate,
      RelativeLayout rlFormat,
      SeekBar seekBarVolume,
      TextView tvPercentVolume,
      TextView tvSetSoundQuality,
      TextView tvSetVolume,
      TextView txtBitrate,
      TextView txtFormat) {
    // The superclass must be set up before the fields are assigned, because it keeps the root and
    // the component that later rebinds use.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseSetVolume = ivCloseSetVolume;
    this.ivCloseSoundQuality = ivCloseSoundQuality;
    this.ivVolume = ivVolume;
    this.layoutConvert = layoutConvert;
    this.layoutSetVolume = layoutSetVolume;
    this.layoutSoundQuality = layoutSoundQuality;
    this.llAddTag = llAddTag;
    this.llSoundQuality = llSoundQuality;
    this.llVolume = llVolume;
    this.rclQuality = rclQuality;
    this.rlBitRate = rlBitRate;
    this.rlFormat = rlFormat;
    this.seekBarVolume = seekBarVolume;
    this.tvPercentVolume = tvPercentVolume;
    this.tvSetSoundQuality = tvSetSoundQuality;
    this.tvSetVolume = tvSetVolume;
    this.txtBitrate = txtBitrate;
    this.txtFormat = txtFormat;
  }

  /**
   * Used by ActivityVideoToAudioBindingImpl for its include; the view must be the root of
   * layout_item_convert_audio, still carrying its layout tag.
   */
  public static LayoutItemConvertAudioBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated; the single-argument bind is the form to call.
   */
  @Deprecated
  public static LayoutItemConvertAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds because
    // R.layout.layout_item_convert_audio maps to a subclass of this type.
    return (LayoutItemConvertAudioBinding)bind(component, view, R.layout.layout_item_convert_audio);
  }
}
