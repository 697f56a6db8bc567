/*
 * Binds a landscape popup whose root LinearLayout holds a close icon, a period text and a
 * StockOverlayListView. inflate always ends in bind. bind looks up the three children by id,
 * throws on the first one missing, and exposes the root a second time as container.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.view.StockOverlayListView;

public final class MarketOverlayLandListPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final StockOverlayListView overlayList;

  @NonNull
  public final LinearLayout container;

  private MarketOverlayLandListPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView periodText,
      @NonNull StockOverlayListView overlayList, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.periodText = periodText;
    this.overlayList = overlayList;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOverlayLandListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOverlayLandListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated popup root is returned. Attaching happens
    // afterwards with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_overlay_land_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOverlayLandListPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id on the view that was missing. For
    // example, if the close icon and period text are found but id_overlay_list is not, id still
    // holds id_overlay_list, and the message names it.
    missingId: {
      id = R.id.dialog_period_close_iv;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.dialog_period_tv;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.id_overlay_list;
      StockOverlayListView overlayList = ViewBindings.findChildViewById(rootView, id);
      if (overlayList == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new MarketOverlayLandListPopupBinding((LinearLayout) rootView, closeIcon, periodText,
          overlayList, container);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
