/*
 * Binds AgencyActivity's title bar, its two list containers and its two placeholder texts by id
 * from a root view; Utils.findRequiredViewAsType throws if any is missing or of the wrong type.
 * unbind nulls the fields and throws if called twice.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class AgencyActivity_ViewBinding implements Unbinder {
  private AgencyActivity target;

  @UiThread
  public AgencyActivity_ViewBinding(AgencyActivity target) {
    // Uses the decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyActivity_ViewBinding(AgencyActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.mLur = Utils.findRequiredViewAsType(source, R.id.ll_underwriter, "field 'mLur'", LinearLayout.class);
    target.mLSp = Utils.findRequiredViewAsType(source, R.id.ll_sponsor, "field 'mLSp'", LinearLayout.class);
    target.mTvNae = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'mTvNae'", TextView.class);
    target.mTvNaeS = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect_sponsor, "field 'mTvNaeS'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields releases the activity from this binding.
    this.target = null;

    target.customTitleBar = null;
    target.mLur = null;
    target.mLSp = null;
    target.mTvNae = null;
    target.mTvNaeS = null;
  }
}
