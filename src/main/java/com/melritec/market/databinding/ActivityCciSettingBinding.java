/*
 * View binding for a settings screen that holds one indicator-setting row, a title bar, a card
 * container and a title text under a LinearLayout root. The inflate overloads load the layout and
 * pass it to bind. bind looks up every child by id and either builds the binding or throws, naming
 * the first absent id.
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

public final class ActivityCciSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemIndicatorSetting cciSetting;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView titleView;

  private ActivityCciSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemIndicatorSetting cciSetting, @NonNull CustomTitleBar titleBar,
      @NonNull LinearLayout cardLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cciSetting = cciSetting;
    this.titleBar = titleBar;
    this.cardLayout = cardLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCciSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCciSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets its layout params from it, but attaching happens only below;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_cci_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCciSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cci_period_1;
      ItemIndicatorSetting cciSetting = ViewBindings.findChildViewById(rootView, id);
      if (cciSetting == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCciSettingBinding((LinearLayout) rootView, cciSetting, titleBar,
          cardLayout, titleView);
    }
    // Reached only through a break, so id holds the first lookup that failed; for example, a
    // missing ll_card reports that name even though cci_period_1 and custom_title_bar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
