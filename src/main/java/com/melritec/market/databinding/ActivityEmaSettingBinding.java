/*
 * Holds typed references to the EMA indicator settings layout: a title bar, seven
 * indicator-setting rows numbered 0 to 6, a card container and a heading text. inflate inflates
 * without attaching, optionally adds the root to the parent, and then calls bind. bind resolves
 * the nine required child views by id in a fixed order and returns a binding only when all of them
 * are found. Otherwise it throws a NullPointerException naming the first id that was missing.
 * Fields ema0 through ema6 are looked up by ids ema_0 through ema_6, one to one.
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

public final class ActivityEmaSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * This is the first of seven rows; the digit in each field name matches the digit in its layout
   * id.
   */
  @NonNull
  public final ItemIndicatorSetting ema0;

  @NonNull
  public final ItemIndicatorSetting ema1;

  @NonNull
  public final ItemIndicatorSetting ema2;

  @NonNull
  public final ItemIndicatorSetting ema3;

  @NonNull
  public final ItemIndicatorSetting ema4;

  @NonNull
  public final ItemIndicatorSetting ema5;

  @NonNull
  public final ItemIndicatorSetting ema6;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvKlineSetTitle;

  /**
   * Private, so every instance comes from bind with all ten views present.
   */
  private ActivityEmaSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull ItemIndicatorSetting ema0,
      @NonNull ItemIndicatorSetting ema1, @NonNull ItemIndicatorSetting ema2,
      @NonNull ItemIndicatorSetting ema3, @NonNull ItemIndicatorSetting ema4,
      @NonNull ItemIndicatorSetting ema5, @NonNull ItemIndicatorSetting ema6,
      @NonNull LinearLayout llCard, @NonNull TextView tvKlineSetTitle) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.ema0 = ema0;
    this.ema1 = ema1;
    this.ema2 = ema2;
    this.ema3 = ema3;
    this.ema4 = ema4;
    this.ema5 = ema5;
    this.ema6 = ema6;
    this.llCard = llCard;
    this.tvKlineSetTitle = tvKlineSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller is
    // responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is always the layout's own root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ema_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmaSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block early keeps the failing id. For example,
    // if ema_4 is absent, ema_0 to ema_3 are found, the break fires with id equal to R.id.ema_4,
    // and the message names ema_4.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.ema_0;
      ItemIndicatorSetting ema0 = ViewBindings.findChildViewById(rootView, id);
      if (ema0 == null) {
        break missingId;
      }

      id = R.id.ema_1;
      ItemIndicatorSetting ema1 = ViewBindings.findChildViewById(rootView, id);
      if (ema1 == null) {
        break missingId;
      }

      id = R.id.ema_2;
      ItemIndicatorSetting ema2 = ViewBindings.findChildViewById(rootView, id);
      if (ema2 == null) {
        break missingId;
      }

      id = R.id.ema_3;
      ItemIndicatorSetting ema3 = ViewBindings.findChildViewById(rootView, id);
      if (ema3 == null) {
        break missingId;
      }

      id = R.id.ema_4;
      ItemIndicatorSetting ema4 = ViewBindings.findChildViewById(rootView, id);
      if (ema4 == null) {
        break missingId;
      }

      id = R.id.ema_5;
      ItemIndicatorSetting ema5 = ViewBindings.findChildViewById(rootView, id);
      if (ema5 == null) {
        break missingId;
      }

      id = R.id.ema_6;
      ItemIndicatorSetting ema6 = ViewBindings.findChildViewById(rootView, id);
      if (ema6 == null) {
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

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityEmaSettingBinding((LinearLayout) rootView, customTitleBar, ema0, ema1,
          ema2, ema3, ema4, ema5, ema6, llCard, tvKlineSetTitle);
    }
    // getResourceName returns the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
