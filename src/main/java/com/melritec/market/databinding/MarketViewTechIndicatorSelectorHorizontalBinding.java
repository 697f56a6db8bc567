/*
 * Gives typed, direct access to the views of the horizontal technical-indicator selector layout,
 * so callers can reach them without repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind, which can also be called alone on a tree that is already inflated. bind
 * looks up the LinearLayout container and the twelve indicator TextViews, then creates an instance
 * whose fields never change. Construction succeeds only when all thirteen children exist and the
 * root is a LinearLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewTechIndicatorSelectorHorizontalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineTech01;

  @NonNull
  public final TextView tvBbi;

  @NonNull
  public final TextView tvBoll;

  @NonNull
  public final TextView tvCci;

  @NonNull
  public final TextView tvDmi;

  @NonNull
  public final TextView tvEma;

  @NonNull
  public final TextView tvKdj;

  @NonNull
  public final TextView tvMa;

  @NonNull
  public final TextView tvMacd;

  @NonNull
  public final TextView tvObv;

  @NonNull
  public final TextView tvRsi;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvWmsr;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checking them because bind has already rejected nulls.
   */
  private MarketViewTechIndicatorSelectorHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineTech01, @NonNull TextView tvBbi, @NonNull TextView tvBoll,
      @NonNull TextView tvCci, @NonNull TextView tvDmi, @NonNull TextView tvEma,
      @NonNull TextView tvKdj, @NonNull TextView tvMa, @NonNull TextView tvMacd,
      @NonNull TextView tvObv, @NonNull TextView tvRsi, @NonNull TextView tvVol,
      @NonNull TextView tvWmsr) {
    this.rootView = rootView;
    this.lineTech01 = lineTech01;
    this.tvBbi = tvBbi;
    this.tvBoll = tvBoll;
    this.tvCci = tvCci;
    this.tvDmi = tvDmi;
    this.tvEma = tvEma;
    this.tvKdj = tvKdj;
    this.tvMa = tvMa;
    this.tvMacd = tvMacd;
    this.tvObv = tvObv;
    this.tvRsi = tvRsi;
    this.tvVol = tvVol;
    this.tvWmsr = tvWmsr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewTechIndicatorSelectorHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container; use the three-argument form
    // when the view will be placed in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewTechIndicatorSelectorHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps the
    // inflater from attaching, which the next step handles instead.
    View root = inflater.inflate(R.layout.market_view_tech_indicator_selector_horizontal, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static MarketViewTechIndicatorSelectorHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the resource that was not found; for example, if tv_cci is absent, id is R.id.tv_cci when
    // control reaches the message below.
    missingId: {
      id = R.id.lineTech01;
      // The search covers the views below rootView, not rootView itself.
      LinearLayout lineTech01 = ViewBindings.findChildViewById(rootView, id);
      if (lineTech01 == null) {
        break missingId;
      }

      id = R.id.tv_bbi;
      TextView tvBbi = ViewBindings.findChildViewById(rootView, id);
      if (tvBbi == null) {
        break missingId;
      }

      id = R.id.tv_boll;
      TextView tvBoll = ViewBindings.findChildViewById(rootView, id);
      if (tvBoll == null) {
        break missingId;
      }

      id = R.id.tv_cci;
      TextView tvCci = ViewBindings.findChildViewById(rootView, id);
      if (tvCci == null) {
        break missingId;
      }

      id = R.id.tv_dmi;
      TextView tvDmi = ViewBindings.findChildViewById(rootView, id);
      if (tvDmi == null) {
        break missingId;
      }

      id = R.id.tv_ema;
      TextView tvEma = ViewBindings.findChildViewById(rootView, id);
      if (tvEma == null) {
        break missingId;
      }

      id = R.id.tv_kdj;
      TextView tvKdj = ViewBindings.findChildViewById(rootView, id);
      if (tvKdj == null) {
        break missingId;
      }

      id = R.id.tv_ma;
      TextView tvMa = ViewBindings.findChildViewById(rootView, id);
      if (tvMa == null) {
        break missingId;
      }

      id = R.id.tv_macd;
      TextView tvMacd = ViewBindings.findChildViewById(rootView, id);
      if (tvMacd == null) {
        break missingId;
      }

      id = R.id.tv_obv;
      TextView tvObv = ViewBindings.findChildViewById(rootView, id);
      if (tvObv == null) {
        break missingId;
      }

      id = R.id.tv_rsi;
      TextView tvRsi = ViewBindings.findChildViewById(rootView, id);
      if (tvRsi == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tv_wmsr;
      TextView tvWmsr = ViewBindings.findChildViewById(rootView, id);
      if (tvWmsr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after every child was found.
      return new MarketViewTechIndicatorSelectorHorizontalBinding((LinearLayout) rootView,
          lineTech01, tvBbi, tvBoll, tvCci, tvDmi, tvEma, tvKdj, tvMa, tvMacd, tvObv, tvRsi, tvVol,
          tvWmsr);
    }
    // This line is reached only through a break, so id is the ID of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
