/*
 * Gives typed access to a chat message row with a RelativeLayout root, a text view and a round
 * avatar. The inflate overloads create the layout, optionally add it to a parent, and pass the new
 * root to bind, which resolves both children or throws naming the first absent id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketLiveTradingChatFastViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final RoundImageView chatMemberAvatar;

  private MarketLiveTradingChatFastViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatContent, @NonNull RoundImageView chatMemberAvatar) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.chatMemberAvatar = chatMemberAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLiveTradingChatFastViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLiveTradingChatFastViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated row rather than parent, while parent still
    // supplies layout parameters; attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.market_live_trading_chat_fast_view, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLiveTradingChatFastViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_content;
      TextView chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_member_avatar;
      RoundImageView chatMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatMemberAvatar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new MarketLiveTradingChatFastViewBinding((RelativeLayout) rootView, chatContent,
          chatMemberAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
