/*
 * Keeps the video-to-audio screen's views, each one already resolved by the Impl, in public final
 * fields set by the protected constructor. Unlike the other fields, layoutItemConvertAudio holds a
 * nested binding object rather than a View, so the included layout's inner views are reached
 * through it.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_video_to_audio layout: the video-to-audio screen: video with play /
 * pause, seek bar and time, the included convert options (a binding layout) and Convert.
 */
public abstract class ActivityVideoToAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgConvert;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The Impl passes null here when the include's root is missing from the inflated tree, and no
   * nested binding is created in that case.
   */
  @NonNull
  public final LayoutItemConvertAudioBinding layoutItemConvertAudio;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  protected ActivityVideoToAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgConvert,
      ImageView ivBack,
      ImageView ivPlay,
      LayoutItemConvertAudioBinding layoutItemConvertAudio,
      SeekBar seekBar,
      TextView tvConvert,
      TextView tvTime,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgConvert = imgConvert;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.layoutItemConvertAudio = layoutItemConvertAudio;
    this.seekBar = seekBar;
    this.tvConvert = tvConvert;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }
}
