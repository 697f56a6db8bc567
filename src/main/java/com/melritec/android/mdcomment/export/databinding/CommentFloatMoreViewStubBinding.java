/*
 * Wraps the comment_float_more_view_stub layout, whose top-level view is itself a FloatMoreView,
 * so root and moreView refer to one object. inflate creates the layout, attaches it to a parent
 * only when asked, and passes it to bind; bind can also wrap a FloatMoreView the caller already
 * holds.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.mdcomment.export.R;
import com.melritec.android.mdcomment.export.uilib.widget.FloatMoreView;

public final class CommentFloatMoreViewStubBinding implements ViewBinding {

  @NonNull
  private final FloatMoreView root;

  /**
   * Same object as root; bind passes the single view for both constructor arguments.
   */
  @NonNull
  public final FloatMoreView moreView;

  private CommentFloatMoreViewStubBinding(@NonNull FloatMoreView rootView,
      @NonNull FloatMoreView moreView) {
    this.root = rootView;
    this.moreView = moreView;
  }

  @Override
  @NonNull
  public FloatMoreView getRoot() {
    return root;
  }

  @NonNull
  public static CommentFloatMoreViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFloatMoreViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets inflate return the FloatMoreView itself for bind; the later addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.comment_float_more_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFloatMoreViewStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The NonNull annotation is not checked at runtime, so null is rejected here with a named
      // exception.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FloatMoreView.
    FloatMoreView moreView = (FloatMoreView) rootView;

    return new CommentFloatMoreViewStubBinding((FloatMoreView) rootView, moreView);
  }
}
