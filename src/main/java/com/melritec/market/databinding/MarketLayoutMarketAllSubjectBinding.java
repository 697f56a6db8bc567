/*
 * Connects the all-subject market layout to four required views: a recycler list, a clickable-area
 * relative layout, a description text and a title text. inflate attaches the layout's views to the
 * given parent and then binds the parent, so the caller's container acts as root. bind resolves
 * the ids in a fixed order, returns a binding only when all four are found, and otherwise throws
 * for the earliest missing one. Fields are final and set once, so later changes to the hierarchy
 * are not reflected in them.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutMarketAllSubjectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  private MarketLayoutMarketAllSubjectBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout moreLayout,
      @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.moreLayout = moreLayout;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because the annotation is advisory only, this check turns a null parent into an immediate,
    // clearly labelled exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent; bind then treats parent as the root to search.
    inflater.inflate(R.layout.market_layout_market_all_subject, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutMarketAllSubjectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById searches below rootView, and each result is cast to the declared type of
      // its variable.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MarketLayoutMarketAllSubjectBinding(rootView, recyclerView, moreLayout, descText,
          titleText);
    }
    // If rl_more is missing while recycler_view exists, the break leaves id set to rl_more, and
    // its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
