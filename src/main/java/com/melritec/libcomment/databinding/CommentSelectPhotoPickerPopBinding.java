/*
 * Wraps the root LinearLayout of the comment_select_photo_picker_pop layout behind the ViewBinding
 * interface and exposes no child views. Both inflate overloads funnel into bind, which checks for
 * null and casts.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;

public final class CommentSelectPhotoPickerPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommentSelectPhotoPickerPopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentSelectPhotoPickerPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentSelectPhotoPickerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.comment_select_photo_picker_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentSelectPhotoPickerPopBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails with ClassCastException.
    return new CommentSelectPhotoPickerPopBinding((LinearLayout) rootView);
  }
}
