/*
 * Wraps a layout whose root is a LinearLayout holding two TextViews, a profit title and a profit
 * value, and exposes them as typed fields. Callers either use an inflate overload, which always
 * ends in bind, or call bind on a view inflated elsewhere. bind looks up both children by id and
 * fails at once if either is absent.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthViewUtProfitHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profitTitleView;

  @NonNull
  public final TextView profitValueView;

  private WealthViewUtProfitHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profitTitleView, @NonNull TextView profitValueView) {
    this.rootView = rootView;
    this.profitTitleView = profitTitleView;
    this.profitValueView = profitValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthViewUtProfitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthViewUtProfitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always gets the layout's own root;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.wealth_view_ut_profit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthViewUtProfitHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves the first missing
    // child's id in place for the error message.
    missingId: {
      id = R.id.tv_profit_title;
      TextView profitTitleView = ViewBindings.findChildViewById(rootView, id);
      if (profitTitleView == null) {
        break missingId;
      }

      id = R.id.tv_profit_value;
      TextView profitValueView = ViewBindings.findChildViewById(rootView, id);
      if (profitValueView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new WealthViewUtProfitHeaderBinding((LinearLayout) rootView, profitTitleView,
          profitValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
