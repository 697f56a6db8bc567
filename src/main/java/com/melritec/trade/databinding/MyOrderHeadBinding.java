/*
 * Binds the my_order_head layout, a LinearLayout holding five TextViews, to typed fields. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only if asked,
 * and then hand the view to bind, which can also be called directly on an already inflated view.
 * bind looks up the five children by ID in a fixed order and throws on the first one that is
 * absent, so a returned binding always carries every view. The root is exposed both through
 * getRoot() and through the public field root, which hold the same object.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MyOrderHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderTv1;

  @NonNull
  public final TextView orderTv2;

  @NonNull
  public final TextView orderTv3;

  @NonNull
  public final TextView orderTv4;

  @NonNull
  public final TextView orderTv5;

  @NonNull
  public final LinearLayout root;

  private MyOrderHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView orderTv1,
      @NonNull TextView orderTv2, @NonNull TextView orderTv3, @NonNull TextView orderTv4,
      @NonNull TextView orderTv5, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.orderTv1 = orderTv1;
    this.orderTv2 = orderTv2;
    this.orderTv3 = orderTv3;
    this.orderTv4 = orderTv4;
    this.orderTv5 = orderTv5;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params.
    // Adding the view happens next, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_order_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block with id still set to the ID that failed.
    // For example, if wealth_item_order_tv3 is absent, the exception below names that resource.
    missingId: {
      id = R.id.wealth_item_order_tv1;
      TextView orderTv1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv1 == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_tv2;
      TextView orderTv2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv2 == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_tv3;
      TextView orderTv3 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv3 == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_tv4;
      TextView orderTv4 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv4 == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_tv5;
      TextView orderTv5 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv5 == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new MyOrderHeadBinding((LinearLayout) rootView, orderTv1, orderTv2, orderTv3,
          orderTv4, orderTv5, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
