/*
 * Binds the changes stats item layout: a RelativeLayout root plus two text views for a name and a
 * description. Callers either inflate a fresh tree, which then goes through bind, or call bind
 * directly on an existing view, which repeats the same id lookups and checks.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemQuoteChangesStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private MarketItemQuoteChangesStatsBinding(@NonNull RelativeLayout root,
      @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.root = root;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemQuoteChangesStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemQuoteChangesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_quote_changes_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemQuoteChangesStatsBinding bind(@NonNull View rootView) {
    int id;
    // tv_des is searched before tv_name, so when both are missing the exception reports tv_des.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout fails this cast with a ClassCastException even when
      // both children exist.
      return new MarketItemQuoteChangesStatsBinding((RelativeLayout) rootView, tvDes, tvName);
    }
    // The message is built from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
