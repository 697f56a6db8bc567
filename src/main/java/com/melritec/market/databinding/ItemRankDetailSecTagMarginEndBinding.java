/*
 * Declares a binding for the margin-end tag layout that exposes no views, so it serves only to
 * inflate that layout or to wrap one that is already inflated. The three undeprecated factories
 * forward to deprecated overloads and pass them the default DataBindingComponent. Those overloads
 * take the component as a parameter and do the actual inflation or binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

/**
 * Data binding of R.layout.item_rank_detail_sec_tag_margin_end (no variables, no views read): the screener's strategy tag.
 */
public abstract class ItemRankDetailSecTagMarginEndBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the constructor only forwards the component, root and field
   * count.
   */
  protected ItemRankDetailSecTagMarginEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRankDetailSecTagMarginEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankDetailSecTagMarginEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRankDetailSecTagMarginEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although deprecated, this is the path the three-argument inflate takes, so that overload
   * depends on it.
   */
  @NonNull
  @Deprecated
  public static ItemRankDetailSecTagMarginEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankDetailSecTagMarginEndBinding>inflateInternal(inflater, R.layout.item_rank_detail_sec_tag_margin_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRankDetailSecTagMarginEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRankDetailSecTagMarginEndBinding>inflateInternal(inflater, R.layout.item_rank_detail_sec_tag_margin_end, null, false, component);
  }

  /**
   * bind(view) reaches this overload with the default component, and the result is cast to this
   * type.
   */
  @Deprecated
  public static ItemRankDetailSecTagMarginEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankDetailSecTagMarginEndBinding)bind(component, view, R.layout.item_rank_detail_sec_tag_margin_end);
  }
}
