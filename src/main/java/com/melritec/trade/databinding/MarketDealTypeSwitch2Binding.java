/*
 * Holds typed references to the round selector button and the title text of the deal type switch
 * layout. inflate attaches the layout into the caller's parent and binds from that parent, so
 * getRoot returns the parent. bind resolves both ids in order and throws a NullPointerException
 * naming the first one missing, so a returned holder always has both views.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.MarketSelectRoundButton;
import com.melritec.trade.R;

public final class MarketDealTypeSwitch2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketSelectRoundButton clSwitchType;

  @NonNull
  public final AppCompatTextView tvTypeTitle;

  private MarketDealTypeSwitch2Binding(@NonNull View rootView,
      @NonNull MarketSelectRoundButton clSwitchType, @NonNull AppCompatTextView tvTypeTitle) {
    this.rootView = rootView;
    this.clSwitchType = clSwitchType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealTypeSwitch2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected explicitly; both
    // attaching and searching need it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this form of inflate attaches the views to parent; the return value
    // is unused because bind searches parent.
    inflater.inflate(R.layout.market_deal_type_switch2, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketDealTypeSwitch2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // id holds the last id tried; if cl_switch_type is missing, the break happens with that id and
    // tv_type_title is never looked up.
    missingId: {
      id = R.id.cl_switch_type;
      // The found view is cast to MarketSelectRoundButton, so a different view class under this id
      // throws ClassCastException instead of reaching the error path.
      MarketSelectRoundButton clSwitchType = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      AppCompatTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded.
      return new MarketDealTypeSwitch2Binding(rootView, clSwitchType, tvTypeTitle);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
