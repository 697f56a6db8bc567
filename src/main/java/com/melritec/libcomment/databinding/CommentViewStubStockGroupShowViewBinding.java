/*
 * Binds a layout whose root is a StockGroupShowView, so the root and the stockGroupShowView field
 * hold the same instance. Both inflate overloads end in bind: the view is inflated without
 * attaching, added to parent only when requested, and then cast.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.uilib.StockGroupShowView;

public final class CommentViewStubStockGroupShowViewBinding implements ViewBinding {
  @NonNull
  private final StockGroupShowView root;

  @NonNull
  public final StockGroupShowView stockGroupShowView;

  private CommentViewStubStockGroupShowViewBinding(@NonNull StockGroupShowView rootView,
      @NonNull StockGroupShowView stockGroupShowView) {
    this.root = rootView;
    this.stockGroupShowView = stockGroupShowView;
  }

  @Override
  @NonNull
  public StockGroupShowView getRoot() {
    return root;
  }

  @NonNull
  public static CommentViewStubStockGroupShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewStubStockGroupShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout parameters, but attachToRoot false keeps the result as the
    // layout's own root view.
    View root = inflater.inflate(R.layout.comment_view_stub_stock_group_show_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewStubStockGroupShowViewBinding bind(@NonNull View rootView) {
    // Null is rejected here because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StockGroupShowView view = (StockGroupShowView) rootView ;

    return new CommentViewStubStockGroupShowViewBinding((StockGroupShowView) rootView, view);
  }
}
