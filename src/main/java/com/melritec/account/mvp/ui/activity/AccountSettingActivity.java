/*
 * Shows the securities account's settings screen and opens a separate page for each row that is
 * tapped. getContentLayoutId and initViews are SettingBaseActivity hooks: the first supplies the
 * layout and the second only sets the title. onViewClicked checks the clicked view's id against
 * six row ids. It opens the matching page through ARouter, a direct start or RouterTable, and does
 * nothing for any other id.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.router.RouterTable;

import global.longbridge.libpierui.button.RoundButton;

/**
 * The securities account's settings page (/settings/fortune_account): trade password and its
 * duration, currency exchange, second verification and wealth privacy, each item opening its own
 * setting screen. Its views are bound by AccountSettingActivity_ViewBinding.
 */
@Route(path = "/settings/fortune_account")
public class AccountSettingActivity extends SettingBaseActivity {

    CommonListItemView itemModifyTradePassword;
    TextView tvTouchIdTip;
    CommonListItemView itemTouchId;
    LinearLayout llPrivacy;
    CommonListItemView itemTradePwdDuration;
    CommonListItemView itemMoney;
    LinearLayout llExchange;
    CommonListItemView itemExchange;
    CommonListItemView itemPhone;
    CommonListItemView itemEmail;
    LinearLayout llStatement;
    CommonListItemView otpView;
    CommonListItemView privacyView;
    LinearLayout llContact;
    /** trade's CurrentCapitalAccountView (the binding looks it up as that type). */
    View capitalAccountView;
    View scrollView;
    TextView tvTip;
    RoundButton btnCheck;
    LinearLayout tradeNotifySet;
    CommonListItemView itemTermination;
    TextView tvTermination;

    /**
     * Starts the screen by explicit class with no extras. The route path is the other entry point,
     * and initParams reads nothing from either.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountSettingActivity.class));
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_setting);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_account_setting;
    }

    /**
     * Each branch is keyed by a view id, so a row must keep its layout id to stay reachable. Rows
     * without a branch here, such as the touch ID, phone or email items, get no action from this
     * method.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.item_modify_trade_password) {
            // type 2 (SetTradePasswordActivity.TYPE_CHANGE): change the trade password after the old one.
            ARouter.getInstance().build("/mine/account/set_trade_password")
                    .withInt("type", 2)
                    .navigation(this);
        } else if (id == R.id.item_trade_pwd_duration) {
            ARouter.getInstance().build("/mine/account/pwd_duration_setting").navigation(this);
        } else if (id == R.id.item_money) {
            // Currency exchange is started directly rather than by route, through that activity's
            // own static start method.
            ExChangeMoneySettingActivity.start(this);
        } else if (id == R.id.item_verify_second) {
            ARouter.getInstance().build("/mine/account/second_verify_setting").navigation(this);
        } else if (id == R.id.item_wealth_privacy) {
            // The second argument to build is ARouter's route group, given explicitly instead of
            // being taken from the path's first segment.
            ARouter.getInstance().build("/wealth/privacy_setting", "account").navigation(this);
        } else if (id == R.id.item_statement_notice) {
            // Statement settings are built and navigated through RouterTable, whose navigate call
            // takes no context from this activity.
            RouterTable.INSTANCE.openStatementSetting().navigate();
        }
    }
}
