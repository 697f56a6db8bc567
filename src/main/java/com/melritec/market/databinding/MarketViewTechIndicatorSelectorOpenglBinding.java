/*
 * Gives typed access to the two LinearLayout containers of the OpenGL indicator selector layout.
 * Both inflate overloads create the tree and pass it to bind. bind finds the containers in a fixed
 * order and builds an immutable instance, or throws, naming the first container it could not find.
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

public final class MarketViewTechIndicatorSelectorOpenglBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainIndicatorContainer;

  @NonNull
  public final LinearLayout subIndicatorContainer;

  private MarketViewTechIndicatorSelectorOpenglBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainIndicatorContainer, @NonNull LinearLayout subIndicatorContainer) {
    this.rootView = rootView;
    this.mainIndicatorContainer = mainIndicatorContainer;
    this.subIndicatorContainer = subIndicatorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewTechIndicatorSelectorOpenglBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewTechIndicatorSelectorOpenglBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; adding the root to it depends on the
    // attachToParent check that follows.
    View root = inflater.inflate(R.layout.market_view_tech_indicator_selector_opengl, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewTechIndicatorSelectorOpenglBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when both containers are missing, the error names
    // main_indicator_container, because it is checked first.
    missingId: {
      id = R.id.main_indicator_container;
      LinearLayout mainIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.sub_indicator_container;
      LinearLayout subIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (subIndicatorContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the cast runs only after both children are found.
      return new MarketViewTechIndicatorSelectorOpenglBinding((LinearLayout) rootView,
          mainIndicatorContainer, subIndicatorContainer);
    }
    // id still holds the ID of the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
