/*
 * Binds the activity_custom_trade_order_record layout to typed references of its five required
 * child views under a LinearLayout root. Both inflate forms end in bind, and bind can also take a
 * view inflated elsewhere. bind looks up every child by id and throws with the resource name of
 * the first one absent, so a returned binding never holds a null view.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;

public final class ActivityCustomTradeOrderRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires; bind casts the layout
   * root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RecyclerView rvOrderCustomComment;

  @NonNull
  public final TextView tvCustomOrderName;

  @NonNull
  public final TextView tvCustomOrderType;

  private ActivityCustomTradeOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull CustomTitleBar customTitleBar,
      @NonNull RecyclerView rvOrderCustomComment, @NonNull TextView tvCustomOrderName,
      @NonNull TextView tvCustomOrderType) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.customTitleBar = customTitleBar;
    this.rvOrderCustomComment = rvOrderCustomComment;
    this.tvCustomOrderName = tvCustomOrderName;
    this.tvCustomOrderType = tvCustomOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomTradeOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomTradeOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so root is the layout's
    // own root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_trade_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTradeOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failed id; if
    // cl_head is found but custom_title_bar is not, id equals R.id.custom_title_bar and the
    // exception names that resource.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_order_custom_comment;
      RecyclerView rvOrderCustomComment = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderCustomComment == null) {
        break missingId;
      }

      id = R.id.tv_custom_order_name;
      TextView tvCustomOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomOrderName == null) {
        break missingId;
      }

      id = R.id.tv_custom_order_type;
      TextView tvCustomOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomOrderType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCustomTradeOrderRecordBinding((LinearLayout) rootView, clHead,
          customTitleBar, rvOrderCustomComment, tvCustomOrderName, tvCustomOrderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
