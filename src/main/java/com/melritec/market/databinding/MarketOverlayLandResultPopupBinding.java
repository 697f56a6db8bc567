/*
 * Binds a landscape popup whose root LinearLayout holds a close icon, a period text and a
 * StockOverlayResultView. It uses the same close and period ids as the overlay list popups, with
 * its own layout and a result view in place of the list. inflate always ends in bind, which throws
 * on the first missing child and reuses the root as container.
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
import com.melritec.market.mvp.ui.widget.view.StockOverlayResultView;

public final class MarketOverlayLandResultPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final StockOverlayResultView overlayResult;

  @NonNull
  public final LinearLayout container;

  private MarketOverlayLandResultPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView periodText,
      @NonNull StockOverlayResultView overlayResult, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.periodText = periodText;
    this.overlayResult = overlayResult;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOverlayLandResultPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOverlayLandResultPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the return value is the popup root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.market_overlay_land_result_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOverlayLandResultPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the missing view. If only
    // id_overlay_result is absent, the first two lookups pass and the exception names
    // id_overlay_result.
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

      id = R.id.id_overlay_result;
      StockOverlayResultView overlayResult = ViewBindings.findChildViewById(rootView, id);
      if (overlayResult == null) {
        break missingId;
      }

      // This cast runs only after every child has been found, and it throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new MarketOverlayLandResultPopupBinding((LinearLayout) rootView, closeIcon, periodText,
          overlayResult, container);
    }
    // getResourceName gives the readable name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
