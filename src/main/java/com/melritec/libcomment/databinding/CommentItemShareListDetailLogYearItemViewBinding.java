/*
 * Binds a layout of two text views under a constraint-layout root. Inflation always ends in bind,
 * which looks for tv_year and then tv_year_dec among the root's descendants. On the first miss it
 * throws with that id's resource name instead of returning a partial binding.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class CommentItemShareListDetailLogYearItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearDec;

  private CommentItemShareListDetailLogYearItemViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvYear, @NonNull TextView tvYearDec) {
    this.rootLayout = rootLayout;
    this.tvYear = tvYear;
    this.tvYearDec = tvYearDec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommentItemShareListDetailLogYearItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemShareListDetailLogYearItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done separately, and only when
    // asked.
    View root = inflater.inflate(R.layout.comment_item_share_list_detail_log_year_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemShareListDetailLogYearItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the error. Finishing
    // the block returns from inside it.
    missingId: {
      id = R.id.tv_year;
      TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year_dec;
      TextView tvYearDec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYearDec == null) {
        break missingId;
      }

      // Reached only after both views are found. The root must be a ConstraintLayout.
      return new CommentItemShareListDetailLogYearItemViewBinding((ConstraintLayout) rootView,
          tvYear, tvYearDec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
