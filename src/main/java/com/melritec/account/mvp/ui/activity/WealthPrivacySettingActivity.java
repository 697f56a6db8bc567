/*
 * Shows two mutually exclusive items for whether the trade-auth check is on. Tapping open, or
 * confirming the close dialog, routes to password check type 5 for result REQUEST_OPEN. On
 * RESULT_OK the items are redrawn from AccountManager and addStatusCallback(null) is called on the
 * account service.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route(group = "account", path = "/wealth/privacy_setting")
public class WealthPrivacySettingActivity extends SettingBaseActivity {
    @BindView(R2.id.item_open)
    CommonListItemView itemOpen;
    @BindView(R2.id.item_close)
    CommonListItemView itemClose;
    /**
     * Request code shared by both the open and the close path, so the result handling treats them
     * the same.
     */
    public static final int REQUEST_OPEN = 101;

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_wealth_privacy_setting;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_wealth_privacy_setting);
        updateCheckState(AccountManager.isTradeAuthCheckOn());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed check leaves the items as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_OPEN) {
                updateCheckState(AccountManager.isTradeAuthCheckOn());
                RouterTable.INSTANCE.openAccountService().navigation().get().addStatusCallback(null);
            }
        }
    }

    @OnClick({R2.id.item_open, R2.id.item_close})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.item_open) {
            RouterTable
                    .INSTANCE
                    .openCheckPasswordByType(5)
                    .navigation(this, REQUEST_OPEN);
        } else if (i == R.id.item_close) {
            CommonDialog dialog = CommonDialog.create(getString(R.string.account_check_trade_pwd_dialog_title), getString(R.string.account_check_trade_pwd_dialog_content));
            // Closing needs a confirm first; cancel only dismisses the dialog.
            dialog.setRightBtn(R.string.common_confirm_modify, btn -> onConfirmCloseClick(dialog, btn));
            dialog.setDismissLeftBtn(R.string.comm_cancel);
            dialog.show(this);
        }
    }

    @SensorsDataInstrumented
    private void onConfirmCloseClick(CommonDialog dialog, View btn) {
        RouterTable
                .INSTANCE
                .openCheckPasswordByType(5)
                .navigation(this, REQUEST_OPEN);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(btn);
    }

    /**
     * Checks the item matching the state and disables it, so only the other one can be tapped.
     * Example: true checks and disables open, and unchecks and enables close.
     */
    public void updateCheckState(boolean value) {
        if (value) {
            itemClose.getCheckBox().setChecked(false);
            itemOpen.getCheckBox().setChecked(true);
            itemClose.setEnabled(true);
            itemOpen.setEnabled(false);
        } else {
            itemClose.getCheckBox().setChecked(true);
            itemOpen.getCheckBox().setChecked(false);
            itemClose.setEnabled(false);
            itemOpen.setEnabled(true);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WealthPrivacySettingActivity.class);
        context.startActivity(intent);
    }
}
