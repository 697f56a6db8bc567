/*
 * Gives typed access to the medal settings screen layout: a custom title bar and nine
 * CommonListItemView rows. Each static entry point ends in the base class's bind or
 * inflateInternal with this layout's resource id and casts the result to this type. A concrete
 * subclass passes the located views up through the constructor, after which the references stay
 * fixed.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;

public abstract class CommentProfileMedalSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final CommonListItemView itemAssetRank;

  @NonNull
  public final CommonListItemView itemCommunitySetting;

  @NonNull
  public final CommonListItemView itemDynamicWearIncome;

  @NonNull
  public final CommonListItemView itemDynamicWearShareholder;

  @NonNull
  public final CommonListItemView itemIncomeRank;

  @NonNull
  public final CommonListItemView itemShareholderSetting;

  @NonNull
  public final CommonListItemView itemShowShareholderAmount;

  @NonNull
  public final CommonListItemView itemStockIncome;

  @NonNull
  public final CommonListItemView itemTradeSetting;

  /**
   * Parameters follow the alphabetical order of the field names; since the nine rows share one
   * type, a subclass that passes two slots in swapped positions still compiles but wires each row
   * to the other's field.
   */
  protected CommentProfileMedalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar customTitleBar, CommonListItemView itemAssetRank,
      CommonListItemView itemCommunitySetting, CommonListItemView itemDynamicWearIncome,
      CommonListItemView itemDynamicWearShareholder, CommonListItemView itemIncomeRank,
      CommonListItemView itemShareholderSetting, CommonListItemView itemShowShareholderAmount,
      CommonListItemView itemStockIncome, CommonListItemView itemTradeSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.itemAssetRank = itemAssetRank;
    this.itemCommunitySetting = itemCommunitySetting;
    this.itemDynamicWearIncome = itemDynamicWearIncome;
    this.itemDynamicWearShareholder = itemDynamicWearShareholder;
    this.itemIncomeRank = itemIncomeRank;
    this.itemShareholderSetting = itemShareholderSetting;
    this.itemShowShareholderAmount = itemShowShareholderAmount;
    this.itemStockIncome = itemStockIncome;
    this.itemTradeSetting = itemTradeSetting;
  }

  /**
   * Binds to a view already inflated from this layout, using the default binding component.
   */
  public static CommentProfileMedalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CommentProfileMedalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component, which may be null, to the base bind together with this layout's
   * id.
   */
  @Deprecated
  public static CommentProfileMedalSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentProfileMedalSettingBinding)bind(component, view, R.layout.comment_profile_medal_setting);
  }

  @Deprecated
  @NonNull
  public static CommentProfileMedalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentProfileMedalSettingBinding)inflateInternal(inflater, R.layout.comment_profile_medal_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static CommentProfileMedalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentProfileMedalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentProfileMedalSettingBinding)inflateInternal(inflater, R.layout.comment_profile_medal_setting, null, false, component);
  }
}
