/*
 * Keeps typed references to the hot-concept view and the title of
 * market_layout_market_all_hot_plate. bind looks the views up in a fixed order and stops at the
 * first one it cannot find. inflate attaches the layout to parent and binds parent, so the parent
 * serves as the root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketHotConceptView;

public final class MarketLayoutMarketAllHotPlateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketHotConceptView hotConceptView;

  @NonNull
  public final TextView titleView;

  private MarketLayoutMarketAllHotPlateBinding(@NonNull View rootView,
      @NonNull MarketHotConceptView hotConceptView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.hotConceptView = hotConceptView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllHotPlateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The MarketHotConceptView is looked up by R.id.recycler_view, so the layout must give that
      // id to this view. A view of another type with that id would fail the assignment with
      // ClassCastException.
      id = R.id.recycler_view;
      MarketHotConceptView hotConceptView = ViewBindings.findChildViewById(rootView, id);
      if (hotConceptView == null) {
        break missingId;
      }

      // Reached only if the first view was found. If tv_title is missing, id now holds it, and the
      // exception names tv_title.
      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new MarketLayoutMarketAllHotPlateBinding(rootView, hotConceptView, titleView);
    }
    // getResourceName gives the full name, of the form package:id/entry. This makes the message
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketLayoutMarketAllHotPlateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_layout_market_all_hot_plate, parent);
    return bind(parent);
  }
}
