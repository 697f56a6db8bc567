/*
 * Wraps the ui_popwindow_select_tab_average_width_item layout, whose root is itself a
 * CheckedTextView, so getRoot() and tabText are the same view. inflate creates the tree and bind
 * casts it.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.libui.R;

public final class UiPopwindowSelectTabAverageWidthItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tabText;

  private UiPopwindowSelectTabAverageWidthItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPopwindowSelectTabAverageWidthItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPopwindowSelectTabAverageWidthItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout parameters.
    // It is added only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.ui_popwindow_select_tab_average_width_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPopwindowSelectTabAverageWidthItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not a CheckedTextView fails here with a
    // ClassCastException.
    CheckedTextView tabText = (CheckedTextView) rootView;

    return new UiPopwindowSelectTabAverageWidthItemBinding((CheckedTextView) rootView, tabText);
  }
}
