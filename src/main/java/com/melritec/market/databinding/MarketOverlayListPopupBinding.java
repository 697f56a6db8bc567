/*
 * Binds the portrait overlay list popup: a root LinearLayout holding a close icon, a period text
 * and a StockOverlayListView. Its lookups match the landscape list popup binding except for the
 * layout it inflates. inflate always ends in bind, which throws on the first missing child and
 * exposes the root as container.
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

public final class MarketOverlayListPopupBinding implements ViewBinding {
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

  private MarketOverlayListPopupBinding(@NonNull LinearLayout rootView,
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
  public static MarketOverlayListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOverlayListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the popup root itself comes back. Attaching is done by hand
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_overlay_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOverlayListPopupBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, a break leaves it on the first missing view. With
    // only dialog_period_tv absent, the close icon lookup passes and the exception names
    // dialog_period_tv.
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

      // The root is reused as the container and cast only after all the lookups pass. A root of
      // another type throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new MarketOverlayListPopupBinding((LinearLayout) rootView, closeIcon, periodText,
          overlayList, container);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
