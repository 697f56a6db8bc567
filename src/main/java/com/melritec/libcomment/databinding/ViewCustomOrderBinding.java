/*
 * Binds the view_custom_order layout, whose root is a ConstraintLayout. It holds references to a
 * header block, two images, a relative layout, a RecyclerView, two text views and two plain views.
 * inflate builds the layout and passes the root to bind, which must find all nine children by id
 * before it creates the binding. If any child is missing, bind throws and names the id of the
 * first child that was not found.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class ViewCustomOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Every public field points at a view beneath root and is non-null after a successful bind.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivToDetail;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvOrderCustomComment;

  @NonNull
  public final TextView tvCustomOrderName;

  @NonNull
  public final TextView tvCustomOrderType;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Also a plain View; the lookup checks only that a view with the id exists.
   */
  @NonNull
  public final View viewGradient;

  private ViewCustomOrderBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clHead,
      @NonNull ImageView ivHead, @NonNull ImageView ivToDetail, @NonNull RelativeLayout rlHead,
      @NonNull RecyclerView rvOrderCustomComment, @NonNull TextView tvCustomOrderName,
      @NonNull TextView tvCustomOrderType, @NonNull View viewBottom, @NonNull View viewGradient) {
    this.root = root;
    this.clHead = clHead;
    this.ivHead = ivHead;
    this.ivToDetail = ivToDetail;
    this.rlHead = rlHead;
    this.rvOrderCustomComment = rvOrderCustomComment;
    this.tvCustomOrderName = tvCustomOrderName;
    this.tvCustomOrderType = tvCustomOrderType;
    this.viewBottom = viewBottom;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCustomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attaching is a later addView call, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was searched,
    // so the error after the block names the right view. For example, if rl_head is missing, the
    // first three lookups succeed and the message is built from R.id.rl_head.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_to_detail;
      ImageView ivToDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivToDetail == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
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

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Reached only when all nine lookups found views. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ViewCustomOrderBinding((ConstraintLayout) rootView, clHead, ivHead, ivToDetail,
          rlHead, rvOrderCustomComment, tvCustomOrderName, tvCustomOrderType, viewBottom,
          viewGradient);
    }
    // getResourceName converts the numeric id to its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
