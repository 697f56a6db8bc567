/*
 * Gives typed access to the two child views of the second-verify layout, a CustomTitleBar and a
 * SecondVerifyView, under a LinearLayout root. Both inflate overloads end in bind, which looks
 * each view up by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.SecondVerifyView;

public final class WealthActivitySecondVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final SecondVerifyView secondVerifyView;

  /**
   * Reached only from bind, once both lookups have succeeded.
   */
  private WealthActivitySecondVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull SecondVerifyView secondVerifyView) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.secondVerifyView = secondVerifyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivitySecondVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivitySecondVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the returned view is the layout
    // root and not the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.wealth_activity_second_verify, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivitySecondVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The title bar is looked up first, then the verify view. A break exits to the exception with
    // id still set to the view that was missing.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.second_verify_view;
      SecondVerifyView secondVerifyView = ViewBindings.findChildViewById(rootView, id);
      if (secondVerifyView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new WealthActivitySecondVerifyBinding((LinearLayout) rootView, customTitleBar,
          secondVerifyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
