/*
 * Declares typed view handles for the live-transcript share dialog layout, plus the static entry
 * points that inflate or bind it. Each inflate overload ends in inflateInternal with
 * news_share_dialog_live_transcript. Each bind overload ends in the base bind for that same
 * layout, which yields the concrete subclass that fills these fields through the protected
 * constructor. Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.recyclerview.LBRecyclerView;
import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.LiveStatusTipView;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class NewsShareDialogLiveTranscriptBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final LiveStatusTipView liveStatusTipView;

  @NonNull
  public final RoundImageView rivImage;

  @NonNull
  public final RoundImageView rivImageBg;

  @NonNull
  public final LBRecyclerView transcripts;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located by the subclass, in this fixed order. _localFieldCount is the
   * number of observable fields tracked, which the implementation passes as zero.
   */
  protected NewsShareDialogLiveTranscriptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, View divider, LiveStatusTipView liveStatusTipView,
      RoundImageView rivImage, RoundImageView rivImageBg, LBRecyclerView transcripts,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.divider = divider;
    this.liveStatusTipView = liveStatusTipView;
    this.rivImage = rivImage;
    this.rivImageBg = rivImageBg;
    this.transcripts = transcripts;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewsShareDialogLiveTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so attach behaviour is
    // decided by inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsShareDialogLiveTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewsShareDialogLiveTranscriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsShareDialogLiveTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsShareDialogLiveTranscriptBinding>inflateInternal(inflater, R.layout.news_share_dialog_live_transcript, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsShareDialogLiveTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<NewsShareDialogLiveTranscriptBinding>inflateInternal(inflater, R.layout.news_share_dialog_live_transcript, null, false, component);
  }

  @Deprecated
  public static NewsShareDialogLiveTranscriptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class registered for this layout id; the cast assumes view
    // was inflated from that layout.
    return (NewsShareDialogLiveTranscriptBinding)bind(component, view, com.melritec.libnews.R.layout.news_share_dialog_live_transcript);
  }
}
