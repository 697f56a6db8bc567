/*
 * Gives typed access to a channel section: a title, subtitle and description, a sub-header with
 * its content area, an industry area, a "more" row and a RecyclerView, all under a LinearLayout
 * root. inflate creates the tree from market_item_market_all_channel and passes it to bind. bind
 * looks up eight child views one after another and stops at the first one that is absent. It then
 * throws with that view's resource name, or returns a binding whose public fields point at the
 * found views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemMarketAllChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout industryLayout;

  @NonNull
  public final LinearLayout subHeaderLayout;

  @NonNull
  public final LinearLayout subHeaderContentLayout;

  /**
   * Only the view is bound here; its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private MarketItemMarketAllChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout industryLayout, @NonNull LinearLayout subHeaderLayout,
      @NonNull LinearLayout subHeaderContentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout moreLayout, @NonNull TextView descText,
      @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.industryLayout = industryLayout;
    this.subHeaderLayout = subHeaderLayout;
    this.subHeaderContentLayout = subHeaderContentLayout;
    this.recyclerView = recyclerView;
    this.moreLayout = moreLayout;
    this.descText = descText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemMarketAllChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketAllChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller, such as a list adapter, attaches the returned root
    // itself. A true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.market_item_market_all_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketAllChannelBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last looked-up id is missing.
    int id;
    missingId: {
      // Each lookup first sets id, so after a break the variable names exactly the view that was
      // not found. Views later in the sequence are never checked.
      id = R.id.ll_industry;
      LinearLayout industryLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryLayout == null) {
        break missingId;
      }

      id = R.id.ll_sub_header;
      LinearLayout subHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderLayout == null) {
        break missingId;
      }

      id = R.id.ll_sub_header_content;
      LinearLayout subHeaderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderContentLayout == null) {
        break missingId;
      }

      // The search runs below the root, so a RecyclerView with this id nested at any depth
      // satisfies the lookup.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast here, after all eight children were found. A root that is not a
      // LinearLayout then fails with ClassCastException, not the missing-view error.
      return new MarketItemMarketAllChannelBinding((LinearLayout) rootView, industryLayout,
          subHeaderLayout, subHeaderContentLayout, recyclerView, moreLayout, descText, subTitleText,
          titleText);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // layout without tv_sub_title yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
