/*
 * Binds a layout whose only view is a CustomOrderView, returned both by getRoot and by the
 * customOrderView field. Inflation builds the view unattached, adds it to parent when
 * attachToParent is true, and passes it to bind, which checks for null and casts.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.uilib.CustomOrderView;

public final class CommentViewStubOrderViewBinding implements ViewBinding {
  @NonNull
  private final CustomOrderView root;

  @NonNull
  public final CustomOrderView customOrderView;

  private CommentViewStubOrderViewBinding(@NonNull CustomOrderView rootView,
      @NonNull CustomOrderView customOrderView) {
    this.root = rootView;
    this.customOrderView = customOrderView;
  }

  @Override
  @NonNull
  public CustomOrderView getRoot() {
    return root;
  }

  @NonNull
  public static CommentViewStubOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewStubOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the order view itself and attaching is left
    // to the branch below.
    View root = inflater.inflate(R.layout.comment_view_stub_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewStubOrderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException here.
    CustomOrderView view = (CustomOrderView) rootView ;

    return new CommentViewStubOrderViewBinding((CustomOrderView) rootView, view);
  }
}
