/*
 * Binds the buy/sell direction switch in market_deal_direction_switch: a selection background
 * image, an inner RelativeLayout, and buy, sell and title texts. inflate adds the layout's views
 * into the caller's parent and binds against that parent, so getRoot returns the parent. bind
 * checks the five ids in a fixed order. It stops at the first one not found and throws a
 * NullPointerException naming it.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketDealDirectionSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSelectBg;

  /**
   * rlRoot is a child found by the id rl_root. It is separate from rootView, which is the view
   * bind received.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvSell;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MarketDealDirectionSwitchBinding(@NonNull View rootView, @NonNull ImageView ivSelectBg,
      @NonNull RelativeLayout rlRoot, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatTextView tvSell, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivSelectBg = ivSelectBg;
    this.rlRoot = rlRoot;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealDirectionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check, the inflate below would leave the views detached and bind would fail on
    // null later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the layout's views to it.
    inflater.inflate(R.layout.market_deal_direction_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketDealDirectionSwitchBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each break skips the return and carries the current id to the error path below.
    missingId: {
      // Some ids here are camelCase (ivSelectBg, tvBuy, tvSell) and others snake_case (rl_root,
      // tv_title). These spellings must match the layout's ids exactly.
      id = R.id.ivSelectBg;
      ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvSell;
      AppCompatTextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so no field is null.
      return new MarketDealDirectionSwitchBinding(rootView, ivSelectBg, rlRoot, tvBuy, tvSell,
          tvTitle);
    }
    // For example, if tvSell is absent, id holds R.id.tvSell and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
