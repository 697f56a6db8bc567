/*
 * Binds a tail layout that has a FrameLayout root and no child fields: both inflate overloads
 * build it, attaching it only when asked, and bind wraps whatever root it receives.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;

public final class CommonListTailWithTransparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonListTailWithTransparentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListTailWithTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListTailWithTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the root is added by hand
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.common_list_tail_with_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListTailWithTransparentBinding bind(@NonNull View rootView) {
    // Explicit null check with the parameter name, because no child lookups run before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new CommonListTailWithTransparentBinding((FrameLayout) rootView);
  }
}
