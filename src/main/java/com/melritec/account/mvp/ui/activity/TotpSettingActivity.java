/*
 * Screen for TOTP settings, reached from the code generator page through start. One row opens the
 * two-factor web page through the router, and a button opens the account page. Like the generator
 * page, it closes itself when a TOTP auth switch notice arrives that does not require trade TOTP.
 * initParams does nothing because the screen takes no arguments.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.RouterTable;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.multilingual.LanguageUtils;

import common.view.widget.DebouncedClickListener;

import global.longbridge.libpierui.button.RoundButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event2.H5NotifyEvent;

@BindEventBus
public class TotpSettingActivity extends SettingBaseActivity {

    @BindView(8197)
    CommonListItemView itemChangePwd;
    @BindView(7646)
    RoundButton btnClose;

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_totp_setting;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_totp_setting_title);
        // Locales flagged as long-text get a 12 title size instead of 18.
        getTitleBar().getTitleBarTitle().setTextSize(LanguageUtils.isLongTextLocale() ? 12 : 18);

        btnClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                RouterTable.INSTANCE.openAccountService().navigation().get().openAccountPage(activity());
            }
        });

        itemChangePwd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // Opens the configured two-factor URL in the router's web view, with LBJsApi as
                // its script bridge.
                RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.twoFactorUrl, LBJsApi.class).navigation();
            }
        });
    }

    /**
     * A plain explicit intent that carries no extras, since this screen reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TotpSettingActivity.class);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5NotifyEvent(H5NotifyEvent h5NotifyEvent) {
        if (h5NotifyEvent.isSwitchTotpAuth()) {
            // A switch that still requires trade TOTP keeps the page open; any other switch notice
            // finishes it.
            if (h5NotifyEvent.isTradeTotpRequired()) { return; }
            finish();
        }
    }
}
