/*
 * Binds the four text views of an MMFFundAdapter row holder by looking each one up by id in the
 * row view, and clears those holder fields again on unbind.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class MMFFundAdapter$MMFRecommendHolder_ViewBinding implements Unbinder {
  private MMFFundAdapter.MMFRecommendHolder target;

  @UiThread
  public MMFFundAdapter$MMFRecommendHolder_ViewBinding(MMFFundAdapter.MMFRecommendHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view that is not a TextView makes binding fail
    // with an exception instead of leaving a null field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_mmf_name, "field 'mTvName'", TextView.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_mmf_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvPL = Utils.findRequiredViewAsType(source, R.id.tv_seven_pl, "field 'mTvPL'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_seven_pl_label, "field 'mTvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MMFFundAdapter.MMFRecommendHolder target = this.target;
    // A second unbind throws; target is nulled first so this binding stops referencing the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvCurrency = null;
    target.mTvPL = null;
    target.mTvLabel = null;
  }
}
