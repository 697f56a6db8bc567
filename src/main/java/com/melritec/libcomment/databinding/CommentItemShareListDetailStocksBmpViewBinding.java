/*
 * Binds a layout that is inflated straight into a given parent. The parent itself serves as the
 * root, and only one text view is looked up.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class CommentItemShareListDetailStocksBmpViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvBmpBottomTips;

  private CommentItemShareListDetailStocksBmpViewBinding(@NonNull View rootView,
      @NonNull TextView tvBmpBottomTips) {
    this.rootView = rootView;
    this.tvBmpBottomTips = tvBmpBottomTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemShareListDetailStocksBmpViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added directly into it. This check
    // reports null before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the given parent, so the layout's views
    // become the parent's children.
    inflater.inflate(R.layout.comment_item_share_list_detail_stocks_bmp_view, parent);
    // Binding the parent, not a newly inflated root, is what makes getRoot return the parent.
    return bind(parent);
  }

  @NonNull
  public static CommentItemShareListDetailStocksBmpViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bmp_bottom_tips;
      // The search goes through the parent's children in order. If the parent already held another
      // view with this id, the first one met is returned.
      TextView tvBmpBottomTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBmpBottomTips == null) {
        break missingId;
      }

      return new CommentItemShareListDetailStocksBmpViewBinding(rootView, tvBmpBottomTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
