/*
 * Declares the typed view fields for the live-trading normal settings layout: an EditText, two
 * TextViews, a ConstraintLayout and seven CommonListItemView items. The protected constructor
 * stores each view in its final field, and callers then reach the views directly. The static
 * inflate and bind overloads either supply DataBindingUtil's default component or take one
 * explicitly. All of them route to ViewDataBinding with this layout's id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.market.R;

public abstract class FragLiveTradingNormalSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStockNum;

  @NonNull
  public final ConstraintLayout groupLargeTransactionNum;

  @NonNull
  public final CommonListItemView itemBefore;

  @NonNull
  public final CommonListItemView itemCommentType;

  @NonNull
  public final CommonListItemView itemCommunityLiveType;

  @NonNull
  public final CommonListItemView itemNo;

  @NonNull
  public final CommonListItemView itemRemindLargeOrder;

  @NonNull
  public final CommonListItemView itemShowCostLine;

  @NonNull
  public final CommonListItemView itemShowKlineTrade;

  @NonNull
  public final TextView tvMarketLargeOrdersTitle;

  @NonNull
  public final TextView tvStockUnit;

  /**
   * Every subclass must pass the eleven views in this parameter order, which is alphabetical by
   * field name and does not follow the layout's slot numbers.
   */
  protected FragLiveTradingNormalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etStockNum, ConstraintLayout groupLargeTransactionNum,
      CommonListItemView itemBefore, CommonListItemView itemCommentType,
      CommonListItemView itemCommunityLiveType, CommonListItemView itemNo,
      CommonListItemView itemRemindLargeOrder, CommonListItemView itemShowCostLine,
      CommonListItemView itemShowKlineTrade, TextView tvMarketLargeOrdersTitle,
      TextView tvStockUnit) {
    // The field count says how many observed local fields the binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etStockNum = etStockNum;
    this.groupLargeTransactionNum = groupLargeTransactionNum;
    this.itemBefore = itemBefore;
    this.itemCommentType = itemCommentType;
    this.itemCommunityLiveType = itemCommunityLiveType;
    this.itemNo = itemNo;
    this.itemRemindLargeOrder = itemRemindLargeOrder;
    this.itemShowCostLine = itemShowCostLine;
    this.itemShowKlineTrade = itemShowKlineTrade;
    this.tvMarketLargeOrdersTitle = tvMarketLargeOrdersTitle;
    this.tvStockUnit = tvStockUnit;
  }

  @NonNull
  public static FragLiveTradingNormalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLiveTradingNormalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree that is not attached to any parent.
    return ViewDataBinding.<FragLiveTradingNormalSettingBinding>inflateInternal(inflater, R.layout.frag_live_trading_normal_setting, null, false, component);
  }

  @NonNull
  public static FragLiveTradingNormalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLiveTradingNormalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragLiveTradingNormalSettingBinding>inflateInternal(inflater, R.layout.frag_live_trading_normal_setting, root, attachToRoot, component);
  }

  public static FragLiveTradingNormalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLiveTradingNormalSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout's id and narrows the general binding that comes back to this type.
    return (FragLiveTradingNormalSettingBinding)bind(component, view, R.layout.frag_live_trading_normal_setting);
  }
}
