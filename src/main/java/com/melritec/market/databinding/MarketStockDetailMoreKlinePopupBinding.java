/*
 * Gives typed access to the views of a popup rooted at a NestedScrollView: a close icon, a title
 * text and three text-plus-RecyclerView pairs for minute, hour and long-period choices. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. bind either
 * returns a binding with all views present or throws a NullPointerException naming the first id it
 * could not find. The root is stored twice, once as the private rootView behind getRoot and once
 * as the public rootScrollView.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * Instances come only from bind; the constructor is private, so every field is set once and never
 * changes.
 */
public final class MarketStockDetailMoreKlinePopupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeIconView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final RecyclerView hourRecyclerView;

  @NonNull
  public final TextView hourTextView;

  @NonNull
  public final RecyclerView longPeriodRecyclerView;

  @NonNull
  public final TextView longPeriodTextView;

  @NonNull
  public final RecyclerView minuteRecyclerView;

  @NonNull
  public final TextView minuteTextView;

  /**
   * The same object as rootView, cast from the root that bind receives.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  private MarketStockDetailMoreKlinePopupBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeIconView, @NonNull TextView periodTextView,
      @NonNull RecyclerView hourRecyclerView, @NonNull TextView hourTextView,
      @NonNull RecyclerView longPeriodRecyclerView, @NonNull TextView longPeriodTextView,
      @NonNull RecyclerView minuteRecyclerView, @NonNull TextView minuteTextView,
      @NonNull NestedScrollView rootScrollView) {
    this.rootView = rootView;
    this.closeIconView = closeIconView;
    this.periodTextView = periodTextView;
    this.hourRecyclerView = hourRecyclerView;
    this.hourTextView = hourTextView;
    this.longPeriodRecyclerView = longPeriodRecyclerView;
    this.longPeriodTextView = longPeriodTextView;
    this.minuteRecyclerView = minuteRecyclerView;
    this.minuteTextView = minuteTextView;
    this.rootScrollView = rootScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockDetailMoreKlinePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockDetailMoreKlinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attachment is left to the
    // next step. If attachToParent is true, parent must be non-null or addView dereferences null.
    View root = inflater.inflate(R.layout.market_stock_detail_more_kline_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketStockDetailMoreKlinePopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are absent the first one in this
      // sequence is the one reported.
      id = R.id.dialog_period_close_iv;
      // findChildViewById searches the children of rootView, not rootView itself. The generic
      // result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException here instead of reaching the null check.
      ImageView closeIconView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconView == null) {
        break missingId;
      }

      id = R.id.dialog_period_tv;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.id_hour_rv;
      RecyclerView hourRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hourRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_hour_tv;
      TextView hourTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourTextView == null) {
        break missingId;
      }

      id = R.id.id_long_period_rv;
      RecyclerView longPeriodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (longPeriodRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_long_period_tv;
      TextView longPeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (longPeriodTextView == null) {
        break missingId;
      }

      id = R.id.id_minute_rv;
      RecyclerView minuteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (minuteRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_minute_tv;
      TextView minuteTextView = ViewBindings.findChildViewById(rootView, id);
      if (minuteTextView == null) {
        break missingId;
      }

      // rootView must itself be a NestedScrollView or this cast throws ClassCastException. The
      // same cast is repeated for the constructor, so both root fields refer to one object.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      return new MarketStockDetailMoreKlinePopupBinding((NestedScrollView) rootView, closeIconView,
          periodTextView, hourRecyclerView, hourTextView, longPeriodRecyclerView, longPeriodTextView,
          minuteRecyclerView, minuteTextView, rootScrollView);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
