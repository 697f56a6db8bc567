/*
 * Connects AccountManagerActivity to its layout. The constructor looks up each required view and
 * stores it in the activity's field. It routes clicks on seven views to onViewClicked through
 * debouncing listeners. It also keeps the clickable views here, so unbind can detach their
 * listeners and null every field, after which this binding cannot be unbound again.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class AccountManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AccountManagerActivity target;

  /**
   * These view references are kept only so unbind can remove the click listeners.
   */
  private View viewItemPhone;

  private View viewItemEmail;

  private View viewItemCancelAccount;

  private View viewItemModifyLoginPassword;

  private View viewItemLoginPwdDuration;

  private View viewItemBiometric;

  private View viewItemCommonPhone;

  @UiThread
  public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagerActivity_ViewBinding(final AccountManagerActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView methods throw when the id is missing or the view has the wrong type,
    // and they put the quoted description in the message.
    target.itemAccount = Utils.findRequiredViewAsType(source, R.id.item_account, "field 'itemAccount'", CommonListItemView.class);
    target.tvAccountTip = Utils.findRequiredViewAsType(source, R.id.tv_account_tip, "field 'tvAccountTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_phone, "field 'itemPhone' and method 'onViewClicked'");
    target.itemPhone = Utils.castView(view, R.id.item_phone, "field 'itemPhone'", CommonListItemView.class);
    viewItemPhone = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners, so
    // another click on any bound view is dropped until a posted task re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_email, "field 'itemEmail' and method 'onViewClicked'");
    target.itemEmail = Utils.castView(view, R.id.item_email, "field 'itemEmail'", CommonListItemView.class);
    viewItemEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itemCert = Utils.findRequiredViewAsType(source, R.id.item_cert, "field 'itemCert'", CommonListItemView.class);
    view = Utils.findRequiredView(source, R.id.item_cancel_account, "field 'itemCancelAccount' and method 'onViewClicked'");
    target.itemCancelAccount = Utils.castView(view, R.id.item_cancel_account, "field 'itemCancelAccount'", CommonListItemView.class);
    viewItemCancelAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleThirdAccount = Utils.findRequiredViewAsType(source, R.id.tv_title_third_account, "field 'tvTitleThirdAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_modify_login_password, "field 'itemModifyLoginPassword' and method 'onViewClicked'");
    target.itemModifyLoginPassword = Utils.castView(view, R.id.item_modify_login_password, "field 'itemModifyLoginPassword'", CommonListItemView.class);
    viewItemModifyLoginPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_login_pwd_duration, "field 'itemLoginPwdDuration' and method 'onViewClicked'");
    target.itemLoginPwdDuration = Utils.castView(view, R.id.item_login_pwd_duration, "field 'itemLoginPwdDuration'", CommonListItemView.class);
    viewItemLoginPwdDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.thirdLoginGroup = Utils.findRequiredViewAsType(source, R.id.group_third_share, "field 'thirdLoginGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_biometric, "field 'itemBiometric' and method 'onViewClicked'");
    target.itemBiometric = Utils.castView(view, R.id.item_biometric, "field 'itemBiometric'", CommonListItemView.class);
    viewItemBiometric = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // item_common_phone has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.item_common_phone, "method 'onViewClicked'");
    viewItemCommonPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAccount = null;
    target.tvAccountTip = null;
    target.itemPhone = null;
    target.itemEmail = null;
    target.itemCert = null;
    target.itemCancelAccount = null;
    target.tvTitleThirdAccount = null;
    target.itemModifyLoginPassword = null;
    target.itemLoginPwdDuration = null;
    target.thirdLoginGroup = null;
    target.itemBiometric = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    viewItemPhone.setOnClickListener(null);
    viewItemPhone = null;
    viewItemEmail.setOnClickListener(null);
    viewItemEmail = null;
    viewItemCancelAccount.setOnClickListener(null);
    viewItemCancelAccount = null;
    viewItemModifyLoginPassword.setOnClickListener(null);
    viewItemModifyLoginPassword = null;
    viewItemLoginPwdDuration.setOnClickListener(null);
    viewItemLoginPwdDuration = null;
    viewItemBiometric.setOnClickListener(null);
    viewItemBiometric = null;
    viewItemCommonPhone.setOnClickListener(null);
    viewItemCommonPhone = null;
  }
}
