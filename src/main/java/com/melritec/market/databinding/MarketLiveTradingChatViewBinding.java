/*
 * Binds the live trading chat panel: an animation view, a message list inside a refresh layout, a
 * live-start notice block and a new-message tip. inflate places the layout's views directly into
 * the caller's parent and then binds against that parent, so the parent doubles as the root. bind
 * resolves seven required children in a fixed order; the holder exists only if every one is found,
 * and the first absent id is reported in the thrown exception.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.liveTrading.LiveTradingChatMessageAnimView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketLiveTradingChatViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LiveTradingChatMessageAnimView animationView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout liveStartLayout;

  @NonNull
  public final TextView liveStartDescText;

  @NonNull
  public final TextView liveStartTitleText;

  @NonNull
  public final TextView newMessageTipText;

  private MarketLiveTradingChatViewBinding(@NonNull View rootView,
      @NonNull LiveTradingChatMessageAnimView animationView, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout liveStartLayout,
      @NonNull TextView liveStartDescText, @NonNull TextView liveStartTitleText,
      @NonNull TextView newMessageTipText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.liveStartLayout = liveStartLayout;
    this.liveStartDescText = liveStartDescText;
    this.liveStartTitleText = liveStartTitleText;
    this.newMessageTipText = newMessageTipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLiveTradingChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check covers Java callers that ignore the annotation; without a parent there is
    // nowhere to put the inflated views and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the lookups that follow search
    // parent's subtree.
    inflater.inflate(R.layout.market_live_trading_chat_view, parent);
    // Binding parent means getRoot returns the caller's own view group.
    return bind(parent);
  }

  @NonNull
  public static MarketLiveTradingChatViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: the earlier id in this
      // sequence wins.
      id = R.id.chat_animation_view;
      LiveTradingChatMessageAnimView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.chat_recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.chat_refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ll_live_start_notice;
      LinearLayout liveStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveStartLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_start_notice_dec;
      TextView liveStartDescText = ViewBindings.findChildViewById(rootView, id);
      if (liveStartDescText == null) {
        break missingId;
      }

      id = R.id.tv_live_start_notice_title;
      TextView liveStartTitleText = ViewBindings.findChildViewById(rootView, id);
      if (liveStartTitleText == null) {
        break missingId;
      }

      id = R.id.tv_new_message_tip;
      TextView newMessageTipText = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTipText == null) {
        break missingId;
      }

      // Each reference is final, so the holder never changes after this point.
      return new MarketLiveTradingChatViewBinding(rootView, animationView, recycleView,
          refreshLayout, liveStartLayout, liveStartDescText, liveStartTitleText,
          newMessageTipText);
    }
    // Control arrives here only by break; for example, if the refresh layout resolves but
    // ll_live_start_notice does not, id equals R.id.ll_live_start_notice and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
