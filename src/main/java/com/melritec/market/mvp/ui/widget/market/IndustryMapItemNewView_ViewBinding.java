/*
 * Assigns the eight child views of an IndustryMapItemNewView to its fields by view id, and sets
 * them back to null on unbind. Each lookup is required: a missing id, or a view of another type,
 * throws at bind time, and the error message names the field. Calling unbind twice throws, because
 * the first call clears target.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.common.uiLib.CommonStockKLineView;
import com.melritec.market.R;

public class IndustryMapItemNewView_ViewBinding implements Unbinder {
  private IndustryMapItemNewView target;

  @UiThread
  public IndustryMapItemNewView_ViewBinding(IndustryMapItemNewView target) {
    // Searches the view itself for the children, matching the ButterKnife.bind(this, this) call in
    // the view's constructor.
    this(target, target);
  }

  @UiThread
  public IndustryMapItemNewView_ViewBinding(IndustryMapItemNewView target, View source) {
    this.target = target;

    // Each quoted field name appears only in the error message; the assignment itself is what
    // links the field.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTittle'", TextView.class);
    target.tvChg = Utils.findRequiredViewAsType(source, R.id.tv_updown, "field 'tvChg'", CommonChgTextView.class);
    target.tvUpNum = Utils.findRequiredViewAsType(source, R.id.tv_upnum, "field 'tvUpNum'", TextView.class);
    target.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_downnum, "field 'tvDownNum'", TextView.class);
    target.chartItemView = Utils.findRequiredViewAsType(source, R.id.chart_ite_new, "field 'chartItemView'", CommonStockKLineView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvNum'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.img_tips, "field 'ivTips'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    IndustryMapItemNewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the view's methods that use these fields must
    // not run after unbind.
    target.tvTittle = null;
    target.tvChg = null;
    target.tvUpNum = null;
    target.tvDownNum = null;
    target.chartItemView = null;
    target.tvNum = null;
    target.llTip = null;
    target.ivTips = null;
  }
}
