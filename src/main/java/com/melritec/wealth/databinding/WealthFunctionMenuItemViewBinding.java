/*
 * Wraps the wealth_function_menu_item_view layout, whose root is itself a
 * WealthFunctionMenuItemView and which exposes no child views. Inflation feeds the root to bind,
 * which only checks it for null and casts it.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthFunctionMenuItemView;

public final class WealthFunctionMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final WealthFunctionMenuItemView rootView;

  private WealthFunctionMenuItemViewBinding(@NonNull WealthFunctionMenuItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WealthFunctionMenuItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthFunctionMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFunctionMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added to it right
    // after inflation.
    View root = inflater.inflate(R.layout.wealth_function_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFunctionMenuItemViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a
    // WealthFunctionMenuItemView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WealthFunctionMenuItemViewBinding((WealthFunctionMenuItemView) rootView);
  }
}
