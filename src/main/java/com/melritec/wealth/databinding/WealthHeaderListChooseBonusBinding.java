/*
 * Binds the wealth_header_list_choose_bonus layout, which has a LinearLayout root and no child
 * views with ids. bind therefore only checks the root for null and casts it, and both inflate
 * overloads build the view and then delegate to bind.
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

public final class WealthHeaderListChooseBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WealthHeaderListChooseBonusBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthHeaderListChooseBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthHeaderListChooseBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added to it right
    // after inflation.
    View root = inflater.inflate(R.layout.wealth_header_list_choose_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthHeaderListChooseBonusBinding bind(@NonNull View rootView) {
    // A root of any type other than LinearLayout passes this check but fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WealthHeaderListChooseBonusBinding((LinearLayout) rootView);
  }
}
