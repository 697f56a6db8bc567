/*
 * Wraps the order_fees_group_foot layout, which exposes no child views, so the binding holds only
 * its root and bind does no ID lookups. Both inflate overloads end in bind.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.trade.R;

public final class OrderFeesGroupFootBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OrderFeesGroupFootBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFeesGroupFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFeesGroupFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fees_group_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFeesGroupFootBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this check makes a null argument throw with
    // the message "rootView" before any binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderFeesGroupFootBinding(rootView);
  }
}
