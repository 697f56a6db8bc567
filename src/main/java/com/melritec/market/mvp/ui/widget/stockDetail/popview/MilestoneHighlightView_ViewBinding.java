/*
 * Binds MilestoneHighlightView's seven annotated view fields by looking each id up in a source
 * view and assigning the result to the target's package-private fields. unbind nulls the same
 * fields and may be called once.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.popview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MilestoneHighlightView_ViewBinding implements Unbinder {
  private MilestoneHighlightView target;

  @UiThread
  public MilestoneHighlightView_ViewBinding(MilestoneHighlightView target) {
    // Uses the target itself as the lookup root, which matches ButterKnife.bind(this, this) in the
    // view's constructor.
    this(target, target);
  }

  @UiThread
  public MilestoneHighlightView_ViewBinding(MilestoneHighlightView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the field description goes into that error message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.id_action_root_vg, "field 'mRootView'", ConstraintLayout.class);
    target.mTvFirstTitle = Utils.findRequiredViewAsType(source, R.id.tv_fist_title, "field 'mTvFirstTitle'", TextView.class);
    target.mTvFirstContent = Utils.findRequiredViewAsType(source, R.id.tv_fist_content, "field 'mTvFirstContent'", TextView.class);
    target.mLlMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'mLlMiddle'", LinearLayout.class);
    target.mTvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mTvSecondTitle'", TextView.class);
    target.mTvSecondContent = Utils.findRequiredViewAsType(source, R.id.tv_second_content, "field 'mTvSecondContent'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_action_number, "field 'mTvTotalCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MilestoneHighlightView target = this.target;
    // The target is cleared right after this check, so a second unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTvFirstTitle = null;
    target.mTvFirstContent = null;
    target.mLlMiddle = null;
    target.mTvSecondTitle = null;
    target.mTvSecondContent = null;
    target.mTvTotalCount = null;
  }
}
