/*
 * Fills SponsorView's five bound fields by id from a source view and nulls them again on unbind.
 * The one-argument constructor treats the view itself as the source. unbind may run only once,
 * because a second call finds target null and throws.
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

public class SponsorView_ViewBinding implements Unbinder {
  private SponsorView target;

  @UiThread
  public SponsorView_ViewBinding(SponsorView target) {
    this(target, target);
  }

  @UiThread
  public SponsorView_ViewBinding(SponsorView target, View source) {
    this.target = target;

    // Each lookup fails on a missing id or a view of the wrong type; the quoted name appears in
    // that failure message.
    target.mLlC = Utils.findRequiredViewAsType(source, R.id.ll_compar, "field 'mLlC'", LinearLayout.class);
    target.mLur = Utils.findRequiredViewAsType(source, R.id.ll_underwriter, "field 'mLur'", LinearLayout.class);
    target.mLSp = Utils.findRequiredViewAsType(source, R.id.ll_sponsor, "field 'mLSp'", LinearLayout.class);
    target.mTvNae = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expects, "field 'mTvNae'", TextView.class);
    target.mRlD = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'mRlD'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are nulled.
    this.target = null;

    target.mLlC = null;
    target.mLur = null;
    target.mLSp = null;
    target.mTvNae = null;
    target.mRlD = null;
  }
}
