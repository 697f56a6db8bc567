/*
 * Binds the item_indicator_line_setting layout, whose root is an ItemIndicatorSettingLine widget
 * that is also exposed as settingView. The factories inflate without attaching and add the view to
 * the parent only when asked. They then hand the root to bind, which only null-checks and casts
 * it, so both fields hold the same widget.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.setting.ItemIndicatorSettingLine;

public final class ItemIndicatorLineSettingBinding implements ViewBinding {
  @NonNull
  private final ItemIndicatorSettingLine rootView;

  @NonNull
  public final ItemIndicatorSettingLine settingView;

  private ItemIndicatorLineSettingBinding(@NonNull ItemIndicatorSettingLine rootView,
      @NonNull ItemIndicatorSettingLine settingView) {
    this.rootView = rootView;
    this.settingView = settingView;
  }

  @Override
  @NonNull
  public ItemIndicatorSettingLine getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorLineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorLineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root, not the parent; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_indicator_line_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorLineSettingBinding bind(@NonNull View rootView) {
    // Fails fast here, because casting null would succeed and leave a null root in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done; a root of another type throws ClassCastException.
    ItemIndicatorSettingLine settingView = (ItemIndicatorSettingLine) rootView;

    return new ItemIndicatorLineSettingBinding((ItemIndicatorSettingLine) rootView, settingView);
  }
}
