/*
 * Binds the rank group item layout: a RelativeLayout root with an arrow image, a divider, a more
 * image and a group name text. bind resolves the four children by id in a fixed order inside a
 * labeled block and returns a binding only if all are found, so each public field is non-null
 * after construction. Both inflate overloads go through bind, so inflating a new tree and binding
 * an existing view share the same checks.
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

public final class MarketItemRankGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView marketIvRankItemGroupArrow;

  /**
   * Typed as plain View, so the lookup accepts any view kind with this id, unlike the two
   * ImageView fields.
   */
  @NonNull
  public final View marketIvRankItemGroupDivider;

  @NonNull
  public final ImageView marketIvRankItemGroupMore;

  @NonNull
  public final TextView marketTvRankItemGroupName;

  private MarketItemRankGroupBinding(@NonNull RelativeLayout root,
      @NonNull ImageView marketIvRankItemGroupArrow, @NonNull View marketIvRankItemGroupDivider,
      @NonNull ImageView marketIvRankItemGroupMore,
      @NonNull TextView marketTvRankItemGroupName) {
    this.root = root;
    this.marketIvRankItemGroupArrow = marketIvRankItemGroupArrow;
    this.marketIvRankItemGroupDivider = marketIvRankItemGroupDivider;
    this.marketIvRankItemGroupMore = marketIvRankItemGroupMore;
    this.marketTvRankItemGroupName = marketTvRankItemGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemRankGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemRankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching is the
    // separate step below.
    View root = inflater.inflate(R.layout.market_item_rank_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemRankGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is arrow, divider, more, name; e.g. with arrow and divider present but more
    // absent, the break leaves id at market_iv_rank_item_group_more and name is never searched.
    missingId: {
      id = R.id.market_iv_rank_item_group_arrow;
      ImageView marketIvRankItemGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (marketIvRankItemGroupArrow == null) {
        break missingId;
      }
      id = R.id.market_iv_rank_item_group_divider;
      View marketIvRankItemGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (marketIvRankItemGroupDivider == null) {
        break missingId;
      }
      id = R.id.market_iv_rank_item_group_more;
      ImageView marketIvRankItemGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (marketIvRankItemGroupMore == null) {
        break missingId;
      }
      id = R.id.market_tv_rank_item_group_name;
      TextView marketTvRankItemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (marketTvRankItemGroupName == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order; the root cast here throws
      // ClassCastException if the root is not a RelativeLayout.
      return new MarketItemRankGroupBinding((RelativeLayout) rootView, marketIvRankItemGroupArrow,
          marketIvRankItemGroupDivider, marketIvRankItemGroupMore, marketTvRankItemGroupName);
    }
    // Only the break path reaches this line, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
