/*
 * Declares typed references to nine views of the frag_option_list_strategy layout: a
 * CommonBannerView, a LinearLayout, six FrameLayouts and a TextView. It also provides static
 * factories that inflate or bind that layout. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated twin that calls
 * ViewDataBinding with the layout id. The subclass constructor hands in the views in parameter
 * order.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.view.CommonBannerView;
import com.melritec.market.R;

public abstract class FragOptionListStrategyBinding extends ViewDataBinding {
  @NonNull
  public final CommonBannerView bannerView;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final FrameLayout groupGuide;

  @NonNull
  public final FrameLayout groupOptionListContainer;

  @NonNull
  public final FrameLayout groupOptionMergeContainer;

  @NonNull
  public final FrameLayout groupOptionPercentContainer;

  @NonNull
  public final FrameLayout groupOptionTimeContainer;

  @NonNull
  public final FrameLayout groupOptionTypeContainer;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Views arrive in this parameter order, which is alphabetical by field name rather than layout
   * order. The subclass reads groupGuide, for example, from slot 9.
   */
  protected FragOptionListStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBannerView bannerView, LinearLayout groupContainer,
      FrameLayout groupGuide, FrameLayout groupOptionListContainer,
      FrameLayout groupOptionMergeContainer, FrameLayout groupOptionPercentContainer,
      FrameLayout groupOptionTimeContainer, FrameLayout groupOptionTypeContainer,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.groupContainer = groupContainer;
    this.groupGuide = groupGuide;
    this.groupOptionListContainer = groupOptionListContainer;
    this.groupOptionMergeContainer = groupOptionMergeContainer;
    this.groupOptionPercentContainer = groupOptionPercentContainer;
    this.groupOptionTimeContainer = groupOptionTimeContainer;
    this.groupOptionTypeContainer = groupOptionTypeContainer;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragOptionListStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOptionListStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached, and layout
    // parameters on the layout's root element are not applied.
    return ViewDataBinding.<FragOptionListStrategyBinding>inflateInternal(inflater, R.layout.frag_option_list_strategy, null, false, component);
  }

  @NonNull
  public static FragOptionListStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOptionListStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the base class pick the matching binding subclass for this
    // layout.
    return ViewDataBinding.<FragOptionListStrategyBinding>inflateInternal(inflater, R.layout.frag_option_list_strategy, root, attachToRoot, component);
  }

  public static FragOptionListStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOptionListStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout. The base result is a generic
    // ViewDataBinding, hence the cast.
    return (FragOptionListStrategyBinding)bind(component, view, R.layout.frag_option_list_strategy);
  }
}
