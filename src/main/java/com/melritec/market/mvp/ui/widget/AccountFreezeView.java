package com.melritec.market.mvp.ui.widget;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.market.R;

import appcontext.AppContextHolder;

/**
 * The notice that the trading account is frozen (the trade password check answered 402009): the
 * server's message in a dialog the user closes.
 */
public class AccountFreezeView {

    public static void showFreezeDialog(FragmentManager fragmentManager, int code, String message) {
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        CommonDialog dialog = CommonDialog.createCancelable(
                AppContextHolder.getAppContext().getString(R.string.common_tip),
                TextUtils.isEmpty(message) ? String.valueOf(code) : message, true);
        dialog.setRightBtn(R.string.common_i_know, view -> dialog.dismiss());
        dialog.show(fragmentManager);
    }
}
