/*
 * Holds typed references to the DMI indicator settings layout: a title bar, two indicator-setting
 * rows, a card container and a heading text. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then passes the tree to bind. bind looks up each
 * required view by id in a fixed order. It either builds the binding from all five views or
 * throws, naming the first id it could not find.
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

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.setting.ItemIndicatorSetting;

public final class ActivityDmiSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ItemIndicatorSetting dmiParams1;

  @NonNull
  public final ItemIndicatorSetting dmiParams2;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvKlineSetTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityDmiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull ItemIndicatorSetting dmiParams1,
      @NonNull ItemIndicatorSetting dmiParams2, @NonNull LinearLayout llCard,
      @NonNull TextView tvKlineSetTitle) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.dmiParams1 = dmiParams1;
    this.dmiParams2 = dmiParams2;
    this.llCard = llCard;
    this.tvKlineSetTitle = tvKlineSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to compute layout params. Attaching
    // happens separately so the returned root is the inflated view rather than the parent. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dmi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmiSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id set to the
    // missing view. For example, if dmi_params_2 is absent, id holds R.id.dmi_params_2 when the
    // error is built.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.dmi_params_1;
      ItemIndicatorSetting dmiParams1 = ViewBindings.findChildViewById(rootView, id);
      if (dmiParams1 == null) {
        break missingId;
      }

      id = R.id.dmi_params_2;
      ItemIndicatorSetting dmiParams2 = ViewBindings.findChildViewById(rootView, id);
      if (dmiParams2 == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.tv_kline_set_title;
      TextView tvKlineSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKlineSetTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other view type throws
      // ClassCastException.
      return new ActivityDmiSettingBinding((LinearLayout) rootView, customTitleBar, dmiParams1,
          dmiParams2, llCard, tvKlineSetTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
