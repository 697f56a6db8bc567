/*
 * Confirms a payment by polling the server every 3 seconds on the main looper until it reports
 * state 3 or polling stops. The mode chooses between the order-status query and the trade-state
 * query. Success removes the pending run, calls the callback, and posts a RewardPayEvent. Attempts
 * are counted only when a reply is unconfirmed or failed: the fourth posts PayUnconfirmedEvent and
 * the twenty-first stops polling. stopPolling clears the handler, which also stops rescheduling.
 */
package com.melritec.libnews.utils.pay;

import android.os.Handler;
import android.os.Looper;

import com.melritec.libnews.entity.PaymentQueryBean;

import org.greenrobot.eventbus.EventBus;

import callback.RequestCallback2;
import event.PayUnconfirmedEvent;
import community.feed.RewardPayEvent;
import app.news.api.NewsApi;

public class PaymentPoller {

    public static final int MODE_ORDER = 1;
    public static final int MODE_PAYMENT = 2;
    /**
     * Polling stops once the count of counted replies goes above this, which is on the
     * twenty-first.
     */
    private final int maxPollAttempts = 20;
    private final int eventAttemptThreshold = 4; // Count threshold for event posting
    private String orderNo;
    private int pollMode;
    private PaySuccessCallback callback;
    private int pollAttempts = 0;
    private String orderType;
    /**
     * Bound to the main looper, so polls and rescheduling run on the main thread whatever thread
     * calls startPolling.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pollRunnable = new Runnable() {
        public void run() {
            // An unknown mode sends no query, but the runnable still reschedules itself, and
            // without replies the attempt limit is never reached.
            switch (pollMode) {
                case MODE_ORDER:
                    // 请求服务端状态
                    queryOrderStatus(orderNo);
                    break;
                case MODE_PAYMENT:
                    queryPaymentStatus(orderNo);
                    break;
                default:
                    break;
            }
            // 间隔3S后, 再次详情
            if (handler != null) {
                // The next run is scheduled right after the request is sent, not after its reply.
                // The reply logic must therefore remove this pending run to stop polling.
                handler.postDelayed(this, 3000);
            }
        }
    };

    public PaymentPoller() {}

    /**
     * 开启轮询
     * @param paragraph 打赏订单号
     * @param orderType 订单类型
     * @param mode 轮询类型: {@link #MODE_ORDER} 或 {@link #MODE_PAYMENT}
     * @param callback 轮询成功的回调
     */
    public void startPolling(String paragraph, String orderType, int mode, PaySuccessCallback callback) {
        this.orderNo = paragraph;
        this.pollMode = mode;
        this.orderType = orderType;
        this.callback = callback;
        // After stopPolling the handler is null, so calling startPolling again on the same
        // instance does nothing.
        if (handler != null) {
            handler.post(pollRunnable);
        }
    }

    /**
     * 停止轮询
     */
    public void stopPolling() {
        handler.removeCallbacks(pollRunnable);
        // Clearing the handler stops the runnable from rescheduling and makes late replies skip
        // removeCallbacks.
        handler = null;
    }

    /**
     * Trace: replies 1 to 3 only count, reply 4 posts the unconfirmed event once, replies 5 to 20
     * only count, and reply 21 removes the pending poll.
     */
    private void incrementAttempts() {
        pollAttempts++;
        if (pollAttempts > maxPollAttempts) {
            if (handler != null) {
                handler.removeCallbacks(pollRunnable);
            }
        } else if (pollAttempts == eventAttemptThreshold) {
            PayUnconfirmedEvent pendingEvent = new PayUnconfirmedEvent(pollMode);
            EventBus.getDefault().post(pendingEvent);
        }
    }

    private void queryOrderStatus(String orderNo) {
        NewsApi.api.getPaymentStatus(orderNo).enqueue(new RequestCallback2<PaymentQueryBean>() {
            @Override
            public void onReqSuccess(PaymentQueryBean paymentQueryBean) {
                // Status 3 ends polling without counting the attempt. Callbacks check the
                // handler, since a reply may arrive after stopPolling.
                if (paymentQueryBean != null && paymentQueryBean.getStatus() == 3) {
                    if (handler != null) {
                        handler.removeCallbacks(pollRunnable);
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    // 通知用户已打赏成功
                    RewardPayEvent rewardPayEvent = new RewardPayEvent(MODE_ORDER, orderType);
                    EventBus.getDefault().post(rewardPayEvent);
                    return;
                }
                incrementAttempts();
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                incrementAttempts();
            }
        });

    }

    private void queryPaymentStatus(String paragraph) {
        NewsApi.api.getPayTradeState(paragraph).enqueue(new RequestCallback2<PaymentQueryBean>() {
            @Override
            public void onReqSuccess(PaymentQueryBean result) {
                // Trade-state polling checks getState rather than getStatus, but otherwise follows
                // the same success path as order polling.
                if (result != null && result.getState() == 3) {
                    if (handler != null) {
                        handler.removeCallbacks(pollRunnable);
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    // 通知用户已打赏成功
                    RewardPayEvent rewardPayEvent = new RewardPayEvent(MODE_PAYMENT, orderType);
                    EventBus.getDefault().post(rewardPayEvent);
                    return;
                }
                incrementAttempts();
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                incrementAttempts();
            }
        });
    }

    public interface PaySuccessCallback {
        /**
         * 支付成功回调
         */
        void onSuccess();
    }
}
