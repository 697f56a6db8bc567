/*
 * Wraps the wealth_fragment_external_account layout, whose root LinearLayout is also exposed as
 * contentLayout. Both fields refer to the same object, so bind needs no child lookup.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.wealth.R;

public final class WealthFragmentExternalAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private WealthFragmentExternalAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthFragmentExternalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentExternalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.wealth_fragment_external_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentExternalAccountBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout rootView2 = (LinearLayout) rootView;

    return new WealthFragmentExternalAccountBinding((LinearLayout) rootView,
        rootView2);
  }
}
