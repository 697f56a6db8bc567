/*
 * Binds the ordinary chat message row, whose RelativeLayout root holds the message text and a user
 * avatar view. Either inflate overload yields a detached row, attaches it when asked, and
 * delegates to bind, which fails with the first missing id rather than returning a partial holder.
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

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.market.R;

public final class MarketLiveTradingChatNormalViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final UserAvatarView memberAvatar;

  private MarketLiveTradingChatNormalViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatContent, @NonNull UserAvatarView memberAvatar) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.memberAvatar = memberAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLiveTradingChatNormalViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLiveTradingChatNormalViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the row, not parent; parent, if given, only shapes
    // layout parameters.
    View root = inflater.inflate(R.layout.market_live_trading_chat_normal_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLiveTradingChatNormalViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_content;
      TextView chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_member_avatar;
      // The avatar id matches the fast row's, but here it must resolve to a UserAvatarView; the
      // generic lookup does not check the type, so a mismatch surfaces as ClassCastException at
      // this assignment.
      UserAvatarView memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      return new MarketLiveTradingChatNormalViewBinding((RelativeLayout) rootView, chatContent,
          memberAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
