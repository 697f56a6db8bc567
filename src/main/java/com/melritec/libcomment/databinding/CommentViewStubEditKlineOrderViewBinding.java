/*
 * Binds a layout whose root is itself an EditKlineOrderView and exposes it both as the root and as
 * a named field. The inflate overloads inflate the layout unattached, attach it to the parent only
 * when asked, and then call bind, which casts the root.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.uilib.EditKlineOrderView;

public final class CommentViewStubEditKlineOrderViewBinding implements ViewBinding {
  @NonNull
  private final EditKlineOrderView root;

  @NonNull
  public final EditKlineOrderView editKlineOrderView;

  private CommentViewStubEditKlineOrderViewBinding(@NonNull EditKlineOrderView rootView,
      @NonNull EditKlineOrderView editKlineOrderView) {
    this.root = rootView;
    this.editKlineOrderView = editKlineOrderView;
  }

  @Override
  @NonNull
  public EditKlineOrderView getRoot() {
    return root;
  }

  @NonNull
  public static CommentViewStubEditKlineOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewStubEditKlineOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own view, while parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.comment_view_stub_edit_kline_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewStubEditKlineOrderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so the named field and the root refer to the same object; a root
    // of another type throws ClassCastException.
    EditKlineOrderView view = (EditKlineOrderView) rootView ;

    return new CommentViewStubEditKlineOrderViewBinding((EditKlineOrderView) rootView, view);
  }
}
