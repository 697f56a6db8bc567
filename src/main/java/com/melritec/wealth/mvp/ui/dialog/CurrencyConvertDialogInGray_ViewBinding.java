/*
 * Connects the views of the conversion dialog's layout to its fields and sends clicks on the tip
 * checkbox to onSelectClick. The constructor looks up each view by id and throws if a view is
 * missing or has the wrong type. unbind releases the views.
 */
package com.melritec.wealth.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class CurrencyConvertDialogInGray_ViewBinding implements Unbinder {
  private CurrencyConvertDialogInGray target;

  /**
   * Kept so unbind can detach the click listener from the checkbox view.
   */
  private View view2026;

  @UiThread
  public CurrencyConvertDialogInGray_ViewBinding(CurrencyConvertDialogInGray target, View source) {
    this.target = target;

    View view;
    target.mTvCurrencyOrigin = Utils.findRequiredViewAsType(source, R.id.tv_currency_origin, "field 'mTvCurrencyOrigin'", TextView.class);
    target.mTvCurrencyDest = Utils.findRequiredViewAsType(source, R.id.tv_currency_dest, "field 'mTvCurrencyDest'", TextView.class);
    target.mTvCurrencyOriginAmount = Utils.findRequiredViewAsType(source, R.id.tv_currency_origin_amount, "field 'mTvCurrencyOriginAmount'", TextView.class);
    target.mTvCurrencyDestAmount = Utils.findRequiredViewAsType(source, R.id.tv_currency_dest_amount, "field 'mTvCurrencyDestAmount'", TextView.class);
    target.mViewTipContainer = Utils.findRequiredView(source, R.id.rl_tip_container, "field 'mViewTipContainer'");
    // One lookup serves both the field and the click handler; the debouncing listener drops clicks
    // that follow too soon after the previous one.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onSelectClick'");
    target.mIvSelect = Utils.castView(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    view2026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick();
      }
    });
    target.mTvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'mTvTipContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyConvertDialogInGray target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurrencyOrigin = null;
    target.mTvCurrencyDest = null;
    target.mTvCurrencyOriginAmount = null;
    target.mTvCurrencyDestAmount = null;
    target.mViewTipContainer = null;
    target.mIvSelect = null;
    target.mTvTipContent = null;

    // Clearing the listener drops its reference back to the dialog.
    view2026.setOnClickListener(null);
    view2026 = null;
  }
}
