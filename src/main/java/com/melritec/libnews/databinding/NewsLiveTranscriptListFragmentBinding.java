/*
 * Declares the fields a transcript list fragment uses: a bottom bar with cancel and confirm
 * buttons, an included empty-view binding, a refresh layout wrapping a recycler view, a scroll
 * indicator and a tip view. The type is abstract and only takes references through its protected
 * constructor. Its static methods delegate to the ViewDataBinding helpers using this layout's id.
 * The overloads without a component argument fill in DataBindingUtil's default component, then
 * funnel into the deprecated variants that take one.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.notice.CommonNoticeTipView;
import com.melritec.android.libui.recyclerview.LBRecyclerView;
import com.melritec.libnews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.button.RoundButton;

/**
 * As a ViewDataBinding, instances carry the rebind machinery (dirty tracking, executeBindings) on
 * top of these view references.
 */
public abstract class NewsLiveTranscriptListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RoundButton cancelButton;

  @NonNull
  public final RoundButton confirmButton;

  /**
   * Holds the included empty layout as its own binding, so its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final NewsCommonEmptyViewBinding emptyContainerBinding;

  @NonNull
  public final LBRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView scrollIndicator;

  @NonNull
  public final CommonNoticeTipView tips;

  /**
   * _localFieldCount is handed straight to the superclass and sets how many observable fields the
   * binding tracks.
   */
  protected NewsLiveTranscriptListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomContainer, RoundButton cancelButton,
      RoundButton confirmButton, NewsCommonEmptyViewBinding emptyContainerBinding,
      LBRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatImageView scrollIndicator, CommonNoticeTipView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.emptyContainerBinding = emptyContainerBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollIndicator = scrollIndicator;
    this.tips = tips;
  }

  @NonNull
  public static NewsLiveTranscriptListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload, which inflates with no parent and no
    // attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsLiveTranscriptListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so both inflate paths reach inflateInternal the same way.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLiveTranscriptListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id under the given parent and attach flag and returns
    // the binding for the result, cast to this type.
    return ViewDataBinding.<NewsLiveTranscriptListFragmentBinding>inflateInternal(inflater, R.layout.news_live_transcript_list_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NewsLiveTranscriptListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, with the parent fixed to null and attachment fixed to
    // false.
    return ViewDataBinding.<NewsLiveTranscriptListFragmentBinding>inflateInternal(inflater, R.layout.news_live_transcript_list_fragment, null, false, component);
  }

  public static NewsLiveTranscriptListFragmentBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component, mirroring the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLiveTranscriptListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to produce for view; the result is cast to
    // this abstract type.
    return (NewsLiveTranscriptListFragmentBinding)bind(component, view, R.layout.news_live_transcript_list_fragment);
  }
}
