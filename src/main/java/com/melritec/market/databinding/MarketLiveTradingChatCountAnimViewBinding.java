/*
 * Wires the chat count animation layout into a typed holder of three views. inflate adds the
 * layout's views straight into a required parent and then binds against that parent, so getRoot
 * returns the parent itself rather than a separately inflated root. bind looks up each child by id
 * in a fixed order and builds the holder only if every lookup succeeds.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLiveTradingChatCountAnimViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView todayImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout countLayout;

  private MarketLiveTradingChatCountAnimViewBinding(@NonNull View rootView,
      @NonNull ImageView todayImage, @NonNull ImageView closeImage,
      @NonNull LinearLayout countLayout) {
    this.rootView = rootView;
    this.todayImage = todayImage;
    this.closeImage = closeImage;
    this.countLayout = countLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLiveTradingChatCountAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite the annotation, because the layout's views are added directly
    // into parent and there is no other root to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_live_trading_chat_count_anim_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLiveTradingChatCountAnimViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_today;
      ImageView todayImage = ViewBindings.findChildViewById(rootView, id);
      if (todayImage == null) {
        break missingId;
      }

      id = R.id.iv_x;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      return new MarketLiveTradingChatCountAnimViewBinding(rootView, todayImage, closeImage,
          countLayout);
    }
    // Only reached through a break, so id still holds the first id whose lookup returned null; for
    // instance, with iv_today present and iv_x absent, the message names iv_x.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
