/*
 * Binds the five text views of an MMFRecommendAdapter row holder, including the buy-limit text, by
 * looking each up by id in the row view, and nulls those fields on unbind.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class MMFRecommendAdapter$MMFRecommendHolder_ViewBinding implements Unbinder {
  private MMFRecommendAdapter.MMFRecommendHolder target;

  @UiThread
  public MMFRecommendAdapter$MMFRecommendHolder_ViewBinding(
      MMFRecommendAdapter.MMFRecommendHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_mmf_name, "field 'mTvName'", TextView.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_mmf_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvPL = Utils.findRequiredViewAsType(source, R.id.tv_seven_pl, "field 'mTvPL'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_seven_pl_label, "field 'mTvLabel'", TextView.class);
    // Like the other lookups this one is required, so a layout without tv_buy_limit makes the
    // holder fail at construction.
    target.mTvBuyLimit = Utils.findRequiredViewAsType(source, R.id.tv_buy_limit, "field 'mTvBuyLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MMFRecommendAdapter.MMFRecommendHolder target = this.target;
    // Unbinding twice throws; this.target is cleared before the fields so the binding no longer
    // holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvCurrency = null;
    target.mTvPL = null;
    target.mTvLabel = null;
    target.mTvBuyLimit = null;
  }
}
