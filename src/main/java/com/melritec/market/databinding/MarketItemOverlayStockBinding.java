/*
 * Binds the market_item_overlay_stock layout to typed view fields. The inflate overloads expand
 * the layout and pass its top view to bind. bind finds six required children by id, uses the
 * RelativeLayout root for both rootView and containerLayout, and returns an object whose fields
 * cannot be reassigned. A missing id ends binding with a NullPointerException that names the
 * resource.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * Field names differ from the layout ids they hold, for example buttonVg comes from
 * id_overlay_button_vg and itemNameView from market_tv_stock_item_name.
 */
public final class MarketItemOverlayStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonVg;

  @NonNull
  public final ImageView firstIv;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView secondIv;

  @NonNull
  public final TextView liteTypeView;

  @NonNull
  public final TextView marketItemTypeView;

  @NonNull
  public final TextView counterIdView;

  @NonNull
  public final AppCompatTextView itemNameView;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private MarketItemOverlayStockBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonVg, @NonNull ImageView firstIv,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView secondIv,
      @NonNull TextView liteTypeView, @NonNull TextView marketItemTypeView,
      @NonNull TextView counterIdView, @NonNull AppCompatTextView itemNameView) {
    this.rootView = rootView;
    this.buttonVg = buttonVg;
    this.firstIv = firstIv;
    this.containerLayout = containerLayout;
    this.secondIv = secondIv;
    this.liteTypeView = liteTypeView;
    this.marketItemTypeView = marketItemTypeView;
    this.counterIdView = counterIdView;
    this.itemNameView = itemNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object as containerLayout, because bind assigns both from the cast root.
    return rootView;
  }

  @NonNull
  public static MarketItemOverlayStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemOverlayStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false even when attaching, so the binding always wraps the layout's top
    // view. A true attachToParent requires a non-null parent, which receives the view through
    // addView.
    View root = inflater.inflate(R.layout.market_item_overlay_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemOverlayStockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups go in field order and the first absent view breaks out, leaving id on that view. For
    // example, a missing id_overlay_second_iv is reported by name, and the three text views after
    // it are not searched.
    missingId: {
      id = R.id.id_overlay_button_vg;
      LinearLayout buttonVg = ViewBindings.findChildViewById(rootView, id);
      if (buttonVg == null) {
        break missingId;
      }

      id = R.id.id_overlay_first_iv;
      ImageView firstIv = ViewBindings.findChildViewById(rootView, id);
      if (firstIv == null) {
        break missingId;
      }

      // Not looked up by id, because the container is the root view itself. It does not change id,
      // so a cast failure here shows up as a ClassCastException rather than the missing-view
      // message.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.id_overlay_second_iv;
      ImageView secondIv = ViewBindings.findChildViewById(rootView, id);
      if (secondIv == null) {
        break missingId;
      }

      id = R.id.market_iv_lite_type;
      TextView liteTypeView = ViewBindings.findChildViewById(rootView, id);
      if (liteTypeView == null) {
        break missingId;
      }

      id = R.id.market_iv_market_item_type;
      TextView marketItemTypeView = ViewBindings.findChildViewById(rootView, id);
      if (marketItemTypeView == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_item_counter_id;
      TextView counterIdView = ViewBindings.findChildViewById(rootView, id);
      if (counterIdView == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_item_name;
      AppCompatTextView itemNameView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field is non-null.
      return new MarketItemOverlayStockBinding((RelativeLayout) rootView, buttonVg, firstIv,
          containerLayout, secondIv, liteTypeView, marketItemTypeView, counterIdView, itemNameView
      );
    }
    // The message carries the full resource name of the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
