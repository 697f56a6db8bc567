/*
 * Connects SupplyHideBottomView's annotated fields to the text views and round buttons of its
 * inflated layout, and nulls them on unbind. ButterKnife.bind(this, this) in the view builds it
 * with the view as both target and source.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public class SupplyHideBottomView_ViewBinding implements Unbinder {
  private SupplyHideBottomView target;

  @UiThread
  public SupplyHideBottomView_ViewBinding(SupplyHideBottomView target) {
    this(target, target);
  }

  @UiThread
  public SupplyHideBottomView_ViewBinding(SupplyHideBottomView target, View source) {
    this.target = target;

    // The lookups are required, so bind throws if an id is missing or its view has another type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", RoundButton.class);
    target.btRight = Utils.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", RoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyHideBottomView target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDesc = null;
    target.tvLeft = null;
    target.btRight = null;
  }
}
