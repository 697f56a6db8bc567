/*
 * Binds the views of the live-player layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload inflates the layout and hands its top view to bind.
 * Callers can also pass an already inflated view straight to bind. bind looks up ten children by
 * id and builds the binding from them. The first child it cannot find aborts the whole bind with a
 * NullPointerException naming that id, so a returned binding holds no null view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketViewStockLivePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardView cdView;

  @NonNull
  public final FrameLayout containerVideoView;

  @NonNull
  public final ImageView ivCloseVoice;

  @NonNull
  public final LinearLayout llCloseVoice;

  @NonNull
  public final RoundButton rbTip;

  @NonNull
  public final RoundButton rbTipLiving;

  @NonNull
  public final RelativeLayout rlStatusTip;

  /**
   * Not the same view as root: a ConstraintLayout child found under the id named rootView, held in
   * the local rootView_ during bind because the parameter already uses that name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTitle;

  private MarketViewStockLivePlayerBinding(@NonNull LinearLayout root,
      @NonNull CardView cdView, @NonNull FrameLayout containerVideoView,
      @NonNull ImageView ivCloseVoice, @NonNull LinearLayout llCloseVoice,
      @NonNull RoundButton rbTip, @NonNull RoundButton rbTipLiving,
      @NonNull RelativeLayout rlStatusTip, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvPeople, @NonNull TextView tvTitle) {
    this.root = root;
    this.cdView = cdView;
    this.containerVideoView = containerVideoView;
    this.ivCloseVoice = ivCloseVoice;
    this.llCloseVoice = llCloseVoice;
    this.rbTip = rbTip;
    this.rbTipLiving = rbTipLiving;
    this.rlStatusTip = rlStatusTip;
    this.rootView = rootView;
    this.tvPeople = tvPeople;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketViewStockLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewStockLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent only for layout params;
    // attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    @NonNull View root = inflater.inflate(R.layout.market_view_stock_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewStockLivePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this labeled block,
    // id holds the first missing view; if cd_view and container_video_view are found but
    // iv_close_voice is not, id is R.id.iv_close_voice.
    missingId: {
      id = R.id.cd_view;
      CardView cdView = ViewBindings.findChildViewById(rootView, id);
      if (cdView == null) {
        break missingId;
      }

      id = R.id.container_video_view;
      FrameLayout containerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (containerVideoView == null) {
        break missingId;
      }

      id = R.id.iv_close_voice;
      ImageView ivCloseVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseVoice == null) {
        break missingId;
      }

      id = R.id.ll_close_voice;
      LinearLayout llCloseVoice = ViewBindings.findChildViewById(rootView, id);
      if (llCloseVoice == null) {
        break missingId;
      }

      id = R.id.rb_tip;
      RoundButton rbTip = ViewBindings.findChildViewById(rootView, id);
      if (rbTip == null) {
        break missingId;
      }

      id = R.id.rb_tip_living;
      RoundButton rbTipLiving = ViewBindings.findChildViewById(rootView, id);
      if (rbTipLiving == null) {
        break missingId;
      }

      id = R.id.rl_status_tip;
      RelativeLayout rlStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusTip == null) {
        break missingId;
      }

      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // view is not a LinearLayout.
      return new MarketViewStockLivePlayerBinding((LinearLayout) rootView, cdView, containerVideoView,
          ivCloseVoice, llCloseVoice, rbTip, rbTipLiving, rlStatusTip, rootView_, tvPeople, tvTitle
          );
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
