/*
 * Binding for the cutstom_ll_container layout, whose root LinearLayout is itself the container and
 * has no child lookups. inflate creates that view and bind wraps it.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.trade.R;

public final class CutstomLlContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container and the root are the same LinearLayout object, so adding views to container adds
   * them to the root.
   */
  @NonNull
  public final LinearLayout container;

  private CutstomLlContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutstomLlContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutstomLlContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, and the view is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cutstom_ll_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutstomLlContainerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView, before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    return new CutstomLlContainerBinding((LinearLayout) rootView, container);
  }
}
