/*
 * Holds typed references to the live-start notice row: a RelativeLayout root containing a title, a
 * description, a round avatar and an inner LinearLayout. inflate creates the row detached, adds it
 * to parent only on request, and hands the inflated row to bind. bind checks four required
 * children in order and returns the holder only when all exist, otherwise throwing with the
 * resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketLiveTradingChatLiveStartViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveDescText;

  @NonNull
  public final TextView liveTitleText;

  @NonNull
  public final RoundImageView memberAvatar;

  @NonNull
  public final LinearLayout liveStartLayout;

  private MarketLiveTradingChatLiveStartViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveDescText, @NonNull TextView liveTitleText,
      @NonNull RoundImageView memberAvatar, @NonNull LinearLayout liveStartLayout) {
    this.rootView = rootView;
    this.liveDescText = liveDescText;
    this.liveTitleText = liveTitleText;
    this.memberAvatar = memberAvatar;
    this.liveStartLayout = liveStartLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLiveTradingChatLiveStartViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLiveTradingChatLiveStartViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the row itself, which is what bind
    // needs; forwarding true would make inflate return parent instead.
    View root = inflater.inflate(R.layout.market_live_trading_chat_live_start_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLiveTradingChatLiveStartViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_live_dec;
      TextView liveDescText = ViewBindings.findChildViewById(rootView, id);
      if (liveDescText == null) {
        break missingId;
      }

      id = R.id.chat_live_title;
      TextView liveTitleText = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleText == null) {
        break missingId;
      }

      // The same id names the avatar in the chat row bindings; lookups are scoped to rootView, so
      // an id repeated in other layouts does not clash.
      id = R.id.chat_member_avatar;
      RoundImageView memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.ll_chat_live;
      LinearLayout liveStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveStartLayout == null) {
        break missingId;
      }

      // Every child was found, so the holder is built; the cast fails if the bound root is not a
      // RelativeLayout.
      return new MarketLiveTradingChatLiveStartViewBinding((RelativeLayout) rootView, liveDescText,
          liveTitleText, memberAvatar, liveStartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
