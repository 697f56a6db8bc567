/*
 * Wraps the order_switch_account layout, whose root is a LinearLayout holding one required
 * TextView. inflate builds the layout without attaching it, adds it to parent only when asked, and
 * then binds the new root. bind fails with a NullPointerException naming the id if the TextView is
 * absent.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class OrderSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderSwitchAccount;

  private OrderSwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderSwitchAccount) {
    this.rootView = rootView;
    this.tvOrderSwitchAccount = tvOrderSwitchAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters but leaves attachment to the
    // step below; the one-argument inflate passes a null parent.
    View root = inflater.inflate(R.layout.order_switch_account, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSwitchAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_order_switch_account;
      TextView tvOrderSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSwitchAccount == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new OrderSwitchAccountBinding((LinearLayout) rootView, tvOrderSwitchAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
