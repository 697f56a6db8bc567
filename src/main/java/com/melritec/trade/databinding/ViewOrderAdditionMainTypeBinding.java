/*
 * Holds typed references to the views of view_order_addition_main_type, which has a LinearLayout
 * root and five required children: two LinearLayouts, two OrderItemView instances and a
 * RecyclerView. inflate creates the layout detached, optionally adds it to parent and hands it to
 * bind; bind can also be called directly on a view already inflated from this layout. bind
 * resolves the ids in declaration order and throws on the first one not found, so a returned
 * binding never holds a null field.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.order.OrderItemView;
import com.melritec.trade.R;

public final class ViewOrderAdditionMainTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llAddition;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final OrderItemView oivMainStatus;

  @NonNull
  public final OrderItemView oivMainType;

  @NonNull
  public final RecyclerView rvAddition;

  private ViewOrderAdditionMainTypeBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llAddition, @NonNull LinearLayout llMain,
      @NonNull OrderItemView oivMainStatus, @NonNull OrderItemView oivMainType,
      @NonNull RecyclerView rvAddition) {
    this.root = root;
    this.llAddition = llAddition;
    this.llMain = llMain;
    this.oivMainStatus = oivMainStatus;
    this.oivMainType = oivMainType;
    this.rvAddition = rvAddition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewOrderAdditionMainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderAdditionMainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root; adding it afterwards
    // keeps that root, not parent, as the view handed to bind and returned by getRoot.
    View root = inflater.inflate(R.layout.view_order_addition_main_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderAdditionMainTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: a root that contains ll_addition and ll_main but no oiv_main_status stops at the
    // third lookup with id set to R.id.oiv_main_status.
    missingId: {
      id = R.id.ll_addition;
      LinearLayout llAddition = ViewBindings.findChildViewById(rootView, id);
      if (llAddition == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.oiv_main_status;
      OrderItemView oivMainStatus = ViewBindings.findChildViewById(rootView, id);
      if (oivMainStatus == null) {
        break missingId;
      }

      id = R.id.oiv_main_type;
      OrderItemView oivMainType = ViewBindings.findChildViewById(rootView, id);
      if (oivMainType == null) {
        break missingId;
      }

      id = R.id.rv_addition;
      RecyclerView rvAddition = ViewBindings.findChildViewById(rootView, id);
      if (rvAddition == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; calling bind on a view of another class
      // that happens to contain these ids throws ClassCastException here, after all lookups have
      // succeeded.
      return new ViewOrderAdditionMainTypeBinding((LinearLayout) rootView, llAddition, llMain,
          oivMainStatus, oivMainType, rvAddition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
