/*
 * Email management page. The static start method either routes straight to the modify-email web
 * page or launches this activity. The activity shows a verify row and a change row, and each opens
 * a web page with the current email passed as the extra parameter.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.RouterTable;

@Route(path = "/mine/account/email_setting")
public class EmailSettingActivity extends SettingBaseActivity {

    @BindView(R2.id.item_check)
    CommonListItemView itemCheck;

    private boolean emailCheck;

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_email_setting;
    }

    /**
     * With emailCheck true this activity is not opened at all. Only false reaches the intent, so
     * the extra is false whenever the page is started through this method.
     */
    public static void start(Context context, boolean emailCheck) {
        if (emailCheck) {
            RouterTable.INSTANCE.openWebviewExtraParams(CommonConst.WebUrlConfig.bindEmailModifyUrl, AccountManager.getEmail()).open();
        } else {
            Intent starter = new Intent(context, EmailSettingActivity.class);
            starter.putExtra("emailCheck", emailCheck);
            context.startActivity(starter);
        }
    }

    @Override
    protected void initParams() {
        if (getIntent() != null) {
            // Defaults to false when the extra is missing, which leaves the verify row visible.
            emailCheck = getIntent().getBooleanExtra("emailCheck", false);
        }
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_email_manager);
        // The verify row is hidden when the email check flag is true and shown otherwise.
        if (emailCheck) {
            itemCheck.setVisibility(View.GONE);
        } else {
            itemCheck.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R2.id.item_check, R2.id.item_change})
    public void onViewClicked(View view) {
        // Dispatches by view id: the verify row opens the verify URL and the change row opens the
        // modify URL.
        int vId = view.getId();
        if (vId == R.id.item_check) {
            RouterTable.INSTANCE.openWebviewExtraParams(CommonConst.WebUrlConfig.bindEmailVerifyUrl, AccountManager.getEmail()).open();
        } else if (vId == R.id.item_change) {
            RouterTable.INSTANCE.openWebviewExtraParams(CommonConst.WebUrlConfig.bindEmailModifyUrl, AccountManager.getEmail()).open();
        }
    }
}
