/*
 * Declares the view fields and the activity variable for the sell section of the manual-redemption
 * fund deal layout, plus the static entry points that create a binding for it. Every inflate and
 * bind overload ends in ViewDataBinding with
 * R.layout.market_layout_manual_redemption_fund_deal_sell, and uses the default binding component
 * when the caller gives none. The subclass finds the views, stores the activity through
 * setActivity and decides what a rebind changes.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvvm.ui.activity.ManualRedemptionActivity;

public abstract class MarketLayoutManualRedemptionFundDealSellBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSell;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView sellButton;

  @NonNull
  public final TextView tvSellErrorTip;

  /**
   * Activity whose onSellClick the sell button calls. Only setActivity writes it, and that also
   * schedules a rebind. getActivity returns null until an activity has been set.
   */
  @Bindable
  protected ManualRedemptionActivity mActivity;

  /**
   * Takes view references that the subclass has already found in the inflated hierarchy.
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
   */
  protected MarketLayoutManualRedemptionFundDealSellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSell, TextView tvCurrency, TextView sellButton,
      TextView tvSellErrorTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSell = etSell;
    this.tvCurrency = tvCurrency;
    this.sellButton = sellButton;
    this.tvSellErrorTip = tvSellErrorTip;
  }

  /**
   * An implementation must store the activity in mActivity and request a rebind. Null is accepted;
   * in the shown subclass it makes sell clicks do nothing.
   */
  public abstract void setActivity(@Nullable ManualRedemptionActivity activity);

  @Nullable
  public ManualRedemptionActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MarketLayoutManualRedemptionFundDealSellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the four-argument overload, so attachToRoot alone
    // decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketLayoutManualRedemptionFundDealSellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketLayoutManualRedemptionFundDealSellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MarketLayoutManualRedemptionFundDealSellBinding>inflateInternal(inflater, R.layout.market_layout_manual_redemption_fund_deal_sell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketLayoutManualRedemptionFundDealSellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketLayoutManualRedemptionFundDealSellBinding>inflateInternal(inflater, R.layout.market_layout_manual_redemption_fund_deal_sell, null, false, component);
  }

  public static MarketLayoutManualRedemptionFundDealSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketLayoutManualRedemptionFundDealSellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that view was inflated from this layout, because the superclass bind
    // chooses the binding by this layout id.
    return (MarketLayoutManualRedemptionFundDealSellBinding)bind(component, view, R.layout.market_layout_manual_redemption_fund_deal_sell);
  }
}
