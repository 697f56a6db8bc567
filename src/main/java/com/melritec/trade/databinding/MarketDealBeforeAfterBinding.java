/*
 * Binds the views of market_deal_before_after, which inflate adds directly into a caller-supplied
 * parent. inflate then binds against that parent itself, so getRoot returns the parent and not a
 * view of this layout. bind finds the round select button and two text views by id. It throws a
 * NullPointerException naming the first id that is not found.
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

public final class MarketDealBeforeAfterBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketSelectRoundButton marketSelectButton;

  @NonNull
  public final AppCompatTextView tvBeforeAfterTitle;

  @NonNull
  public final AppCompatTextView tvDefaultStatus;

  private MarketDealBeforeAfterBinding(@NonNull View rootView,
      @NonNull MarketSelectRoundButton marketSelectButton,
      @NonNull AppCompatTextView tvBeforeAfterTitle, @NonNull AppCompatTextView tvDefaultStatus) {
    this.rootView = rootView;
    this.marketSelectButton = marketSelectButton;
    this.tvBeforeAfterTitle = tvBeforeAfterTitle;
    this.tvDefaultStatus = tvDefaultStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealBeforeAfterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the two-argument inflate would treat null as no parent and leave
    // the views detached. bind(null) would then fail less clearly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since parent is non-null, this inflate attaches the layout's views to it. The returned view
    // is not needed.
    inflater.inflate(R.layout.market_deal_before_after, parent);
    // Binding against parent works because the lookups search parent's descendants, which now
    // include the new views.
    return bind(parent);
  }

  @NonNull
  public static MarketDealBeforeAfterBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error path. The lookups run in the order
    // written, so only the first missing id is reported.
    missingId: {
      id = R.id.market_select_button;
      MarketSelectRoundButton marketSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (marketSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_before_after_title;
      AppCompatTextView tvBeforeAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeAfterTitle == null) {
        break missingId;
      }

      id = R.id.tv_default_status;
      AppCompatTextView tvDefaultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultStatus == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field is non-null.
      return new MarketDealBeforeAfterBinding(rootView, marketSelectButton, tvBeforeAfterTitle,
          tvDefaultStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
