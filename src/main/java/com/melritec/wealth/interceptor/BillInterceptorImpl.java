/*
 * Route interceptor that forces light mode on both bill download routes and, for the first route
 * only, can hold navigation until a trading password dialog succeeds. process either continues the
 * postcard right away or hands that step to the dialog's onSuccess, which also stamps the shared
 * DataConstants.LONG_STATE timestamp. needsTradeVerification reads that timestamp, together with
 * account and trading state, to decide whether the dialog is due again.
 */
package com.melritec.wealth.interceptor;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.melritec.common.dataCenter.DataConstants;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.TradeService;

import appcontext.AppContextHolder;

@Interceptor(name = "bill_interceptor", priority = 12)
public class BillInterceptorImpl implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback) {
        String path = postcard.getPath();
        // darkMode=false is written before any verification branch, so it is already in the extras
        // when the route is held for the dialog.
        if ("/fortune/bill/download".equals(path) || "/fortune/bill/download2".equals(path)) {
            postcard.getExtras().putBoolean("darkMode", false);
        }
        if ("/fortune/bill/download".equals(path)) {
            // Only this path can be gated; the second download path always falls through to
            // onContinue.
            if (needsTradeVerification()) {
                TradeService tradeService = RouterTable.INSTANCE.openTradeService().getProvider().getService();
                Activity activity = AppContextHolder.getTopActivity();
                // The dialog needs a FragmentManager; if the top activity is null or not a
                // FragmentActivity, the dialog is not shown and the route continues below.
                if (activity instanceof FragmentActivity) {
                    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    tradeService.showSetPwdDialog(fragmentManager, new TradeService.VerifyCallback() {
                        @Override
                        public void onSuccess() {
                            // Stamping the success time lets needsTradeVerification return false
                            // for the next 30 minutes while the other conditions hold.
                            DataConstants.LONG_STATE = System.currentTimeMillis();
                            callback.onContinue(postcard);
                        }

                    });
                    // Returning here skips the onContinue below, so the postcard is continued only
                    // from onSuccess.
                    return;
                }
            }
        }
        callback.onContinue(postcard);
    }


    // 距上次验证成功超过30分钟时需要重新验证
    public static boolean needsTradeVerification() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().getService();
        LongPortService longPortService = RouterTable.INSTANCE.openLongPortService().getProvider().getService();
        // If trading is not allowed, verification is required whatever the timestamp says.
        if (!longPortService.isTradingAllowed()) {
            return true;
        }
        TradeService tradeService = RouterTable.INSTANCE.openTradeService().getProvider().getService();
        // Otherwise a check is only possible while the account is pending sync and no trade
        // password is set; every other combination returns false.
        if (accountService.isPendingSync() && !tradeService.isPwdSet()) {
            // LONG_STATE of 0 means no success has been recorded yet. 30*60*1000 is 1,800,000 ms:
            // a success 1,800,000 ms ago or earlier requires a new check, while one 1,799,999 ms
            // ago does not.
            if (DataConstants.LONG_STATE == 0 || System.currentTimeMillis() - DataConstants.LONG_STATE >= 30 * 60 * 1000) {
                return true;
            }
        }
        return false;
    }

}
