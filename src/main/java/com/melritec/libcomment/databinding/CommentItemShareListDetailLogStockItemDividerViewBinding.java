/*
 * Binds a layout whose only view is the divider root itself. No child lookups are needed, so bind
 * just checks for null and casts the view.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.libui.view.DividerView;
import com.melritec.libcomment.R;

public final class CommentItemShareListDetailLogStockItemDividerViewBinding implements ViewBinding {
  @NonNull
  private final DividerView rootView;

  private CommentItemShareListDetailLogStockItemDividerViewBinding(@NonNull DividerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DividerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemShareListDetailLogStockItemDividerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemShareListDetailLogStockItemDividerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching is done explicitly, and then
    // the parent must not be null.
    View root = inflater.inflate(R.layout.comment_item_share_list_detail_log_stock_item_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemShareListDetailLogStockItemDividerViewBinding bind(
      @NonNull View rootView) {
    // The check is written out because there are no child lookups that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The given view must be a DividerView; any other type raises ClassCastException.
    return new CommentItemShareListDetailLogStockItemDividerViewBinding((DividerView) rootView);
  }
}
