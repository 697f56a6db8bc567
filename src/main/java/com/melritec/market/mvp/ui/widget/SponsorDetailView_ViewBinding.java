/*
 * Binds and clears the views of SponsorDetailView by filling its seven package-visible fields by
 * id from a source view. The one-argument constructor uses the target itself as the source, and
 * the two-argument form looks ids up under the given view. unbind drops the target reference first
 * and then nulls each field.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class SponsorDetailView_ViewBinding implements Unbinder {
  private SponsorDetailView target;

  @UiThread
  public SponsorDetailView_ViewBinding(SponsorDetailView target) {
    this(target, target);
  }

  @UiThread
  public SponsorDetailView_ViewBinding(SponsorDetailView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another view type; the quoted field name
    // appears in that failure message.
    target.mLlC = Utils.findRequiredViewAsType(source, R.id.ll_compar, "field 'mLlC'", LinearLayout.class);
    target.mLur = Utils.findRequiredViewAsType(source, R.id.ll_underwriter, "field 'mLur'", LinearLayout.class);
    target.mLSp = Utils.findRequiredViewAsType(source, R.id.ll_sponsor, "field 'mLSp'", LinearLayout.class);
    target.mTvNae = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expects, "field 'mTvNae'", TextView.class);
    target.mRlD = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'mRlD'", RelativeLayout.class);
    target.mTvSponsor = Utils.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'mTvSponsor'", TextView.class);
    target.mTvSponsor_name = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_name, "field 'mTvSponsor_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorDetailView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlC = null;
    target.mLur = null;
    target.mLSp = null;
    target.mTvNae = null;
    target.mRlD = null;
    target.mTvSponsor = null;
    target.mTvSponsor_name = null;
  }
}
