/*
 * Router interceptor, registered as "trade_available" with priority 11, that pauses navigation to
 * the activity route "/trade/order" so the user can pick a stock first. Routes are passed straight
 * on when the current activity is not an FBaseActivity, when the target is not an activity, or
 * when the path differs. For the order route it posts an OrderDealRunnable to the main thread, and
 * the route resumes only from that runnable's callback.
 */
package com.melritec.android.mdtrade.export.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.melritec.common.base.FBaseActivity;
import com.melritec.core.concurrent.TaskExecutor;
import appcontext.AppContextHolder;

@Interceptor(
        name = "trade_available",
        priority = 11
)
public class TradeAvailableInterceptorImpl implements IInterceptor {
    /**
     * Same value as the request code that OrderDealRunnable passes to the stock-select dialog.
     */
    public static final int DEAL_REQUEST_CODE = 1001;

    public TradeAvailableInterceptorImpl() {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // Checked first because OrderDealRunnable casts the current activity to FBaseActivity.
        if (!(AppContextHolder.getCurrentActivity() instanceof FBaseActivity)) {
            callback.onContinue(postcard);
        } else if (!postcard.getType().equals(RouteType.ACTIVITY)) {
            callback.onContinue(postcard);
        } else {
            if ("/trade/order".equals(path)) {
                // The callback is not called here; the route stays pending until
                // OrderDealCallback.onSelectStock continues it.
                TaskExecutor.runOnMainThread(new OrderDealRunnable(this, postcard, callback));
            } else {
                callback.onContinue(postcard);
            }
        }
    }


    @Override
    public void init(Context context) {
    }
}
