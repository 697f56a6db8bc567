/*
 * Wraps the common_epoxy_divider layout, whose root view is itself an EpoxyDivider with no
 * children to look up, so the binding holds only that root.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;
import com.melritec.common.uiLib.epoxy.EpoxyDivider;

public final class CommonEpoxyDividerBinding implements ViewBinding {
  @NonNull
  private final EpoxyDivider rootView;

  private CommonEpoxyDividerBinding(@NonNull EpoxyDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EpoxyDivider getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEpoxyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEpoxyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and addView does the attaching instead, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_epoxy_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEpoxyDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not an EpoxyDivider.
    return new CommonEpoxyDividerBinding((EpoxyDivider) rootView);
  }
}
