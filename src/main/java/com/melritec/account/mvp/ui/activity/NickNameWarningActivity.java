/*
 * Shows the current username in a formatted label and offers a modify action. The action opens
 * NickNameActivity only while AccountManager reports that the nickname may still be changed;
 * otherwise it shows a failure toast. The label is rebuilt in every onResume, so it reflects
 * AccountManager.getUsername() each time the screen returns to the foreground.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Route(path = "/mine/account/nickname_warning")
public class NickNameWarningActivity extends FBaseTrackActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.tv_nick_name)
    TextView mTvNick;

    public static void start(Context context) {
        Intent starter = new Intent(context, NickNameWarningActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_nick_name_warning;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public String getPageId() {
        return "";
    }

    @Override
    public String getControlValue() {
        return "";
    }

    /**
     * Bound to tv_modify by NickNameWarningActivity_ViewBinding. After a successful update
     * NickNameActivity sets the flag to false, so a later tap shows the error toast instead of
     * opening the editor.
     */
    @OnClick(R2.id.tv_modify)
    public void onModifyClick() {
        if (AccountManager.isCanNickModified()) {
            NickNameActivity.start(this);
        } else {
            ToastUtils.showIconToastRes(R.string.account_nick_name_can_not_modify_error, R.mipmap.common_ic_toast_fail);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // R.string.account_nick_name is a format string that takes the username as its argument.
        String nick_name = getResources().getString(R.string.account_nick_name,AccountManager.getUsername());
        mTvNick.setText(nick_name);
    }
}
