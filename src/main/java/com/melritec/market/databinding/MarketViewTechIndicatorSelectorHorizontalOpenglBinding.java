/*
 * Gives typed access to the two LinearLayout children of the horizontal OpenGL indicator selector
 * layout. inflate builds the tree and hands it to bind, which looks the children up in order and
 * stops at the first one missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewTechIndicatorSelectorHorizontalOpenglBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainIndicator;

  @NonNull
  public final LinearLayout llSubIndicator;

  private MarketViewTechIndicatorSelectorHorizontalOpenglBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainIndicator, @NonNull LinearLayout llSubIndicator) {
    this.rootView = rootView;
    this.llMainIndicator = llMainIndicator;
    this.llSubIndicator = llSubIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewTechIndicatorSelectorHorizontalOpenglBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewTechIndicatorSelectorHorizontalOpenglBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attaching happens in
    // the next step, and only if requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.market_view_tech_indicator_selector_horizontal_opengl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewTechIndicatorSelectorHorizontalOpenglBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the failed lookup; if ll_main_indicator is found but
    // ll_sub_indicator is not, the message names ll_sub_indicator.
    missingId: {
      id = R.id.ll_main_indicator;
      LinearLayout llMainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llMainIndicator == null) {
        break missingId;
      }

      id = R.id.ll_sub_indicator;
      LinearLayout llSubIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llSubIndicator == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other type throws ClassCastException here,
      // after both children were found.
      return new MarketViewTechIndicatorSelectorHorizontalOpenglBinding((LinearLayout) rootView,
          llMainIndicator, llSubIndicator);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
