/*
 * Binds fourteen child views to public fields: five ImageViews, a LinearLayout, a
 * LottieAnimationView, a ProgressBar, a RelativeLayout, a SeekBar, three TextViews and a
 * MarqueTextView. inflate adds the layout into a required parent and binds that parent as the
 * root. bind then checks each ID in turn and throws with the name of the first absent one. As a
 * result, a binding either has every field non-null or is never created.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.libnews.R;

public final class NewsLayoutVoicePlayControllerViewBinding implements ViewBinding {
  /**
   * For a binding made by inflate, this is the caller's parent, so getRoot hands back a view this
   * class did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LottieAnimationView lottieRefreshView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvReadMode;

  /**
   * findChildViewById is generic, so a view of another type at tv_title makes this assignment
   * throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MarqueTextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private NewsLayoutVoicePlayControllerViewBinding(@NonNull View rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivExpand, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPrevious, @NonNull LinearLayout llRefresh,
      @NonNull LottieAnimationView lottieRefreshView, @NonNull ProgressBar progressBarLoading,
      @NonNull RelativeLayout rlPlay, @NonNull SeekBar seekBar, @NonNull TextView tvNowTime,
      @NonNull TextView tvReadMode, @NonNull MarqueTextView tvTitle,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivExpand = ivExpand;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.llRefresh = llRefresh;
    this.lottieRefreshView = lottieRefreshView;
    this.progressBarLoading = progressBarLoading;
    this.rlPlay = rlPlay;
    this.seekBar = seekBar;
    this.tvNowTime = tvNowTime;
    this.tvReadMode = tvReadMode;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutVoicePlayControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating so that a null parent fails with its name instead of somewhere
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without a root flag, this overload attaches to parent and returns parent itself. That is why
    // the result is dropped and parent is bound as the root.
    inflater.inflate(R.layout.news_layout_voice_play_controller_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLayoutVoicePlayControllerViewBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, and only the first failure is reported. For example,
      // if both seek_bar and tv_title are absent, the message names seek_bar.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.lottie_refresh_view;
      LottieAnimationView lottieRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (lottieRefreshView == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_read_mode;
      TextView tvReadMode = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The arguments must follow the
      // constructor's parameter order: five ImageViews and three TextViews share types, so a swap
      // would still compile.
      return new NewsLayoutVoicePlayControllerViewBinding(rootView, ivClose, ivExpand, ivNext,
          ivPlay, ivPrevious, llRefresh, lottieRefreshView, progressBarLoading, rlPlay, seekBar,
          tvNowTime, tvReadMode, tvTitle, tvTotalTime);
    }
    // id still holds the ID of the failed lookup, turned here into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
