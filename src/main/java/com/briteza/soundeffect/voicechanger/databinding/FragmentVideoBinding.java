/*
 * Gives callers typed, final references to three views and a nullable view model slot; a concrete
 * subclass finds the views in the layout, passes them in field order, and implements setViewModel.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.soundeffect.voicechanger.ui.open_file.video.VideoViewModel;

/**
 * Binding for R.layout.fragment_video: the search field, the video list and its loading overlay,
 * plus the view model BaseFragment sets through setVariable(2, ...).
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rclVideo;

  /**
   * Written only through setViewModel; getViewModel returns it as is, so it is null until a model
   * is set.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, LinearLayout llLoading, RecyclerView rclVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.llLoading = llLoading;
    this.rclVideo = rclVideo;
  }

  /**
   * FragmentVideoBindingImpl implements this by storing the value without requesting a rebind.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }
}
