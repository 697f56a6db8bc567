/*
 * Looks up the currency text view and the mark view inside a row and stores them on the holder;
 * unbind later clears both fields and the stored target.
 */
package com.melritec.wealth.mvp.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class BaseSelectPopupWindow$ItemAdapter$CurrencyHolder_ViewBinding implements Unbinder {
  private BaseSelectPopupWindow.ItemAdapter.CurrencyHolder target;

  @UiThread
  public BaseSelectPopupWindow$ItemAdapter$CurrencyHolder_ViewBinding(
      BaseSelectPopupWindow.ItemAdapter.CurrencyHolder target, View source) {
    this.target = target;

    // The required lookup throws, naming the field, if the row layout lacks this id or holds
    // another view type there.
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mTvCurrency'", TextView.class);
    target.mMarkView = Utils.findRequiredView(source, R.id.iv_mark, "field 'mMarkView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSelectPopupWindow.ItemAdapter.CurrencyHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurrency = null;
    target.mMarkView = null;
  }
}
