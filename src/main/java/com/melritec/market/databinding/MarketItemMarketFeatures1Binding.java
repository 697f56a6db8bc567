/*
 * Binds the market_item_market_features1 layout into final fields: a RelativeLayout with a top
 * icon, a bottom title and a divider view. inflate creates the view tree and calls bind, which
 * resolves the three children by ID in a fixed order. bind returns the binding only when all three
 * are found. A missing child stops the lookups and produces a NullPointerException naming that
 * child's resource.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemMarketFeatures1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView marketFeatureBottomTitle;

  @NonNull
  public final ImageView marketFeatureTopIcon;

  @NonNull
  public final View marketStockDiv;

  private MarketItemMarketFeatures1Binding(@NonNull RelativeLayout root,
      @NonNull TextView marketFeatureBottomTitle, @NonNull ImageView marketFeatureTopIcon,
      @NonNull View marketStockDiv) {
    this.root = root;
    this.marketFeatureBottomTitle = marketFeatureBottomTitle;
    this.marketFeatureTopIcon = marketFeatureTopIcon;
    this.marketStockDiv = marketStockDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemMarketFeatures1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketFeatures1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the single attach, if wanted, happens through addView.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.market_item_market_features1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketFeatures1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.market_feature_bottom_title;
      TextView marketFeatureBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketFeatureBottomTitle == null) {
        break missingId;
      }

      id = R.id.market_feature_top_icon;
      ImageView marketFeatureTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketFeatureTopIcon == null) {
        break missingId;
      }

      id = R.id.market_stock_div;
      // marketStockDiv is declared as plain View, so a view of any class carrying this ID
      // satisfies the lookup.
      View marketStockDiv = ViewBindings.findChildViewById(rootView, id);
      if (marketStockDiv == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new MarketItemMarketFeatures1Binding((RelativeLayout) rootView,
          marketFeatureBottomTitle, marketFeatureTopIcon, marketStockDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
