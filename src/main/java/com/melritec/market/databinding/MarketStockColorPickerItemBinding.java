/*
 * Binds the market_stock_color_picker_item layout, a FrameLayout root holding a nested FrameLayout
 * and the view that shows one color. The inflate overloads create the layout detached, optionally
 * add it to a parent, then call bind. bind resolves both children by ID and throws with the
 * resource name of the first one it cannot find, so any returned binding has both fields set.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketStockColorPickerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout colorInListLayout;

  @NonNull
  public final View colorView;

  private MarketStockColorPickerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout colorInListLayout, @NonNull View colorView) {
    this.rootView = rootView;
    this.colorInListLayout = colorInListLayout;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockColorPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the item's own FrameLayout becomes the binding root; when
    // attachToParent is true, it is attached to parent after inflation.
    View root = inflater.inflate(R.layout.market_stock_color_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketStockColorPickerItemBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first miss, report its resource name.
    int id;
    // The lookups check fl_color_in_list and then v_color_in_list. A miss breaks out with id
    // naming the view that failed, so if both are missing only the first is reported.
    missingId: {
      id = R.id.fl_color_in_list;
      FrameLayout colorInListLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorInListLayout == null) {
        break missingId;
      }

      id = R.id.v_color_in_list;
      // Typed as a plain View, so any widget with this ID is accepted.
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The cast requires the item root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new MarketStockColorPickerItemBinding((FrameLayout) rootView, colorInListLayout,
          colorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
