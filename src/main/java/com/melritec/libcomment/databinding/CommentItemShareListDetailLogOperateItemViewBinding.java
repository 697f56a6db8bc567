/*
 * Wraps a row layout made of a divider view, a linear layout and two text views under a
 * constraint-layout root. Inflation always goes through bind, which searches the root's
 * descendants for the four ids in a fixed order. If an id is missing, bind throws with the first
 * missing id's resource name. Otherwise it stores all four references, and they never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.view.DividerView;
import com.melritec.libcomment.R;

public final class CommentItemShareListDetailLogOperateItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final DividerView dividerCircleTop;

  @NonNull
  public final LinearLayout llPointDash;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTime;

  private CommentItemShareListDetailLogOperateItemViewBinding(
      @NonNull ConstraintLayout rootLayout, @NonNull DividerView dividerCircleTop,
      @NonNull LinearLayout llPointDash, @NonNull TextView tvOperate, @NonNull TextView tvTime) {
    this.rootLayout = rootLayout;
    this.dividerCircleTop = dividerCircleTop;
    this.llPointDash = llPointDash;
    this.tvOperate = tvOperate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommentItemShareListDetailLogOperateItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemShareListDetailLogOperateItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the row that parent's layout parameters without attaching
    // it. The row is attached only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.comment_item_share_list_detail_log_operate_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemShareListDetailLogOperateItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id gets reported. If both ll_point_dash and tv_time
    // are absent, the error names ll_point_dash, because the search stops at the first miss.
    missingId: {
      id = R.id.divider_circle_top;
      // Only the root's descendants are searched, not the root itself.
      DividerView dividerCircleTop = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (dividerCircleTop == null) {
        break missingId;
      }

      id = R.id.ll_point_dash;
      LinearLayout llPointDash = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPointDash == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new CommentItemShareListDetailLogOperateItemViewBinding((ConstraintLayout) rootView,
          dividerCircleTop, llPointDash, tvOperate, tvTime);
    }
    // getResourceName turns the numeric id into a readable name for the message. An id the
    // resources do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
