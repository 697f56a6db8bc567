/*
 * View binding for an indicator settings screen with three parameter rows, a title bar, a card
 * container and a title text under a LinearLayout root. inflate creates the view tree without
 * letting the inflater attach it and passes it to bind. bind resolves the six children by id in
 * field order and either constructs the binding or throws with the name of the first missing id.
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

public final class ActivityCycSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * params1 to params3 are ItemIndicatorSetting rows bound from cyc_params_1 to cyc_params_3
   * respectively.
   */
  @NonNull
  public final ItemIndicatorSetting params1;

  @NonNull
  public final ItemIndicatorSetting params2;

  @NonNull
  public final ItemIndicatorSetting params3;

  /**
   * Bound from ll_card, and titleView from tv_kline_set_title; ActivityCciSettingBinding also
   * resolves both ids.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView titleView;

  private ActivityCycSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull ItemIndicatorSetting params1,
      @NonNull ItemIndicatorSetting params2, @NonNull ItemIndicatorSetting params3,
      @NonNull LinearLayout cardLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.params1 = params1;
    this.params2 = params2;
    this.params3 = params3;
    this.cardLayout = cardLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cyc_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.cyc_params_1;
      ItemIndicatorSetting params1 = ViewBindings.findChildViewById(rootView, id);
      if (params1 == null) {
        break missingId;
      }

      id = R.id.cyc_params_2;
      ItemIndicatorSetting params2 = ViewBindings.findChildViewById(rootView, id);
      if (params2 == null) {
        break missingId;
      }

      // Checked after cyc_params_1 and cyc_params_2, so if several rows are missing, the first one
      // in this order is the one reported.
      id = R.id.cyc_params_3;
      ItemIndicatorSetting params3 = ViewBindings.findChildViewById(rootView, id);
      if (params3 == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.tv_kline_set_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityCycSettingBinding((LinearLayout) rootView, titleBar, params1, params2,
          params3, cardLayout, titleView);
    }
    // Example: if only tv_kline_set_title is missing, all five earlier lookups pass, the last
    // check breaks with id set to it, and getResourceName yields the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
