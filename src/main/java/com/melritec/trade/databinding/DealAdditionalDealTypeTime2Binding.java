/*
 * Binds the layout deal_additional_deal_type_time2 by inflating its views straight into a
 * caller-supplied parent and then treating that parent as the binding's root. Its one child, a
 * MarketSelectRoundButton with id select_button_time_frame, is required. bind throws if that
 * button cannot be found under the root.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.MarketSelectRoundButton;
import com.melritec.trade.R;

public final class DealAdditionalDealTypeTime2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketSelectRoundButton selectButtonTimeFrame;

  private DealAdditionalDealTypeTime2Binding(@NonNull View rootView,
      @NonNull MarketSelectRoundButton selectButtonTimeFrame) {
    this.rootView = rootView;
    this.selectButtonTimeFrame = selectButtonTimeFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DealAdditionalDealTypeTime2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the inflated views are added to it and it becomes the
    // root. It is checked here because the @NonNull annotation alone does not stop a null
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the parent. The returned view is ignored
    // because bind searches from the parent itself.
    inflater.inflate(R.layout.deal_additional_deal_type_time2, parent);
    return bind(parent);
  }

  @NonNull
  public static DealAdditionalDealTypeTime2Binding bind(@NonNull View rootView) {
    int id;
    // The success path returns from inside the labelled block. Only the break for an absent view
    // reaches the exception below.
    missingId: {
      id = R.id.select_button_time_frame;
      MarketSelectRoundButton selectButtonTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonTimeFrame == null) {
        break missingId;
      }

      return new DealAdditionalDealTypeTime2Binding(rootView, selectButtonTimeFrame);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
