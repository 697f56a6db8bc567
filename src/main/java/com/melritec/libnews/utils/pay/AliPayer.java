/*
 * Runs an Alipay payment and, when the SDK reports success, hands off to PaymentPoller to confirm
 * the order with the server. startAlipay saves the order details in fields and runs the blocking
 * payV2 call on a new thread. The result comes back as a message to the handler, which reads those
 * fields to start polling or shows a failure toast.
 */
package com.melritec.libnews.utils.pay;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.melritec.common.utils.ToastUtils;
import com.melritec.libnews.R;

import java.util.Map;

import appcontext.AppContextHolder;

public class AliPayer {

    private static final int MSG_PAY_RESULT = 1;
    private String orderNo;
    private PaymentPoller.PaySuccessCallback callback;
    private String orderType;
    private int pollMode;
    /**
     * The no-argument Handler binds to the looper of the thread that creates this AliPayer, so
     * results are handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT: {
                    // msg.obj is the result map from payV2. Only status "9000" starts a fresh
                    // PaymentPoller; any other status only shows a toast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        new PaymentPoller().startPolling(orderNo, orderType, pollMode, callback);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        ToastUtils.showTopToastRes(R.string.news_pay_fail);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /** 开启支付宝支付
     * @param payInfo 订单参数信息
     * @param orderNo 订单号
     * @param orderType 订单类型
     * @param mode 轮询类型: {@link PaymentPoller#MODE_ORDER} || {@link PaymentPoller#MODE_PAYMENT}
     * @param callback 轮询成功回调
     */
    public void startAlipay(String payInfo, String orderNo, String orderType, int mode, PaymentPoller.PaySuccessCallback callback) {
        // The handler reads these fields when the result arrives, so a second startAlipay call
        // before then overwrites them for the first payment.
        this.orderNo = orderNo;
        this.callback = callback;
        this.orderType = orderType;
        this.pollMode = mode;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it must run off the main thread.
                // Passing true makes the SDK show its loading indicator.
                PayTask alipay = new PayTask(AppContextHolder.getTopActivity());
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
