/*
 * Binds the market_view_stock_search_recommend layout, whose root is a single TextView, so
 * recommendText and getRoot return the same view. inflate creates the view, adds it to the parent
 * only when asked, and passes it to bind, which casts the root to TextView.
 */
package com.melritec.search.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.search.export.R;

public final class MarketViewStockSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView recommendText;

  private MarketViewStockSearchRecommendBinding(@NonNull TextView rootView,
      @NonNull TextView recommendText) {
    this.rootView = rootView;
    this.recommendText = recommendText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewStockSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewStockSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout's own root; addView
    // attaches it afterwards only when requested.
    View root = inflater.inflate(R.layout.market_view_stock_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewStockSearchRecommendBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a root of any other type throws ClassCastException.
    TextView recommendText = (TextView) rootView;

    return new MarketViewStockSearchRecommendBinding((TextView) rootView, recommendText);
  }
}
