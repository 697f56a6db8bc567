/*
 * Binds the trade_layout_option_leg_top_info layout, whose root is a LinearLayout holding a
 * RecyclerView and a TextView. inflate builds a standalone root, adds it to a parent only when
 * asked, and binds that new root. bind finds rv_deal_option_info, then tv_option_leg_name, and
 * throws naming the first id that is missing.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeLayoutOptionLegTopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDealOptionInfo;

  @NonNull
  public final TextView tvOptionLegName;

  private TradeLayoutOptionLegTopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDealOptionInfo, @NonNull TextView tvOptionLegName) {
    this.rootView = rootView;
    this.rvDealOptionInfo = rvDealOptionInfo;
    this.tvOptionLegName = tvOptionLegName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutOptionLegTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLayoutOptionLegTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed, but with attachToParent false, so inflate returns the new root. When
    // attachToParent is true the root is added by hand, and parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.trade_layout_option_leg_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeLayoutOptionLegTopInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rv_deal_option_info;
      RecyclerView rvDealOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDealOptionInfo == null) {
        break missingId;
      }

      id = R.id.tv_option_leg_name;
      TextView tvOptionLegName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLegName == null) {
        break missingId;
      }

      // The cast requires the searched view to be a LinearLayout. Any other root type throws a
      // ClassCastException once both children have been found.
      return new TradeLayoutOptionLegTopInfoBinding((LinearLayout) rootView, rvDealOptionInfo,
          tvOptionLegName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
