/*
 * Binds the item_indicator_params_setting layout, whose root is an ItemIndicatorSettingNew widget
 * that is also exposed as settingView. The factories inflate unattached and optionally add the
 * view to the parent before calling bind. bind only null-checks and casts the root, so the two
 * fields always point at one object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.setting.ItemIndicatorSettingNew;

public final class ItemIndicatorParamsSettingBinding implements ViewBinding {
  @NonNull
  private final ItemIndicatorSettingNew rootView;

  @NonNull
  public final ItemIndicatorSettingNew settingView;

  private ItemIndicatorParamsSettingBinding(@NonNull ItemIndicatorSettingNew rootView,
      @NonNull ItemIndicatorSettingNew settingView) {
    this.rootView = rootView;
    this.settingView = settingView;
  }

  @Override
  @NonNull
  public ItemIndicatorSettingNew getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorParamsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorParamsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind; attaching with a null parent would
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_indicator_params_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorParamsSettingBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the setting view; any other view type throws ClassCastException here.
    ItemIndicatorSettingNew settingView = (ItemIndicatorSettingNew) rootView;

    return new ItemIndicatorParamsSettingBinding((ItemIndicatorSettingNew) rootView, settingView);
  }
}
