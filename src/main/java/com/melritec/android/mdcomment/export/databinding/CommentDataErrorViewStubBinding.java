/*
 * Wraps the comment_data_error_view_stub layout, whose top-level view is itself a DataErrorView,
 * so the binding holds one view under two names. inflate creates the layout, adds it to a parent
 * only when asked, and hands it to bind; bind can also be called on a view the caller already has.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.mdcomment.export.R;
import com.melritec.common.uiLib.DataErrorView;

public final class CommentDataErrorViewStubBinding implements ViewBinding {

  @NonNull
  private final DataErrorView root;

  /**
   * Same instance as root, because bind passes the one view for both constructor arguments.
   */
  @NonNull
  public final DataErrorView errorView;

  private CommentDataErrorViewStubBinding(@NonNull DataErrorView rootView,
      @NonNull DataErrorView errorView) {
    this.root = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public DataErrorView getRoot() {
    return root;
  }

  @NonNull
  public static CommentDataErrorViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDataErrorViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own top view for bind while still
    // letting parent supply layout params; attaching then happens below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.comment_data_error_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDataErrorViewStubBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null view is rejected here with a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException follows if the view passed in is not a DataErrorView.
    DataErrorView errorView = (DataErrorView) rootView;

    return new CommentDataErrorViewStubBinding((DataErrorView) rootView, errorView);
  }
}
