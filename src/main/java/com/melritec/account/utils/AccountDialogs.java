package com.melritec.account.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.melritec.account.R;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.CommonDialog;

import appcontext.AppContextHolder;

/**
 * Account dialogs shown over whatever page is on top.
 */
public final class AccountDialogs {

    private AccountDialogs() {
    }

    /**
     * The login has expired: tells the user on the top page and offers login; cancelling opens
     * the main page at the tab pageIndex (logged out).
     */
    public static void showReLoginDialog(int pageIndex) {
        Activity activity = AppContextHolder.getTopActivity();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        CommonDialog dialog = CommonDialog.create(activity.getString(R.string.account_token_expire), "");
        dialog.setLeftBtn(activity.getString(R.string.account_cancel), v -> {
            dialog.dismiss();
            RouterTable.INSTANCE.openMain(pageIndex).navigate();
        });
        dialog.setRightBtn(activity.getString(R.string.account_login), v -> {
            dialog.dismiss();
            RouterTable.INSTANCE.phoneLogin(false).navigate();
        });
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager());
    }
}
