package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdnews.export.ulib.LiveStatusTipView;
import com.melritec.search.R;

import global.longbridge.libpierui.widget.RoundImageView;

/**
 * Data binding class for a live item in search results; it exposes views only and declares no
 * variables.
 */
public abstract class SearchLiveIndexItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LiveStatusTipView liveStatusTipView;

  @NonNull
  public final TextView tvTitle;

  protected SearchLiveIndexItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RoundImageView ivCover, LiveStatusTipView liveStatusTipView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.liveStatusTipView = liveStatusTipView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchLiveIndexItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLiveIndexItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is only used for layout params, and the caller adds the
    // view later.
    return ViewDataBinding.<SearchLiveIndexItemViewBinding>inflateInternal(inflater, R.layout.search_live_index_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLiveIndexItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLiveIndexItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a container.
    return ViewDataBinding.<SearchLiveIndexItemViewBinding>inflateInternal(inflater, R.layout.search_live_index_item_view, null, false, component);
  }

  public static SearchLiveIndexItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLiveIndexItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was inflated from a different layout.
    return (SearchLiveIndexItemViewBinding)bind(component, view, R.layout.search_live_index_item_view);
  }
}
