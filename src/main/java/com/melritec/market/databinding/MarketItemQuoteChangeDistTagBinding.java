/*
 * Wraps the dist tag item layout, a LinearLayout with two text views, in a binding object. inflate
 * creates the view tree and optionally attaches it to a parent, then both overloads pass the root
 * to bind. bind finds each text view by id in a fixed order and throws if one is absent.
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

public final class MarketItemQuoteChangeDistTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView marketTvDes;

  @NonNull
  public final TextView marketTvName;

  private MarketItemQuoteChangeDistTagBinding(@NonNull LinearLayout root,
      @NonNull TextView marketTvDes, @NonNull TextView marketTvName) {
    this.root = root;
    this.marketTvDes = marketTvDes;
    this.marketTvName = marketTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemQuoteChangeDistTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemQuoteChangeDistTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_quote_change_dist_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemQuoteChangeDistTagBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried as market_tv_des, then market_tv_name; a break carries the failing id down
    // to the exception.
    missingId: {
      id = R.id.market_tv_des;
      TextView marketTvDes = ViewBindings.findChildViewById(rootView, id);
      if (marketTvDes == null) {
        break missingId;
      }
      id = R.id.market_tv_name;
      TextView marketTvName = ViewBindings.findChildViewById(rootView, id);
      if (marketTvName == null) {
        break missingId;
      }
      // The cast to LinearLayout happens only here, after both child lookups have succeeded.
      return new MarketItemQuoteChangeDistTagBinding((LinearLayout) rootView, marketTvDes,
          marketTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
