/*
 * Binds a filter picker item whose whole layout is one CheckedTextView, so bind does no child
 * lookups. The root is returned by getRoot and also exposed as checkedTextView.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;

public final class CommonItemFilterPickerItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  private CommonItemFilterPickerItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemFilterPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemFilterPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a CheckedTextView, or the cast in bind fails.
    View root = inflater.inflate(R.layout.common_item_filter_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemFilterPickerItemBinding bind(@NonNull View rootView) {
    // Checked explicitly, since no child lookup exists to fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; any other view type throws ClassCastException here.
    CheckedTextView checkedTextView = (CheckedTextView) rootView;

    return new CommonItemFilterPickerItemBinding((CheckedTextView) rootView, checkedTextView);
  }
}
