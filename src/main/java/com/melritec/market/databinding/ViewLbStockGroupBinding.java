/*
 * Gives typed access to the views of the view_lb_stock_group layout, whose root is an
 * LBStockGroupView holding a RoundImageView logo and a TextView name. Both inflate overloads
 * create the layout and pass its root to bind, which can also take a root inflated elsewhere. bind
 * resolves every child before the private constructor runs, so a returned binding has no null
 * field.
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
import com.melritec.market.mvp.ui.fragment.market.poxy.LBStockGroupView;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewLbStockGroupBinding implements ViewBinding {
  @NonNull
  private final LBStockGroupView rootView;

  @NonNull
  public final RoundImageView ivStockGroupLogo;

  @NonNull
  public final LBStockGroupView stockGroup;

  @NonNull
  public final TextView tvStockGroupName;

  private ViewLbStockGroupBinding(@NonNull LBStockGroupView rootView,
      @NonNull RoundImageView ivStockGroupLogo, @NonNull LBStockGroupView stockGroup,
      @NonNull TextView tvStockGroupName) {
    this.rootView = rootView;
    this.ivStockGroupLogo = ivStockGroupLogo;
    this.stockGroup = stockGroup;
    this.tvStockGroupName = tvStockGroupName;
  }

  @Override
  @NonNull
  public LBStockGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLbStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLbStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply the root's layout
    // parameters, and then attaches by hand; with attachToParent true a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.view_lb_stock_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLbStockGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_stock_group_logo;
      RoundImageView ivStockGroupLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStockGroupLogo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, after the logo check.
      LBStockGroupView stockGroup = (LBStockGroupView) rootView;

      id = R.id.tv_stock_group_name;
      TextView tvStockGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockGroupName == null) {
        break missingId;
      }

      return new ViewLbStockGroupBinding((LBStockGroupView) rootView, ivStockGroupLogo, stockGroup,
          tvStockGroupName);
    }
    // id still holds the ID of the lookup that failed, since each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
