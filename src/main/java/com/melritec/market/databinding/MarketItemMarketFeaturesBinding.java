/*
 * Binds the market_item_market_features layout into final fields: a LinearLayout with a top icon
 * and an AppCompatTextView title. inflate creates the view tree and hands it to bind, which looks
 * up the two children by ID and also stores the root itself as container. The binding only holds
 * references; it neither reads nor changes the views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemMarketFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatTextView marketFeatureBottomTitle;

  @NonNull
  public final ImageView marketFeatureTopIcon;

  @NonNull
  public final LinearLayout container;

  private MarketItemMarketFeaturesBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView marketFeatureBottomTitle, @NonNull ImageView marketFeatureTopIcon,
      @NonNull LinearLayout container) {
    this.root = root;
    this.marketFeatureBottomTitle = marketFeatureBottomTitle;
    this.marketFeatureTopIcon = marketFeatureTopIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemMarketFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and addView below does the attaching. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.market_item_market_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketFeaturesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.market_feature_bottom_title;
      // The assignment casts the result of findChildViewById to AppCompatTextView. A view with
      // this ID that is a TextView of another class therefore fails here with a
      // ClassCastException.
      AppCompatTextView marketFeatureBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketFeatureBottomTitle == null) {
        break missingId;
      }

      id = R.id.market_feature_top_icon;
      ImageView marketFeatureTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketFeatureTopIcon == null) {
        break missingId;
      }

      // container is the root rather than a child, so it is never null and refers to the same
      // object that getRoot returns.
      LinearLayout container = (LinearLayout) rootView;

      return new MarketItemMarketFeaturesBinding((LinearLayout) rootView, marketFeatureBottomTitle,
          marketFeatureTopIcon, container);
    }
    // id still holds the ID of the lookup that broke out of the block, and it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
