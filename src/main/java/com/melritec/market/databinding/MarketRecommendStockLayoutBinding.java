/*
 * Binds the market_recommend_stock_layout, which is inflated directly into a caller-supplied
 * parent rather than returned as its own root. inflate adds the layout to parent and then binds
 * against parent, so getRoot returns that parent. The binding exposes a card stack view, a Lottie
 * animation view and an empty-state text view. bind throws with the resource name of the first one
 * it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.market.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class MarketRecommendStockLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final LottieAnimationView loveAnimation;

  @NonNull
  public final AppCompatTextView quoteEmptyText;

  private MarketRecommendStockLayoutBinding(@NonNull View rootView,
      @NonNull CardStackView cardStackView, @NonNull LottieAnimationView loveAnimation,
      @NonNull AppCompatTextView quoteEmptyText) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.loveAnimation = loveAnimation;
    this.quoteEmptyText = quoteEmptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketRecommendStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout has nowhere else to go: it is inflated straight
    // into parent, and parent then becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent; its return value is ignored because
    // the lookups below start from parent.
    inflater.inflate(R.layout.market_recommend_stock_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketRecommendStockLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first miss, report its resource name.
    int id;
    // Lookups run in the order card_stack_view, lottie_love, tv_quote_empty. For example, if only
    // lottie_love is absent, id still holds it when the break happens, and the message names it.
    missingId: {
      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.lottie_love;
      LottieAnimationView loveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loveAnimation == null) {
        break missingId;
      }

      id = R.id.tv_quote_empty;
      AppCompatTextView quoteEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (quoteEmptyText == null) {
        break missingId;
      }

      // rootView is passed without a cast because the root here is whatever parent was given,
      // which can be any View.
      return new MarketRecommendStockLayoutBinding(rootView, cardStackView, loveAnimation,
          quoteEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
