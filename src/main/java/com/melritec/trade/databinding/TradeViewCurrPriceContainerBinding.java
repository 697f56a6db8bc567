/*
 * Binds the trade_view_curr_price_container layout to four public fields over a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind casts the root first, exposing it
 * also as container, and then looks up two icons and a label by id. It throws a
 * NullPointerException naming the first id it does not find. A built binding always holds all four
 * views.
 */
package com.melritec.trade.databinding;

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

import com.melritec.trade.R;

public final class TradeViewCurrPriceContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a child, so container and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView priceLabelView;

  private TradeViewCurrPriceContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull TextView priceLabelView) {
    this.rootView = rootView;
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.priceLabelView = priceLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeViewCurrPriceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeViewCurrPriceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated LinearLayout and not parent.
    // Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_view_curr_price_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeViewCurrPriceContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup. A non-LinearLayout root therefore fails with
      // ClassCastException before any missing child could be reported.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run left icon, right icon, then label. If both icons are absent, only
      // iv_curr_price_left is named.
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.iv_curr_price_left);
      if (leftIcon == null) {
        id = R.id.iv_curr_price_left;
        break missingId;
      }

      ImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.iv_curr_price_right);
      if (rightIcon == null) {
        id = R.id.iv_curr_price_right;
        break missingId;
      }

      TextView priceLabelView = ViewBindings.findChildViewById(rootView, R.id.tv_current_price_label);
      if (priceLabelView == null) {
        id = R.id.tv_current_price_label;
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields point at the same
      // view.
      return new TradeViewCurrPriceContainerBinding((LinearLayout) rootView, container, leftIcon,
          rightIcon, priceLabelView);
    }
    // The message carries the resource name, ending in id/ and the entry, rather than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
