/*
 * Wraps a layout whose single root view is a CommentGuideView, with no child fields. Both inflate
 * overloads end in bind, and the one-argument form inflates with no parent and no attachment.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvvm.ui.widget.CommentGuideView;

public final class LayoutStockDetailGuideBinding implements ViewBinding {
  @NonNull
  private final CommentGuideView rootView;

  private LayoutStockDetailGuideBinding(@NonNull CommentGuideView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommentGuideView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_stock_detail_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockDetailGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast checks the layout's root type; a view of any other type throws ClassCastException.
    return new LayoutStockDetailGuideBinding((CommentGuideView) rootView);
  }
}
