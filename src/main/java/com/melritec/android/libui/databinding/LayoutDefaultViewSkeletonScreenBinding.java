/*
 * Binds the layout_default_view_skeleton_screen layout, holding only its LinearLayout root and no
 * child fields. Inflating creates the tree and optionally adds it to a parent before bind wraps
 * it. bind needs no id lookups, so its only failures are a null root or a root of another type.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.libui.R;

public final class LayoutDefaultViewSkeletonScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDefaultViewSkeletonScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultViewSkeletonScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultViewSkeletonScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_default_view_skeleton_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultViewSkeletonScreenBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root from being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutDefaultViewSkeletonScreenBinding((LinearLayout) rootView);
  }
}
