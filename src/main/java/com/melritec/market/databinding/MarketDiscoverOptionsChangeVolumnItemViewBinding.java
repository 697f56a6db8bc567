/*
 * Binds an item layout rooted in a CardFlexLayout with four text children exposed as final fields.
 * inflate inflates the layout and calls bind. bind finds the children by id in declaration order
 * and builds the binding only when all four exist; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.melritec.libpierui.card.CardFlexLayout;

public final class MarketDiscoverOptionsChangeVolumnItemViewBinding implements ViewBinding {
  @NonNull
  private final CardFlexLayout rootView;

  @NonNull
  public final AppCompatTextView alertName;

  /**
   * Typed as TextView, unlike the other three fields. Any TextView at tv_alert_time binds here,
   * while the other ids need AppCompatTextView.
   */
  @NonNull
  public final TextView alertTime;

  @NonNull
  public final AppCompatTextView changeValue;

  @NonNull
  public final AppCompatTextView name;

  private MarketDiscoverOptionsChangeVolumnItemViewBinding(@NonNull CardFlexLayout rootView,
      @NonNull AppCompatTextView alertName, @NonNull TextView alertTime,
      @NonNull AppCompatTextView changeValue, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.alertName = alertName;
    this.alertTime = alertTime;
    this.changeValue = changeValue;
    this.name = name;
  }

  @Override
  @NonNull
  public CardFlexLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDiscoverOptionsChangeVolumnItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDiscoverOptionsChangeVolumnItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root reaches bind. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.market_discover_options_change_volumn_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDiscoverOptionsChangeVolumnItemViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break leaves id on the child that failed. For example, if
    // tv_change_value is absent, id holds R.id.tv_change_value and the tv_name lookup never runs.
    missingId: {
      id = R.id.tv_alert_name;
      AppCompatTextView alertName = ViewBindings.findChildViewById(rootView, id);
      if (alertName == null) {
        break missingId;
      }

      id = R.id.tv_alert_time;
      // The assigned type fixes the check here. A view at this id that is not a TextView throws
      // ClassCastException rather than breaking to the missing-id path.
      TextView alertTime = ViewBindings.findChildViewById(rootView, id);
      if (alertTime == null) {
        break missingId;
      }

      id = R.id.tv_change_value;
      AppCompatTextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardFlexLayout.
      return new MarketDiscoverOptionsChangeVolumnItemViewBinding((CardFlexLayout) rootView,
          alertName, alertTime, changeValue, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
