/*
 * View binding for a chart-indicator settings screen: a title bar, a title text, an
 * auxiliary-setting label, two plain background views and twelve list-item rows, one per
 * indicator, all under a LinearLayout root. inflate loads the layout and defers to bind. bind
 * resolves all sixteen children in a fixed order and builds the binding only when every one of
 * them is present. Callers reach the rows through the public final fields, which do not change
 * after construction.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class ActivityChartIndicatorSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the LinearLayout produced
   * by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auxiliarySetting;

  /**
   * Typed as plain View, so bgMainSet and bgRestorationSet offer no widget-specific methods
   * without a cast.
   */
  @NonNull
  public final View bgMainSet;

  @NonNull
  public final View bgRestorationSet;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * All twelve indicator rows are CommonListItemView, and each is matched to an item_*_setting id
   * with the same stem, for example itemMavolSetting to item_mavol_setting.
   */
  @NonNull
  public final CommonListItemView itemBbiSetting;

  @NonNull
  public final CommonListItemView itemBollSetting;

  @NonNull
  public final CommonListItemView itemCciSetting;

  @NonNull
  public final CommonListItemView itemDmiSetting;

  @NonNull
  public final CommonListItemView itemEmaSetting;

  @NonNull
  public final CommonListItemView itemKdjSetting;

  @NonNull
  public final CommonListItemView itemMaSetting;

  @NonNull
  public final CommonListItemView itemMacdSetting;

  @NonNull
  public final CommonListItemView itemMavolSetting;

  @NonNull
  public final CommonListItemView itemObvSetting;

  @NonNull
  public final CommonListItemView itemRsiSetting;

  @NonNull
  public final CommonListItemView itemWmsrSetting;

  /**
   * Bound from tv_kline_set_title, the same id ActivityCciSettingBinding and
   * ActivityCycSettingBinding use for their title text.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityChartIndicatorSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auxiliarySetting, @NonNull View bgMainSet, @NonNull View bgRestorationSet,
      @NonNull CustomTitleBar titleBar, @NonNull CommonListItemView itemBbiSetting,
      @NonNull CommonListItemView itemBollSetting, @NonNull CommonListItemView itemCciSetting,
      @NonNull CommonListItemView itemDmiSetting, @NonNull CommonListItemView itemEmaSetting,
      @NonNull CommonListItemView itemKdjSetting, @NonNull CommonListItemView itemMaSetting,
      @NonNull CommonListItemView itemMacdSetting, @NonNull CommonListItemView itemMavolSetting,
      @NonNull CommonListItemView itemObvSetting, @NonNull CommonListItemView itemRsiSetting,
      @NonNull CommonListItemView itemWmsrSetting, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.auxiliarySetting = auxiliarySetting;
    this.bgMainSet = bgMainSet;
    this.bgRestorationSet = bgRestorationSet;
    this.titleBar = titleBar;
    this.itemBbiSetting = itemBbiSetting;
    this.itemBollSetting = itemBollSetting;
    this.itemCciSetting = itemCciSetting;
    this.itemDmiSetting = itemDmiSetting;
    this.itemEmaSetting = itemEmaSetting;
    this.itemKdjSetting = itemKdjSetting;
    this.itemMaSetting = itemMaSetting;
    this.itemMacdSetting = itemMacdSetting;
    this.itemMavolSetting = itemMavolSetting;
    this.itemObvSetting = itemObvSetting;
    this.itemRsiSetting = itemRsiSetting;
    this.itemWmsrSetting = itemWmsrSetting;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartIndicatorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartIndicatorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root for bind;
    // attaching, when requested, goes through addView instead.
    View root = inflater.inflate(R.layout.activity_chart_indicator_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartIndicatorSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The sixteen lookups run in field order; reordering them changes which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.auxiliary_setting;
      TextView auxiliarySetting = ViewBindings.findChildViewById(rootView, id);
      if (auxiliarySetting == null) {
        break missingId;
      }

      id = R.id.bg_main_set;
      View bgMainSet = ViewBindings.findChildViewById(rootView, id);
      if (bgMainSet == null) {
        break missingId;
      }

      id = R.id.bg_restoration_set;
      View bgRestorationSet = ViewBindings.findChildViewById(rootView, id);
      if (bgRestorationSet == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.item_bbi_setting;
      CommonListItemView itemBbiSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemBbiSetting == null) {
        break missingId;
      }

      id = R.id.item_boll_setting;
      CommonListItemView itemBollSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemBollSetting == null) {
        break missingId;
      }

      id = R.id.item_cci_setting;
      CommonListItemView itemCciSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemCciSetting == null) {
        break missingId;
      }

      id = R.id.item_dmi_setting;
      CommonListItemView itemDmiSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemDmiSetting == null) {
        break missingId;
      }

      id = R.id.item_ema_setting;
      CommonListItemView itemEmaSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemEmaSetting == null) {
        break missingId;
      }

      id = R.id.item_kdj_setting;
      CommonListItemView itemKdjSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemKdjSetting == null) {
        break missingId;
      }

      id = R.id.item_ma_setting;
      CommonListItemView itemMaSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemMaSetting == null) {
        break missingId;
      }

      id = R.id.item_macd_setting;
      CommonListItemView itemMacdSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemMacdSetting == null) {
        break missingId;
      }

      id = R.id.item_mavol_setting;
      CommonListItemView itemMavolSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemMavolSetting == null) {
        break missingId;
      }

      id = R.id.item_obv_setting;
      CommonListItemView itemObvSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemObvSetting == null) {
        break missingId;
      }

      id = R.id.item_rsi_setting;
      CommonListItemView itemRsiSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemRsiSetting == null) {
        break missingId;
      }

      id = R.id.item_wmsr_setting;
      CommonListItemView itemWmsrSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemWmsrSetting == null) {
        break missingId;
      }

      id = R.id.tv_kline_set_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityChartIndicatorSettingBinding((LinearLayout) rootView, auxiliarySetting,
          bgMainSet, bgRestorationSet, titleBar, itemBbiSetting, itemBollSetting, itemCciSetting,
          itemDmiSetting, itemEmaSetting, itemKdjSetting, itemMaSetting, itemMacdSetting,
          itemMavolSetting, itemObvSetting, itemRsiSetting, itemWmsrSetting, titleView);
    }
    // Example: if only item_cci_setting is missing, the first six lookups succeed, id still holds
    // item_cci_setting at the break, and getResourceName turns it into the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate need no throws clause but
    // fail at once on a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
