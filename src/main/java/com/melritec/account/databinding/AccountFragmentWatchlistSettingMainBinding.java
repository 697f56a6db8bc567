/*
 * Exposes the views of the account_fragment_watchlist_setting_main layout as public final fields,
 * and supplies static factories that either inflate that layout or bind to a view already inflated
 * from it. Every factory ends in a ViewDataBinding call, inflateInternal or bind, with
 * R.layout.account_fragment_watchlist_setting_main, and the result is cast back to this type.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. The subclass AccountFragmentWatchlistSettingMainBindingImpl
 * fills all twenty fields once through the protected constructor, and they never change after
 * that.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;
import com.melritec.account.ui.NameCodeSampleView;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;

/**
 * 关注设置
 */
public abstract class AccountFragmentWatchlistSettingMainBinding extends ViewDataBinding {
  /**
   * Filled from the view with id code_top, while nameTopView, of the same type, comes from
   * name_top, so keep the two apart when changing either.
   */
  @NonNull public final NameCodeSampleView codeTopView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final CommonListItemView relatedStockSetting;

  @NonNull
  public final CommonListItemView followItem;

  @NonNull
  public final CommonListItemView followListSortItem;

  @NonNull
  public final CommonListItemView optionClearSetting;

  @NonNull
  public final CommonListItemView priceShrinkSetting;

  @NonNull
  public final CommonListItemView stockHeaderDataSetting;

  @NonNull
  public final CommonListItemView stockHoldingSetting;

  @NonNull
  public final CommonListItemView stockIconsSetting;

  /**
   * Plain View references; in the subclass, line comes from id line and separator comes from id
   * v_seperate.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout nameCodeGroup;

  @NonNull
  public final NameCodeSampleView nameTopView;

  @NonNull
  public final TextView nameCodeTipText;

  @NonNull
  public final TextView settingTitleText;

  @NonNull
  public final TextView settingVerticalSpaceText;

  @NonNull
  public final TextView verticalSpaceCompactText;

  @NonNull
  public final TextView verticalSpaceDefaultText;

  @NonNull
  public final TextView watchlistTradeConfigText;

  @NonNull
  public final View separator;



  /**
   * Only subclasses call this. The one shown passes 0 for _localFieldCount because it observes no
   * fields, and it hands over views in the fixed order of these parameters, so a parameter added
   * or moved here must be matched in its super call.
   */
  protected AccountFragmentWatchlistSettingMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NameCodeSampleView codeTopView, CustomTitleBar titleBar,
      CommonListItemView relatedStockSetting, CommonListItemView followItem,
      CommonListItemView followListSortItem, CommonListItemView optionClearSetting,
      CommonListItemView priceShrinkSetting, CommonListItemView stockHeaderDataSetting,
      CommonListItemView stockHoldingSetting, CommonListItemView stockIconsSetting,
      View line, LinearLayout nameCodeGroup, NameCodeSampleView nameTopView,
      TextView nameCodeTipText, TextView settingTitleText, TextView settingVerticalSpaceText,
      TextView verticalSpaceCompactText, TextView verticalSpaceDefaultText,
      TextView watchlistTradeConfigText, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTopView = codeTopView;
    this.titleBar = titleBar;
    this.relatedStockSetting = relatedStockSetting;
    this.followItem = followItem;
    this.followListSortItem = followListSortItem;
    this.optionClearSetting = optionClearSetting;
    this.priceShrinkSetting = priceShrinkSetting;
    this.stockHeaderDataSetting = stockHeaderDataSetting;
    this.stockHoldingSetting = stockHoldingSetting;
    this.stockIconsSetting = stockIconsSetting;
    this.line = line;
    this.nameCodeGroup = nameCodeGroup;
    this.nameTopView = nameTopView;
    this.nameCodeTipText = nameCodeTipText;
    this.settingTitleText = settingTitleText;
    this.settingVerticalSpaceText = settingVerticalSpaceText;
    this.verticalSpaceCompactText = verticalSpaceCompactText;
    this.verticalSpaceDefaultText = verticalSpaceDefaultText;
    this.watchlistTradeConfigText = watchlistTradeConfigText;
    this.separator = separator;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload, which
   * inflates through ViewDataBinding.inflateInternal.
   */
  @NonNull
  public static AccountFragmentWatchlistSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentWatchlistSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentWatchlistSettingMainBinding>inflateInternal(inflater, R.layout.account_fragment_watchlist_setting_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * parent and the caller must add it to a container itself.
   */
  @NonNull
  public static AccountFragmentWatchlistSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentWatchlistSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentWatchlistSettingMainBinding>inflateInternal(inflater, R.layout.account_fragment_watchlist_setting_main, null, false, component);
  }

  /**
   * Expects a view inflated from account_fragment_watchlist_setting_main. The result of
   * ViewDataBinding.bind is cast to this type, so the layout id passed there must match the one in
   * the inflate overloads.
   */
  public static AccountFragmentWatchlistSettingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentWatchlistSettingMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountFragmentWatchlistSettingMainBinding)bind(component, view, R.layout.account_fragment_watchlist_setting_main);
  }
}
