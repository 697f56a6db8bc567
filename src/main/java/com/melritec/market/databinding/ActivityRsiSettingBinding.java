/*
 * View-binding class for activity_rsi_setting. bind finds six required child views by id under a
 * LinearLayout root and passes them to the private constructor, which keeps them in final fields;
 * both inflate overloads finish by calling bind. Lookups run in a fixed order and stop at the
 * first id that is absent, throwing a NullPointerException that names that id.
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

public final class ActivityRsiSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ItemIndicatorSetting rsiPeriod1Setting;

  @NonNull
  public final ItemIndicatorSetting rsiPeriod2Setting;

  @NonNull
  public final ItemIndicatorSetting rsiPeriod3Setting;

  @NonNull
  public final TextView klineSetTitleView;

  private ActivityRsiSettingBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar,
      @NonNull LinearLayout cardLayout,
      @NonNull ItemIndicatorSetting rsiPeriod1Setting,
      @NonNull ItemIndicatorSetting rsiPeriod2Setting,
      @NonNull ItemIndicatorSetting rsiPeriod3Setting, @NonNull TextView klineSetTitleView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.cardLayout = cardLayout;
    this.rsiPeriod1Setting = rsiPeriod1Setting;
    this.rsiPeriod2Setting = rsiPeriod2Setting;
    this.rsiPeriod3Setting = rsiPeriod3Setting;
    this.klineSetTitleView = klineSetTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRsiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRsiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when parent is non-null, so parent only provides layout
    // params; attaching is done next by addView.
    View root = inflater.inflate(R.layout.activity_rsi_setting, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRsiSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id set to the id whose lookup failed, and the code after
    // the block turns it into the error message.
    missingId: {
      // The title bar is looked up under R.id.custom_title_bar but stored in the field titleBar.
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Each id is assigned before its lookup, so a failure at any step reports the right id.
      id = R.id.ll_card;
      LinearLayout cardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // The three period settings use separate ids, so any one of them being absent fails the
      // whole bind.
      id = R.id.rsi_period_1;
      ItemIndicatorSetting rsiPeriod1Setting = (ItemIndicatorSetting) ViewBindings.findChildViewById(rootView, id);
      if (rsiPeriod1Setting == null) {
        break missingId;
      }

      id = R.id.rsi_period_2;
      ItemIndicatorSetting rsiPeriod2Setting = (ItemIndicatorSetting) ViewBindings.findChildViewById(rootView, id);
      if (rsiPeriod2Setting == null) {
        break missingId;
      }

      id = R.id.rsi_period_3;
      ItemIndicatorSetting rsiPeriod3Setting = (ItemIndicatorSetting) ViewBindings.findChildViewById(rootView, id);
      if (rsiPeriod3Setting == null) {
        break missingId;
      }

      id = R.id.tv_kline_set_title;
      TextView klineSetTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (klineSetTitleView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityRsiSettingBinding((LinearLayout) rootView, titleBar, cardLayout,
          rsiPeriod1Setting, rsiPeriod2Setting, rsiPeriod3Setting, klineSetTitleView);
    }
    // Resolves the failing numeric id to its resource name, so the exception identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
