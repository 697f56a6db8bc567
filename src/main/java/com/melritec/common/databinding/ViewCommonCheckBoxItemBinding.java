/*
 * Wraps the view_common_check_box_item layout, whose root is itself a CommonCheckBoxView with no
 * child views to look up. inflate expands the layout without attaching it and calls bind. bind
 * casts the root and exposes that one view twice, as the root and as checkBox.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;
import com.melritec.common.dialog.CommonCheckBoxView;

public final class ViewCommonCheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final CommonCheckBoxView rootView;

  @NonNull
  public final CommonCheckBoxView checkBox;

  private ViewCommonCheckBoxItemBinding(@NonNull CommonCheckBoxView rootView,
      @NonNull CommonCheckBoxView checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CommonCheckBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_check_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonCheckBoxItemBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkBox and the private root are the same object. A root of another type fails here with a
    // ClassCastException.
    CommonCheckBoxView checkBox = (CommonCheckBoxView) rootView;

    return new ViewCommonCheckBoxItemBinding((CommonCheckBoxView) rootView, checkBox);
  }
}
