/*
 * Binds trade_layout_strategy_order_short_cut_view, whose six required children are LinearLayouts.
 * They are looked up under ll_ ids and stored under differently named fields; for example,
 * R.id.ll_cancel becomes cancelLayout. Inflation goes straight into a required parent, which then
 * serves as the root, so the root is kept as a plain View with no cast. A missing child ends
 * binding with a NullPointerException carrying that id's resource name.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeLayoutStrategyOrderShortCutViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout pauseLayout;

  @NonNull
  public final LinearLayout restartLayout;

  @NonNull
  public final LinearLayout shareLayout;

  private TradeLayoutStrategyOrderShortCutViewBinding(@NonNull View rootView,
      @NonNull LinearLayout cancelLayout, @NonNull LinearLayout detailLayout,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout pauseLayout,
      @NonNull LinearLayout restartLayout, @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.detailLayout = detailLayout;
    this.editLayout = editLayout;
    this.pauseLayout = pauseLayout;
    this.restartLayout = restartLayout;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutStrategyOrderShortCutViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because it becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // There is no attach flag because the two-argument inflate with a non-null parent always adds
    // the inflated views to it.
    inflater.inflate(R.layout.trade_layout_strategy_order_short_cut_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TradeLayoutStrategyOrderShortCutViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each of the six lookups resets id first. So a failure at ll_pause, for example, reports
      // ll_pause even though cancel, detail and edit were already found.
      id = R.id.ll_cancel;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.ll_pause;
      LinearLayout pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout restartLayout = ViewBindings.findChildViewById(rootView, id);
      if (restartLayout == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type that holds these children can be the root.
      return new TradeLayoutStrategyOrderShortCutViewBinding(rootView, cancelLayout, detailLayout,
          editLayout, pauseLayout, restartLayout, shareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
