/*
 * Wraps the rank card header layout, whose root is a MarketRankDataHeaderPoxy, and exposes its two
 * header TextViews as final fields. Both inflate overloads inflate detached, attach only on
 * request, and pass the root to bind. bind returns a binding only when both titles are found.
 * Otherwise it throws a NullPointerException naming tv_header_title1 or tv_header_title2,
 * whichever is checked first and missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataHeaderPoxy;

public final class MarketRankCardHeaderBinding implements ViewBinding {
  @NonNull
  private final MarketRankDataHeaderPoxy root;

  @NonNull
  public final TextView tvHeaderTitle1;

  @NonNull
  public final TextView tvHeaderTitle2;

  private MarketRankCardHeaderBinding(@NonNull MarketRankDataHeaderPoxy root,
      @NonNull TextView tvHeaderTitle1, @NonNull TextView tvHeaderTitle2) {
    this.root = root;
    this.tvHeaderTitle1 = tvHeaderTitle1;
    this.tvHeaderTitle2 = tvHeaderTitle2;
  }

  @Override
  @NonNull
  public MarketRankDataHeaderPoxy getRoot() {
    return root;
  }

  @NonNull
  public static MarketRankCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketRankCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.market_rank_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketRankCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_header_title1;
      TextView tvHeaderTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_header_title2;
      TextView tvHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle2 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a MarketRankDataHeaderPoxy; any other root type
      // throws a ClassCastException.
      return new MarketRankCardHeaderBinding((MarketRankDataHeaderPoxy) rootView, tvHeaderTitle1,
          tvHeaderTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
