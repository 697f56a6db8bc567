/*
 * Binds the market_rank_poxy layout, whose root is itself a MarketRankPoxy view, to typed fields
 * for its more icon and its rank tab indicator. The inflate overloads create the layout first and
 * then hand the root to bind. bind also accepts a root that some other code has already inflated.
 * bind finds each child by ID under the root and throws if a child is absent, so any binding it
 * returns holds both views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankPoxy;

public final class MarketRankPoxyBinding implements ViewBinding {
  @NonNull
  private final MarketRankPoxy rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TabPageIndicator stockRankIndicator;

  private MarketRankPoxyBinding(@NonNull MarketRankPoxy rootView, @NonNull ImageView ivMore,
      @NonNull TabPageIndicator stockRankIndicator) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.stockRankIndicator = stockRankIndicator;
  }

  @Override
  @NonNull
  public MarketRankPoxy getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketRankPoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketRankPoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the optional addView
    // below attaches it, and the root passed to bind is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.market_rank_poxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketRankPoxyBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first miss, report its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID that was not found,
    // skipping the constructor so control falls through to the throw.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tl_stock_rank;
      TabPageIndicator stockRankIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stockRankIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MarketRankPoxy; any other root type throws
      // ClassCastException here.
      return new MarketRankPoxyBinding((MarketRankPoxy) rootView, ivMore, stockRankIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
