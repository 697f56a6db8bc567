/*
 * Collects the views of the market_item_stock_choice layout, whose root is a LinearLayout, into
 * one binding object with ten public view fields. inflate creates the tree and delegates to bind.
 * bind resolves each child in a fixed order and throws on the first id it cannot find.
 * layoutContent is not looked up: it is the root cast again, so it and the private root refer to
 * the same LinearLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemStockChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivDel;

  /**
   * This is the same object as the root layout, not a child; bind fills it straight from rootView.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvEdit;

  /**
   * Looked up by R.id.root among the root's descendants, so it never resolves to the root itself.
   */
  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockCounterId;

  @NonNull
  public final TextView tvStockType;

  /**
   * Typed as a plain View, so any view type carrying the v_line id satisfies bind.
   */
  @NonNull
  public final View vLine;

  private MarketItemStockChoiceBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivDel,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvEdit,
      @NonNull LinearLayout layoutInfo, @NonNull TextView tvExchange,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStockCounterId, @NonNull TextView tvStockType, @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.ivDel = ivDel;
    this.layoutContent = layoutContent;
    this.tvEdit = tvEdit;
    this.layoutInfo = layoutInfo;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStockCounterId = tvStockCounterId;
    this.tvStockType = tvStockType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MarketItemStockChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemStockChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_stock_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemStockChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several are absent: iv_del is
    // checked first and v_line last.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // Needs no lookup, because the root is cast to LinearLayout. This step therefore never takes
      // the missing-id path.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.market_tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_counter_id;
      TextView tvStockCounterId = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCounterId == null) {
        break missingId;
      }

      id = R.id.tv_stock_type;
      TextView tvStockType = ViewBindings.findChildViewById(rootView, id);
      if (tvStockType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded. The root is passed twice, once as
      // rootLayout and once as layoutContent.
      return new MarketItemStockChoiceBinding((LinearLayout) rootView, ivDel, layoutContent, tvEdit,
          layoutInfo, tvExchange, tvName, tvPrice, tvStockCounterId, tvStockType, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
