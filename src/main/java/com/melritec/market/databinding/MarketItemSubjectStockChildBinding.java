/*
 * Binds the market_item_subject_stock_child layout, a LinearLayout row with a rounded cover image,
 * an end container, a delay text and two AppCompatTextViews. The inflate overloads inflate the
 * layout detached and pass the result to bind. bind checks the five children one after another and
 * either returns a binding with all of them filled or throws for the first absent id. Four of the
 * ids (item end, delay, price, group name) match those used by the ETF child row; this row looks
 * up a cover image where that one has a rank container.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketItemSubjectStockChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final LinearLayout itemEnd;

  @NonNull
  public final TextView delayText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView groupNameText;

  private MarketItemSubjectStockChildBinding(@NonNull LinearLayout root,
      @NonNull RoundImageView coverImage, @NonNull LinearLayout itemEnd,
      @NonNull TextView delayText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView groupNameText) {
    this.root = root;
    this.coverImage = coverImage;
    this.itemEnd = itemEnd;
    this.delayText = delayText;
    this.priceText = priceText;
    this.groupNameText = groupNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemSubjectStockChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemSubjectStockChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the row itself. Attaching
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.market_item_subject_stock_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemSubjectStockChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if the cover and
    // the end container exist but market_tv_market_item_delay does not, the break happens with id
    // holding the delay id, and the price and name lookups never run.
    missingId: {
      id = R.id.market_iv_subject_item_group_cover;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.market_ll_item_end;
      LinearLayout itemEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemEnd == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_delay;
      TextView delayText = ViewBindings.findChildViewById(rootView, id);
      if (delayText == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_price;
      // findChildViewById's result is assigned to an AppCompatTextView variable. A plain TextView
      // under this id therefore fails with ClassCastException instead of reaching the missing-view
      // path.
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.market_tv_rank_item_group_name;
      AppCompatTextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root. The five children were all verified non-null
      // just above.
      return new MarketItemSubjectStockChildBinding((LinearLayout) rootView, coverImage, itemEnd,
          delayText, priceText, groupNameText);
    }
    // This is reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
