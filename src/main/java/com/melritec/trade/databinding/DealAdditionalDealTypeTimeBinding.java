/*
 * Inflates or binds the layout deal_additional_deal_type_time. Its root must be a LinearLayout
 * that contains a MarketSelectRoundButton with id select_button_time_frame. Both inflate overloads
 * end in bind, which looks up the button, casts the root to LinearLayout and wraps both in a new
 * instance.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.MarketSelectRoundButton;
import com.melritec.trade.R;

public final class DealAdditionalDealTypeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarketSelectRoundButton selectButtonTimeFrame;

  private DealAdditionalDealTypeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull MarketSelectRoundButton selectButtonTimeFrame) {
    this.rootView = rootView;
    this.selectButtonTimeFrame = selectButtonTimeFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealAdditionalDealTypeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealAdditionalDealTypeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by
    // addView below. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.deal_additional_deal_type_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealAdditionalDealTypeTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_button_time_frame;
      MarketSelectRoundButton selectButtonTimeFrame = ViewBindings.findChildViewById(rootView, id);
      // If the button is not found, control breaks to the exception below instead of building a
      // binding.
      if (selectButtonTimeFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, for
      // example a view from another layout.
      return new DealAdditionalDealTypeTimeBinding((LinearLayout) rootView, selectButtonTimeFrame);
    }
    // The numeric id is converted to its resource name so the message identifies the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
