/*
 * Holds the root LinearLayout and the name text view of one ETF filter child row. bind finds the
 * name view by id and throws with its resource name if it is absent. The container field is the
 * root view itself, so callers can reach the row's layout under a second name. All references are
 * fixed when bind returns.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemEtfFilterChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView childName;

  @NonNull
  public final LinearLayout container;

  private MarketItemEtfFilterChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView childName, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.childName = childName;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemEtfFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemEtfFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_etf_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemEtfFilterChildBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported below.
    int id;
    missingId: {
      // This is the only lookup, so it is the only id that can appear in the exception.
      id = R.id.market_tv_item_child_name;
      AppCompatTextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      // container is not looked up as a child; it is the root cast to LinearLayout, so container
      // and getRoot return the same view.
      LinearLayout container = (LinearLayout) rootView;

      return new MarketItemEtfFilterChildBinding((LinearLayout) rootView, childName, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
