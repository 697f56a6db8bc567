/*
 * View binding for the market_fund_cash_plus layout, whose root is whatever parent the content is
 * inflated into rather than a view of the layout itself. It holds a RecyclerView list, a
 * RoundButton and two text views. inflate adds the layout's content straight into the given parent
 * and then binds that parent. bind looks up each child by id in order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class MarketFundCashPlusBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the parent passed to inflate, not a view declared by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView cashPlusList;

  @NonNull
  public final RoundButton tvApply;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private MarketFundCashPlusBinding(@NonNull View rootView,
      @NonNull RecyclerView cashPlusList, @NonNull RoundButton tvApply,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cashPlusList = cashPlusList;
    this.tvApply = tvApply;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFundCashPlusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the content is inflated directly into parent, so there is nothing
    // to bind without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // the lookups in bind search parent for these ids.
    inflater.inflate(R.layout.market_fund_cash_plus, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketFundCashPlusBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing view's id; for
    // instance, a missing tv_desc yields a message naming tv_desc.
    missingId: {
      id = R.id.cash_plus_list;
      RecyclerView cashPlusList = ViewBindings.findChildViewById(rootView, id);
      if (cashPlusList == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      RoundButton tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MarketFundCashPlusBinding(rootView, cashPlusList, tvApply, tvDesc, tvName);
    }
    // Converts the failing id into its resource name, which is used as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
