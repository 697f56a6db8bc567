/*
 * Binds the view_option_detail_deal layout, whose single required child is a
 * FragmentContainerView, to the parent it is inflated into. inflate attaches the inflated layout
 * to the given parent and then binds the parent itself, so getRoot returns that parent rather than
 * a view made by the inflater. bind throws NullPointerException naming fl_container_trade when
 * that view is absent.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class ViewOptionDetailDealBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final FragmentContainerView flContainerTrade;

  private ViewOptionDetailDealBinding(@NonNull View root,
      @NonNull FragmentContainerView flContainerTrade) {
    this.root = root;
    this.flContainerTrade = flContainerTrade;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * parent is required because the layout is attached to it during inflation; the explicit check
   * throws a NullPointerException with the message parent before anything is inflated.
   */
  @NonNull
  public static ViewOptionDetailDealBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_option_detail_deal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOptionDetailDealBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_container_trade;
      FragmentContainerView flContainerTrade = ViewBindings.findChildViewById(rootView, id);
      if (flContainerTrade == null) {
        break missingId;
      }

      return new ViewOptionDetailDealBinding(rootView, flContainerTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
