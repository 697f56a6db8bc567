/*
 * Gives typed access to the five required children of the market_item_subject_etf_child layout,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout detached and then call
 * bind. bind looks the children up by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding stays tied to the views of a single inflation.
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

public final class MarketItemSubjectEtfChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemEnd;

  @NonNull
  public final LinearLayout rankItem;

  @NonNull
  public final TextView delayText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView groupNameText;

  private MarketItemSubjectEtfChildBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout itemEnd, @NonNull LinearLayout rankItem, @NonNull TextView delayText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView groupNameText) {
    this.root = root;
    this.itemEnd = itemEnd;
    this.rankItem = rankItem;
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
  public static MarketItemSubjectEtfChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemSubjectEtfChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it. The real attach
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.market_item_subject_etf_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemSubjectEtfChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labelled block gives every failed lookup one shared exit. Reaching the return means all
    // five views were found. For example, if market_ll_item_end is found but market_ll_rank_item
    // is absent, the break leaves id equal to the market_ll_rank_item value, and the message names
    // that view.
    missingId: {
      id = R.id.market_ll_item_end;
      LinearLayout itemEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemEnd == null) {
        break missingId;
      }

      id = R.id.market_ll_rank_item;
      LinearLayout rankItem = ViewBindings.findChildViewById(rootView, id);
      if (rankItem == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_delay;
      TextView delayText = ViewBindings.findChildViewById(rootView, id);
      if (delayText == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_price;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.market_tv_rank_item_group_name;
      AppCompatTextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout. If it is not, ClassCastException is
      // thrown here, after all five children were already found.
      return new MarketItemSubjectEtfChildBinding((LinearLayout) rootView, itemEnd, rankItem,
          delayText, priceText, groupNameText);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
