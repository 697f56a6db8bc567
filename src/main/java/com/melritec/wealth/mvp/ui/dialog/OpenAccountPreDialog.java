/*
 * Shows a routed dialog that asks the user to confirm before opening an account. The cancel button
 * only dismisses the dialog. The ready button opens the account-opening web page through the
 * router and then dismisses. Both handlers report the click to SensorsData after their action.
 */
package com.melritec.wealth.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.wealth.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Route(path = "/wealth/openAccountPreDialog")
public class OpenAccountPreDialog extends BaseDialog {
    /**
     * Attaches an empty Bundle so getArguments is non-null for code that reads it.
     */
    public static OpenAccountPreDialog newInstance() {
        final OpenAccountPreDialog dialog = new OpenAccountPreDialog();
        final Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.wealth_dialog_open_account_pre;
    }

    @Override
    protected void preInit() {
        setTitle(R.string.wealth_open_account_ready);
        setLeftBtn(R.string.wealth_common_cancel, v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setRightBtn(R.string.wealth_ready, v -> {
            // Navigation starts before dismiss, so the web page is requested while the dialog is
            // still attached.
            RouterTable.INSTANCE.openWebview(CommonConst.WebUrlConfig.getOpenAccountUrl()).navigate();
            OpenAccountPreDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
