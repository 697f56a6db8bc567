/*
 * Holds typed references to the drawing operation bar inside its CircularRevealCardView root. Its
 * ten children are an inner LinearLayout, six ImageViews, a RelativeLayout, a second LinearLayout
 * and a plain View. Either inflate overload ends in bind, which finds the children one by one in
 * constructor order, stops at the first absent one and throws an exception naming it. The root is
 * cast twice, once as container and once as root, so both fields point at the same card.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.melritec.market.R;

public final class StockDetailDrawOperationBarBinding implements ViewBinding {
  /**
   * Points at the same card as container.
   */
  @NonNull
  private final CircularRevealCardView root;

  /**
   * Found by the cll_operation_bar ID, so it is a child of the root card and a different object
   * from it.
   */
  @NonNull
  public final LinearLayout operationBar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrawLocked;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivMagnetStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivThickSelect;

  @NonNull
  public final RelativeLayout llColor;

  @NonNull
  public final LinearLayout llColorParent;

  @NonNull
  public final CircularRevealCardView container;

  @NonNull
  public final View vColor;

  /**
   * Reached only from bind once all ten lookups have succeeded, so every argument is non-null.
   */
  private StockDetailDrawOperationBarBinding(@NonNull CircularRevealCardView root,
      @NonNull LinearLayout operationBar, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDrawLocked, @NonNull ImageView ivExit,
      @NonNull ImageView ivMagnetStatus, @NonNull ImageView ivStatus,
      @NonNull ImageView ivThickSelect, @NonNull RelativeLayout llColor,
      @NonNull LinearLayout llColorParent, @NonNull CircularRevealCardView container,
      @NonNull View vColor) {
    this.root = root;
    this.operationBar = operationBar;
    this.ivDelete = ivDelete;
    this.ivDrawLocked = ivDrawLocked;
    this.ivExit = ivExit;
    this.ivMagnetStatus = ivMagnetStatus;
    this.ivStatus = ivStatus;
    this.ivThickSelect = ivThickSelect;
    this.llColor = llColor;
    this.llColorParent = llColorParent;
    this.container = container;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public CircularRevealCardView getRoot() {
    return root;
  }

  @NonNull
  public static StockDetailDrawOperationBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailDrawOperationBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.stock_detail_draw_operation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailDrawOperationBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Because id is reassigned before every lookup, a break leaves it on the failed one; for
    // example, with iv_exit absent the method stops after three successful lookups and reports
    // iv_exit without searching the remaining six.
    missingId: {
      id = R.id.cll_operation_bar;
      LinearLayout operationBar = ViewBindings.findChildViewById(rootView, id);
      if (operationBar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_draw_locked;
      ImageView ivDrawLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawLocked == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_magnet_status;
      ImageView ivMagnetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnetStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_thick_select;
      ImageView ivThickSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivThickSelect == null) {
        break missingId;
      }

      id = R.id.ll_color;
      // findChildViewById returns the view typed to this variable, so if the layout holds a
      // different class under ll_color, the failure is a ClassCastException, not the missing-view
      // error.
      RelativeLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_color_parent;
      LinearLayout llColorParent = ViewBindings.findChildViewById(rootView, id);
      if (llColorParent == null) {
        break missingId;
      }

      // This cast runs only after nine lookups have succeeded, so a root of the wrong type
      // surfaces late.
      CircularRevealCardView container = (CircularRevealCardView) rootView;

      id = R.id.v_color;
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      return new StockDetailDrawOperationBarBinding((CircularRevealCardView) rootView, operationBar,
          ivDelete, ivDrawLocked, ivExit, ivMagnetStatus, ivStatus, ivThickSelect, llColor,
          llColorParent, container, vColor);
    }
    // Builds the message from the full resource name of the ID the loop stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
