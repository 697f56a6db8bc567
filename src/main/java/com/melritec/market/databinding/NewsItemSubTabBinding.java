/*
 * Binds a layout whose root is a CheckedTextView and exposes that single view both as getRoot and
 * as the field view. Inflation always ends in bind, which checks for null and casts, with no child
 * lookups.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class NewsItemSubTabBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView view;

  private NewsItemSubTabBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent to layout-params use only; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.news_item_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemSubTabBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView throws ClassCastException here.
    CheckedTextView view = (CheckedTextView) rootView;

    return new NewsItemSubTabBinding((CheckedTextView) rootView, view);
  }
}
