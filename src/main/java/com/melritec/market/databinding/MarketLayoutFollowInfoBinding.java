/*
 * Binds the market_layout_follow_info layout into a caller-supplied parent, exposing two text
 * views, a RoundButton and a RecyclerView. inflate attaches the layout to the parent and then
 * calls bind on that parent. bind looks up the four children in order and builds the binding only
 * when all exist, with the parent kept as the root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketLayoutFollowInfoBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView marketRbChange;

  @NonNull
  public final RoundButton marketRbFollow;

  @NonNull
  public final RecyclerView marketRecyclerView;

  @NonNull
  public final TextView marketTvTitle;

  private MarketLayoutFollowInfoBinding(@NonNull View root,
      @NonNull TextView marketRbChange, @NonNull RoundButton marketRbFollow,
      @NonNull RecyclerView marketRecyclerView, @NonNull TextView marketTvTitle) {
    this.root = root;
    this.marketRbChange = marketRbChange;
    this.marketRbFollow = marketRbFollow;
    this.marketRecyclerView = marketRecyclerView;
    this.marketTvTitle = marketTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketLayoutFollowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is always attached on inflation; null fails here
    // with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_layout_follow_info, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutFollowInfoBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried so that the exception after the block can name the missing view.
    int id;
    missingId: {
      // findChildViewById is generic, so each local's declared type sets the cast performed:
      // TextView here, RoundButton for the next ID.
      id = R.id.market_rb_change;
      TextView marketRbChange = ViewBindings.findChildViewById(rootView, id);
      if (marketRbChange == null) {
        break missingId;
      }

      id = R.id.market_rb_follow;
      RoundButton marketRbFollow = ViewBindings.findChildViewById(rootView, id);
      if (marketRbFollow == null) {
        break missingId;
      }

      id = R.id.market_recycler_view;
      RecyclerView marketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketRecyclerView == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all four children exist.
      id = R.id.market_tv_tilte;
      TextView marketTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketTvTitle == null) {
        break missingId;
      }

      return new MarketLayoutFollowInfoBinding(rootView, marketRbChange, marketRbFollow,
          marketRecyclerView, marketTvTitle);
    }
    // For example, a layout without market_recycler_view stops after the first two lookups, and
    // the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
