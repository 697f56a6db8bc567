/*
 * Gates ARouter navigation to trade order, trade record and fund pages behind login and
 * trade-token checks. process runs for each navigation and must end in exactly one onContinue or
 * onInterrupt, either at once or later from a callback. A fund path first needs a logged-in, ready
 * account, or else LoginHelper runs on the main thread and continues the route after it. Record
 * and order paths continue when the trade token is valid; otherwise TradeService's face/password
 * check decides, continuing on success and interrupting on cancel.
 */
package com.melritec.common.router;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.utils.LoginHelper;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;

import java.util.Arrays;
import java.util.List;

import appcontext.AppContextHolder;

/**
 * Registers the class in ARouter's interceptor chain, where priority sets its place among the
 * other interceptors.
 */
@Interceptor(name = "trade", priority = 7)
public class TradeTokenInterceptorImpl implements IInterceptor {

    /**
     * Exact-match order pages: with an invalid token, these always ask for the password check,
     * whatever the account state.
     */
    private List<String> tradeOrderPaths = Arrays.asList("/condition/trade/order", "/trade/order", "/condition/trade/ordermodify", "/fortune/choose_bonus", "/fortune/corporate_action", "/fund/order_detail");
    /**
     * Record pages: these are gated only while the account is opened, because isRecordPath also
     * asks the account service.
     */
    private List<String> tradeRecordPaths = Arrays.asList("/fortune/currency_exchange", "/fortune/currency_fund/record",
            "/fortune/record", "/fortune/currency_fund", "/fortune/account", "/trade/order_detail",
            "/trade/order_list", "/ipo/record/list", "/ipo/record/detail", "/ut/dividend/records", "/ut/dividend/all/records",
            "/fortune/wealth/child", "/fortune/statement", "/fortune/fund", "/wealth/change/financial_amount_result");
    /**
     * When the user is already logged in and ready, process falls through, and this path, which is
     * also in tradeRecordPaths, can still meet the trade-token check.
     */
    private List<String> fundPaths = Arrays.asList("/fortune/fund");

    private boolean isOrderPath(String ARPath) {
        if (TextUtils.isEmpty(ARPath)) {
            return false;
        }
        return tradeOrderPaths.contains(ARPath);
    }

    private boolean isFundPath(String ARPath) {
        if (TextUtils.isEmpty(ARPath)) {
            return false;
        }
        return fundPaths.contains(ARPath);
    }

    /**
     * This is true only for a listed record path on an opened account. For example,
     * /trade/order_list with no opened account gives false, and the route continues unchecked.
     */
    private boolean isRecordPath(String ARPath) {
        if (TextUtils.isEmpty(ARPath)) {
            return false;
        }
        if (!tradeRecordPaths.contains(ARPath)) {
            return false;
        }
        return RouterTable.INSTANCE.openAccountService().navigateWithoutContext().get().isAccountOpened();
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        LogUtils2.log(postcard.getPath());
        Activity topActivity = AppContextHolder.getTopActivity();
        // Only activity routes started while an FBaseActivity is on top are checked, because the
        // password dialog later needs that activity's FragmentManager.
        if (!(topActivity instanceof FBaseActivity) || !postcard.getType().equals(RouteType.ACTIVITY)) {
            callback.onContinue(postcard);
            return;
        }
        if (isFundPath(postcard.getPath())) {
            AccountService accountService = RouterTable.INSTANCE.openAccountService().navigateWithoutContext().get();
            // A user who is not logged in, or who is logged in without a ready account, goes
            // through LoginHelper.
            if (!accountService.isLoggedIn() || !accountService.isAccountReady()) {
                // the fund page continues only after the login check has passed
                TaskExecutor.runOnMainThread(() -> LoginHelper.checkLoginAndTrade(topActivity, true, true, () -> {
                    // The route continues only from the helper's callback. The lambda must return
                    // a value, here null.
                    callback.onContinue(postcard);
                    return null;
                }));
                // The helper now owns the interceptor callback, so process stops here without
                // calling it.
                return;
            }
        }
        boolean navigateToRecord = isRecordPath(postcard.getPath());
        boolean navigateToOrder = isOrderPath(postcard.getPath());
        if (navigateToRecord || navigateToOrder) {
            TradeService tradeService = RouterTable.INSTANCE.openTradeService().navigateWithoutContext().get();
            AccountService accountService = RouterTable.INSTANCE.openAccountService().navigateWithoutContext().get();
            // A missing TradeService or a valid token lets the route through without asking for a
            // password.
            if (tradeService == null || tradeService.isTradeTokenValid()) {
                callback.onContinue(postcard);
                return;
            }
            // Order paths ask for the check outright; record paths ask when the account is opened.
            if (navigateToOrder || accountService.isAccountOpened()) {
                // ARouter runs interceptors off the main thread, so the dialog is posted to it.
                TaskExecutor.runOnMainThread(() -> {
                    runPasswordCheck(tradeService, topActivity, callback, postcard);
                });
                return;
            }
        }
        // Routes not matched above continue unchanged.
        callback.onContinue(postcard);
    }

    /**
     * The cast holds because process has already checked that topActivity is an FBaseActivity.
     */
    private void runPasswordCheck(TradeService tradeService, Activity topActivity, InterceptorCallback callback, Postcard postcard) {
        requestTradePassword(tradeService, (FBaseActivity) topActivity, callback, postcard);
    }

    private void requestTradePassword(TradeService tradeService, FBaseActivity activity, InterceptorCallback interceptorCallback, Postcard postcard) {
        // Only onSuccess continues the route and only onCancel interrupts it; the other
        // verification steps leave the callback untouched.
        tradeService.showFaceCheck(activity.getSupportFragmentManager(), new TradeService.VerifyCallback() {
            @Override
            public void onStartGetPwd() {

            }

            @Override
            public void onStartCheck() {

            }

            @Override
            public void onInputFinish() {

            }

            @Override
            public void onSuccess() {
                if (interceptorCallback == null) return;
                interceptorCallback.onContinue(postcard);
            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onPwdSetting() {

            }

            @Override
            public void onCancel() {
                if (interceptorCallback == null) return;
                interceptorCallback.onInterrupt(null);
            }
        }, false);
    }

    /**
     * Nothing needs setting up here, because the path lists are fixed field values.
     */
    @Override
    public void init(Context context) {

    }

}
