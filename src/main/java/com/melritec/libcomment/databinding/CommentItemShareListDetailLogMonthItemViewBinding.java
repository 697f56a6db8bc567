/*
 * Holds direct references to a frame layout and a text view, each found once by id under a
 * constraint-layout root. Both inflate overloads end in bind. If either child is missing, bind
 * throws at once with that id's resource name.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class CommentItemShareListDetailLogMonthItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flArrow;

  @NonNull
  public final TextView tvMonth;

  private CommentItemShareListDetailLogMonthItemViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flArrow, @NonNull TextView tvMonth) {
    this.rootLayout = rootLayout;
    this.flArrow = flArrow;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommentItemShareListDetailLogMonthItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemShareListDetailLogMonthItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters, and attaching is done separately
    // below. Because of that, passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.comment_item_share_list_detail_log_month_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemShareListDetailLogMonthItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the first view
    // that was not found. For example, if tv_month is missing, the message ends with that id's
    // resource name.
    missingId: {
      id = R.id.fl_arrow;
      FrameLayout flArrow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flArrow == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type raises ClassCastException here.
      return new CommentItemShareListDetailLogMonthItemViewBinding((ConstraintLayout) rootView,
          flArrow, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
