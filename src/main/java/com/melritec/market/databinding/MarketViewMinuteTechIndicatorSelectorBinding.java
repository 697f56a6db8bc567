/*
 * Binds the market_view_minute_tech_indicator_selector layout, whose root must be a LinearLayout,
 * and exposes its four text views as final fields. Both inflate overloads create a fresh root view
 * and pass it to bind, which resolves each child by ID and throws naming the first one missing.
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

public final class MarketViewMinuteTechIndicatorSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKdj;

  @NonNull
  public final TextView tvMacd;

  @NonNull
  public final TextView tvRsi;

  @NonNull
  public final TextView tvVol;

  private MarketViewMinuteTechIndicatorSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKdj, @NonNull TextView tvMacd, @NonNull TextView tvRsi,
      @NonNull TextView tvVol) {
    this.rootView = rootView;
    this.tvKdj = tvKdj;
    this.tvMacd = tvMacd;
    this.tvRsi = tvRsi;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewMinuteTechIndicatorSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is neither attached nor given layout params from a
    // container; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewMinuteTechIndicatorSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params be built for parent
    // while inflate still returns the layout's own root, which bind needs; attaching is done by
    // hand, so attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.market_view_minute_tech_indicator_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewMinuteTechIndicatorSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_kdj;
      TextView tvKdj = ViewBindings.findChildViewById(rootView, id);
      if (tvKdj == null) {
        break missingId;
      }

      id = R.id.tv_macd;
      TextView tvMacd = ViewBindings.findChildViewById(rootView, id);
      if (tvMacd == null) {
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

      // The cast requires the bound view to be a LinearLayout; any other root type makes bind
      // throw ClassCastException after all lookups have succeeded.
      return new MarketViewMinuteTechIndicatorSelectorBinding((LinearLayout) rootView, tvKdj, tvMacd,
          tvRsi, tvVol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
