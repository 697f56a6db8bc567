/*
 * Binds a layout made of a single LbNinePhotoLayout, which serves as both the root and the
 * ninePhotoLayout field. The one-argument inflate passes a null parent and does not attach. The
 * three-argument inflate builds the view unattached, adds it to the parent on request, and binds
 * it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.uilib.LbNinePhotoLayout;

public final class CommentViewStubNinePhotoBinding implements ViewBinding {
  @NonNull
  private final LbNinePhotoLayout root;

  @NonNull
  public final LbNinePhotoLayout ninePhotoLayout;

  private CommentViewStubNinePhotoBinding(@NonNull LbNinePhotoLayout rootView,
      @NonNull LbNinePhotoLayout ninePhotoLayout) {
    this.root = rootView;
    this.ninePhotoLayout = ninePhotoLayout;
  }

  @Override
  @NonNull
  public LbNinePhotoLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentViewStubNinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewStubNinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is the inflated view itself, not parent, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.comment_view_stub_nine_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewStubNinePhotoBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly and names the argument in the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, cast once more for the field.
    LbNinePhotoLayout view = (LbNinePhotoLayout) rootView ;

    return new CommentViewStubNinePhotoBinding((LbNinePhotoLayout) rootView, view);
  }
}
