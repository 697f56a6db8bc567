/*
 * Declares the typed view fields for the ETF disclaimer tip layout: two tip rows, each with a
 * container, an icon and a text view, plus a LinearLayout field. Every static bind and inflate
 * method routes to ViewDataBinding's layout-based lookup, which constructs the concrete subclass
 * for this layout, and casts the result back to this type. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketEtfDisclaimerTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContent2;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * Protected, so only a subclass supplies the resolved views. The base ViewDataBinding
   * constructor records the component, root view and local field count before these fields are
   * set.
   */
  protected MarketEtfDisclaimerTipLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTip, ImageView ivTip2, RelativeLayout rlContent,
      RelativeLayout rlContent2, LinearLayout root, TextView tvTip, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.ivTip2 = ivTip2;
    this.rlContent = rlContent;
    this.rlContent2 = rlContent2;
    this.root = root;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  /**
   * Delegates to the component overload with the default component, so both paths end at the same
   * layout-based lookup.
   */
  public static MarketEtfDisclaimerTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketEtfDisclaimerTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketEtfDisclaimerTipLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects which concrete binding the lookup builds; the cast holds because that
    // class extends this one.
    return (MarketEtfDisclaimerTipLayoutBinding)bind(component, view, R.layout.market_etf_disclaimer_tip_layout);
  }

  @Deprecated
  @NonNull
  public static MarketEtfDisclaimerTipLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent supplies layout params and, when attachToRoot is true, also receives the inflated
    // view.
    return (MarketEtfDisclaimerTipLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_etf_disclaimer_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MarketEtfDisclaimerTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketEtfDisclaimerTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root stays detached and has no parent-derived layout params.
    return (MarketEtfDisclaimerTipLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_etf_disclaimer_tip_layout, null, false, component);
  }
}
