/*
 * Looks up the child views of an AccountLikeStockView by resource id and stores them in the view's
 * fields, then clears those fields again on unbind. The constructor must run on the UI thread
 * before the view's fields are used. unbind can succeed only once, because it drops its own target
 * reference and then rejects later calls.
 */
package com.melritec.account.mvvm.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.DataEmptyView3;

import global.longbridge.libpierui.button.RoundButton;

public class AccountLikeStockView_ViewBinding implements Unbinder {
  private AccountLikeStockView target;

  @UiThread
  public AccountLikeStockView_ViewBinding(AccountLikeStockView target) {
    // Searches within the target view itself for the children.
    this(target, target);
  }

  @UiThread
  public AccountLikeStockView_ViewBinding(AccountLikeStockView target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is missing under
    // source or the view is not of the given class, and puts the quoted field name in the message.
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    target.rbNext = Utils.findRequiredViewAsType(source, R.id.rb_next_stock, "field 'rbNext'", RoundButton.class);
    target.tvSelectAllOrCancel = Utils.findRequiredViewAsType(source, R.id.tv_select_all_or_cancel, "field 'tvSelectAllOrCancel'", TextView.class);
    target.tvSelectLabel = Utils.findRequiredViewAsType(source, R.id.tv_select_label, "field 'tvSelectLabel'", TextView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.dataEmptyView3 = Utils.findRequiredViewAsType(source, R.id.dev3_empty, "field 'dataEmptyView3'", DataEmptyView3.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLikeStockView target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the view's references to its children.
    target.rvStock = null;
    target.rbNext = null;
    target.tvSelectAllOrCancel = null;
    target.tvSelectLabel = null;
    target.tvThird = null;
    target.tvSecond = null;
    target.dataEmptyView3 = null;
  }
}
