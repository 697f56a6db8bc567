/*
 * Binds the account settings screen's views into AccountSettingActivity's fields and sends clicks
 * on seven of them to its single onViewClicked handler. The constructor does all the lookups at
 * once, and the binding is used once: unbind clears the fields, removes the click listeners and
 * throws if called again. Each clickable view is also kept in a private field, so its listener can
 * still be removed after the activity's field has been nulled.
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
import com.melritec.android.mdtrade.export.view.CurrentCapitalAccountView;

import global.longbridge.libpierui.button.RoundButton;

public class AccountSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks this binding as spent.
     */
    private AccountSettingActivity target;

    /**
     * Searches from the window's decor view, so ids anywhere in the activity's window can be
     * found.
     */
    @UiThread
    public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Utils.findRequiredView throws if an id is not found under source, and castView throws if the
     * view has the wrong type; the description string only feeds those error messages.
     */
    @UiThread
    public AccountSettingActivity_ViewBinding(AccountSettingActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so the same reference can be cast into the activity's
        // field and also kept for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.item_modify_trade_password, "field 'itemModifyTradePassword' and method 'onViewClicked'");
        target.itemModifyTradePassword = Utils.castView(view, R.id.item_modify_trade_password, "field 'itemModifyTradePassword'", CommonListItemView.class);
        // Kept apart from target.itemModifyTradePassword so unbind can still detach the listener
        // after the activity's fields are cleared.
        viewItemModifyTradePassword = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share this handler, so the activity must tell them apart by
                // the id of v.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType looks up and casts in one call; it is used for views that get no
        // click listener.
        target.tvTouchIdTip = Utils.findRequiredViewAsType(source, R.id.tv_touch_id_tip, "field 'tvTouchIdTip'", TextView.class);
        target.itemTouchId = Utils.findRequiredViewAsType(source, R.id.item_touch_id, "field 'itemTouchId'", CommonListItemView.class);
        target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.item_trade_pwd_duration, "field 'itemTradePwdDuration' and method 'onViewClicked'");
        target.itemTradePwdDuration = Utils.castView(view, R.id.item_trade_pwd_duration, "field 'itemTradePwdDuration'", CommonListItemView.class);
        viewItemTradePwdDuration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_money, "field 'itemMoney' and method 'onViewClicked'");
        target.itemMoney = Utils.castView(view, R.id.item_money, "field 'itemMoney'", CommonListItemView.class);
        viewItemMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
        target.itemExchange = Utils.findRequiredViewAsType(source, R.id.item_exchange, "field 'itemExchange'", CommonListItemView.class);
        target.itemPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'itemPhone'", CommonListItemView.class);
        target.itemEmail = Utils.findRequiredViewAsType(source, R.id.item_email, "field 'itemEmail'", CommonListItemView.class);
        target.llStatement = Utils.findRequiredViewAsType(source, R.id.ll_statement, "field 'llStatement'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.item_verify_second, "field 'otpView' and method 'onViewClicked'");
        target.otpView = Utils.castView(view, R.id.item_verify_second, "field 'otpView'", CommonListItemView.class);
        viewItemVerifySecond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_wealth_privacy, "field 'privacyView' and method 'onViewClicked'");
        target.privacyView = Utils.castView(view, R.id.item_wealth_privacy, "field 'privacyView'", CommonListItemView.class);
        viewItemWealthPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        target.capitalAccountView = Utils.findRequiredViewAsType(source, R.id.current_capital_account, "field 'capitalAccountView'", CurrentCapitalAccountView.class);
        // Bound as a plain View without a cast, so any view type with this id is accepted.
        target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.btnCheck = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btnCheck'", RoundButton.class);
        target.tradeNotifySet = Utils.findRequiredViewAsType(source, R.id.ll_trade_notify, "field 'tradeNotifySet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.item_termination, "field 'itemTermination' and method 'onViewClicked'");
        target.itemTermination = Utils.castView(view, R.id.item_termination, "field 'itemTermination'", CommonListItemView.class);
        viewItemTermination = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTermination = Utils.findRequiredViewAsType(source, R.id.tv_termination, "field 'tvTermination'", TextView.class);
        // This view only gets a click listener and no field on the activity, so the activity sees
        // it only through onViewClicked.
        view = Utils.findRequiredView(source, R.id.item_statement_notice, "method 'onViewClicked'");
        viewItemStatementNotice = view;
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
        AccountSettingActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views once the screen is
        // gone.
        target.itemModifyTradePassword = null;
        target.tvTouchIdTip = null;
        target.itemTouchId = null;
        target.llPrivacy = null;
        target.itemTradePwdDuration = null;
        target.itemMoney = null;
        target.llExchange = null;
        target.itemExchange = null;
        target.itemPhone = null;
        target.itemEmail = null;
        target.llStatement = null;
        target.otpView = null;
        target.privacyView = null;
        target.llContact = null;
        target.capitalAccountView = null;
        target.scrollView = null;
        target.tvTip = null;
        target.btnCheck = null;
        target.tradeNotifySet = null;
        target.itemTermination = null;
        target.tvTermination = null;

        // The anonymous listeners capture target, so each one is removed before its view reference
        // is dropped.
        viewItemModifyTradePassword.setOnClickListener(null);
        viewItemModifyTradePassword = null;
        viewItemTradePwdDuration.setOnClickListener(null);
        viewItemTradePwdDuration = null;
        viewItemMoney.setOnClickListener(null);
        viewItemMoney = null;
        viewItemVerifySecond.setOnClickListener(null);
        viewItemVerifySecond = null;
        viewItemWealthPrivacy.setOnClickListener(null);
        viewItemWealthPrivacy = null;
        viewItemTermination.setOnClickListener(null);
        viewItemTermination = null;
        viewItemStatementNotice.setOnClickListener(null);
        viewItemStatementNotice = null;
    }

    /**
     * One field per clickable view. The constructor sets each one, and unbind clears it after
     * removing its listener.
     */
    private View viewItemModifyTradePassword;
    private View viewItemTradePwdDuration;
    private View viewItemMoney;
    private View viewItemVerifySecond;
    private View viewItemWealthPrivacy;
    private View viewItemTermination;
    private View viewItemStatementNotice;
}
