/*
 * Exposes the single LinearLayoutCompat found in the
 * market_view_minute_tech_indicator_selector_horizontal layout. inflate adds the layout's content
 * into a required parent and binds against that parent, so the binding's root is the caller's
 * container; bind throws naming the ID if the LinearLayoutCompat is not below the given root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewMinuteTechIndicatorSelectorHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat lineMinuteTech;

  private MarketViewMinuteTechIndicatorSelectorHorizontalBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat lineMinuteTech) {
    this.rootView = rootView;
    this.lineMinuteTech = lineMinuteTech;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewMinuteTechIndicatorSelectorHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Annotations are not enforced at run time; this gives a null parent an immediate, named
    // failure before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_view_minute_tech_indicator_selector_horizontal, parent);
    // Binding the parent rather than the inflater's result works because the inflated views now
    // sit under parent, where findChildViewById can reach them.
    return bind(parent);
  }

  @NonNull
  public static MarketViewMinuteTechIndicatorSelectorHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineMinuteTech;
      LinearLayoutCompat lineMinuteTech = ViewBindings.findChildViewById(rootView, id);
      if (lineMinuteTech == null) {
        break missingId;
      }

      return new MarketViewMinuteTechIndicatorSelectorHorizontalBinding(rootView, lineMinuteTech);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
