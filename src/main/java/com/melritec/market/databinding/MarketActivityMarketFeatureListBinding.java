/*
 * Binds the market_activity_market_feature_list layout, whose LinearLayout root holds a
 * CustomTitleBar and a RecyclerView. Both inflate forms inflate the layout and pass its root to
 * bind. bind resolves the two children by id and either returns a binding or throws
 * NullPointerException naming the first missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class MarketActivityMarketFeatureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RecyclerView marketRvRankList;

  private MarketActivityMarketFeatureListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull RecyclerView marketRvRankList) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.marketRvRankList = marketRvRankList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityMarketFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityMarketFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives the root the parent's layout params.
    // The root is then added only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.market_activity_market_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityMarketFeatureListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.market_rv_rank_list;
      // The title bar is checked first, so when both views are missing the message names
      // custom_title_bar.
      RecyclerView marketRvRankList = ViewBindings.findChildViewById(rootView, id);
      if (marketRvRankList == null) {
        break missingId;
      }

      // getRoot later returns this same LinearLayout, and a root of another type fails this cast.
      return new MarketActivityMarketFeatureListBinding((LinearLayout) rootView, customTitleBar,
          marketRvRankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
