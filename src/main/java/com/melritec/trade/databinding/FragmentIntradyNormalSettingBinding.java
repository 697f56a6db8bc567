/*
 * Holds typed references to the six widgets of the intraday page's default-settings layout, so
 * callers reach them without id lookups. The implementation passes the views it has already found
 * into the protected constructor, which stores each one once in a final field.
 */
package com.melritec.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.mdtrade.widget.intraday.IntradayBuySettingView;
import com.melritec.mdtrade.widget.intraday.IntradayCloseSettingView;
import com.melritec.mdtrade.widget.intraday.IntradaySellSettingView;

/**
 * Binding for R.layout.fragment_intrady_normal_setting (the intraday page's default settings): the
 * mode, double-check and auto-lock rows and the buy, sell and close panels, named after their ids
 * in the order FragmentIntradyNormalSettingBindingImpl hands them on.
 */
public abstract class FragmentIntradyNormalSettingBinding extends ViewDataBinding {
  @NonNull
  public final IntradayBuySettingView buySettingView;

  @NonNull
  public final IntradayCloseSettingView closeSettingView;

  @NonNull
  public final CommonListItemView listItemAutoLock;

  @NonNull
  public final CommonListItemView listItemDoubleCheck;

  @NonNull
  public final CommonListItemView listItemMode;

  @NonNull
  public final IntradaySellSettingView sellSettingView;

  /**
   * Buy and sell panels have distinct types, so swapping them would not compile. The three list
   * item rows share CommonListItemView, so the argument order alone must keep auto-lock,
   * double-check and mode matched to their ids.
   */
  protected FragmentIntradyNormalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IntradayBuySettingView buySettingView, IntradayCloseSettingView closeSettingView,
      CommonListItemView listItemAutoLock, CommonListItemView listItemDoubleCheck,
      CommonListItemView listItemMode, IntradaySellSettingView sellSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buySettingView = buySettingView;
    this.closeSettingView = closeSettingView;
    this.listItemAutoLock = listItemAutoLock;
    this.listItemDoubleCheck = listItemDoubleCheck;
    this.listItemMode = listItemMode;
    this.sellSettingView = sellSettingView;
  }
}
