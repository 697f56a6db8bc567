/*
 * Binds the wealth_fragment_portfolio_distribution_empty layout, a LinearLayout root that holds an
 * edit TextView and an image. inflate creates the layout detached, adds it to a parent if asked,
 * and passes the root to bind. bind requires both children and reports the first missing one by
 * its resource name.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthFragmentPortfolioDistributionEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivEmpty;

  private WealthFragmentPortfolioDistributionEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEdit, @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthFragmentPortfolioDistributionEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentPortfolioDistributionEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.wealth_fragment_portfolio_distribution_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentPortfolioDistributionEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_edit first, then iv_empty, and id holds whichever one failed; if both
    // are absent, only btn_edit is named in the exception.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      return new WealthFragmentPortfolioDistributionEmptyBinding((LinearLayout) rootView, btnEdit,
          ivEmpty);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
