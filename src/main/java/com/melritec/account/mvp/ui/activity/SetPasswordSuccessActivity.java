/*
 * Shows that a password was changed and offers a way back to sign in. The relogin button logs out,
 * resets the account and opens the welcome screen for every type. The type passed by
 * launchWithType decides what back does: for SetPasswordActivity.TYPE_RESET_LOGGED_IN, leaving by
 * back or by the title bar's left button does the same logout and welcome navigation.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.CustomTitleBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 重置密码成功
 */
@Route(path = "/mine/account/set_password_success")
public class SetPasswordSuccessActivity extends FBaseActivity {
    public static final String TYPE_KEY = "type";
    @BindView(R.id.custom_title_bar)
    CustomTitleBar customTitleBar;

    private int type;
    public static void launchWithType(Context context, int type){
        Intent intent = new Intent(context, SetPasswordSuccessActivity.class);
        intent.putExtra(TYPE_KEY, type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_set_password_success;
    }

    @Override
    protected void initParams() {
        // Defaults to 0, which is SetPasswordActivity.TYPE_REGISTER, so back then only closes the
        // page.
        type = getIntent().getIntExtra(TYPE_KEY, 0);
    }

    @Override
    protected void initViews() {
        // The left button reuses onBackPressed, so it follows the same logout rule, and the click
        // is then reported through SensorsDataAutoTrackHelper.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(it -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        });
    }

    @OnClick(R.id.tv_relogin)
    public void onViewClicked(){
        AccountManager.getInstance().logoutAndReset();
        RouterTable.INSTANCE.openWelcome().navigate();
    }

    @Override
    public void onBackPressed() {
        // The page is closed first; after that, the logged-in reset case logs out and opens the
        // welcome route.
        super.onBackPressed();
        if(type == SetPasswordActivity.TYPE_RESET_LOGGED_IN){
            AccountManager.getInstance().logoutAndReset();
            RouterTable.INSTANCE.openWelcome().navigate();
        }
    }

}
