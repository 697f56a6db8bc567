/*
 * Binds the layout_shimmer layout, whose root is a ShimmerLayout and which has no child fields.
 * Both inflate overloads create the tree and call bind. bind checks for null and casts the root,
 * so callers reach the layout only through getRoot().
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.libui.R;
import com.melritec.common.uiLib.shimmer.ShimmerLayout;

public final class LayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private LayoutShimmerBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored as the binding's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view must be a ShimmerLayout, or this cast throws ClassCastException.
    return new LayoutShimmerBinding((ShimmerLayout) rootView);
  }
}
