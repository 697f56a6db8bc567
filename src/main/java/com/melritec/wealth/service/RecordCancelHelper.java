/*
 * Cancels withdrawal and currency-exchange orders through one stateless singleton. Each public
 * entry asks for face verification, shows a confirm dialog from the verification success callback,
 * and sends the cancel request only when the confirm button is pressed. The CancelSource passed in
 * decides which tracking events the cancel and confirm buttons report. The caller's
 * RecordCancelInterface hears back only when the server accepts the cancel.
 */
package com.melritec.wealth.service;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melritec.common.global.entity.Currency;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.model.entity.DepositWithDrawRecord;
import com.melritec.wealth.mvp.model.entity.ExchangeRecord;
import com.melritec.wealth.mvp.ui.activity.RecordCancelInterface;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import wealth.api.WealthApi;
import appcontext.AppContextHolder;

/**
 * 提现、换汇 的交易单取消工具
 */
public enum RecordCancelHelper {

    /**
     * The single enum constant gives one process-wide instance, and it holds no fields.
     */
    INSTANCE;

    /**
     * Tells the dialog handlers which screen started the cancel. The withdraw flow reports only
     * for the two withdraw sources and the exchange flow only for the two exchange sources; any
     * other value reports nothing.
     */
    public enum CancelSource {
        SOURCE_EXCHANGE_LIST,
        SOURCE_EXCHANGE_DETAIL,
        SOURCE_WITHDRAW_LIST,
        SOURCE_WITHDRAW_DETAIL
    }

    /**
     * 申请取消提现
     * post: 验证 -> 弹窗 -> 取消申请
     */
    public void cancelDepositRecord(FragmentManager fm, DepositWithDrawRecord depositWithDrawRecord, RecordCancelInterface rci, CancelSource skp) {
        TradeService tradeService = RouterTable.INSTANCE.openTradeService().getRoute().provide();
        // Only the success callback is handled, so the user sees the dialog only after passing
        // verification.
        tradeService.showFaceVerify(fm, new TradeService.VerifyCallback() {
            @Override
            public void onSuccess() {
                showCancelDepositDialog(fm, depositWithDrawRecord, rci, skp);
            }
        });
    }


    /**
     * 点击取消提现, 弹窗让用户确认
     */
    private void showCancelDepositDialog(FragmentManager fm, DepositWithDrawRecord depositWithDrawRecord, RecordCancelInterface rci, CancelSource skp) {
        Currency fromCurrency = CurrencyManager.getInstance().findCurrencyByCode(depositWithDrawRecord.getCurrency());
        String last4AccountNo = depositWithDrawRecord.getAccount();
        if (last4AccountNo.length() > 4) {
            last4AccountNo = last4AccountNo.substring(last4AccountNo.length() - 4);
        }
        // The content pairs the amount with the currency's name, so an amount of 100 and a name X
        // give "100 X". The account shown is the record's display account.
        CommonDialog dialog = CommonDialog.create(AppContextHolder.getContext().getString(R.string.wealth_cancel_deposit_title),
                AppContextHolder.getContext().getString(R.string.wealth_cancel_deposit_content,
                        depositWithDrawRecord.getAmount() + " " + fromCurrency.getName(),
                        depositWithDrawRecord.getDisplayAccount(AppContextHolder.getContext())));
        // The cancel button only closes the dialog and reports tracking; no request is sent.
        dialog.setLeftBtn(AppContextHolder.getContext().getString(R.string.comm_cancel), v -> {
            dialog.dismiss();
            switch (skp) {
                case SOURCE_WITHDRAW_LIST:
                    LbTrackerManager.reportBehaviorDefault("30017", 2);
                    break;
                case SOURCE_WITHDRAW_DETAIL:
                    LbTrackerManager.reportBehaviorDefault("30017", 7);
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);


        });
        // The confirm button hands the record, callback, dialog, source and clicked view to the
        // confirm handler.
        dialog.setRightBtn(AppContextHolder.getContext().getString(R.string.comm_confirm), v -> {
            onDepositCancelConfirmed(depositWithDrawRecord, rci, dialog, skp, v);
        });
        dialog.show(fm);
    }

    /**
     * Sends the withdrawal cancel, closes the dialog, then reports tracking. A list source reports
     * the order id as detail and a detail-page source does not. The click is recorded last through
     * the tracking helper.
     */
    @SensorsDataInstrumented
    private void onDepositCancelConfirmed(DepositWithDrawRecord depositWithDrawRecord, RecordCancelInterface rci, CommonDialog dialog, CancelSource skp, View v) {
        // The request is enqueued asynchronously, so the dialog closes at once without waiting for
        // the server's answer.
        requestCancelDeposit(depositWithDrawRecord.getOrderId(), rci);
        dialog.dismiss();
        switch (skp) {
            case SOURCE_WITHDRAW_LIST:
                LbTrackerManager.reportBehaviorWithDetail("30017", 3, depositWithDrawRecord.getOrderId());
                break;
            case SOURCE_WITHDRAW_DETAIL:
                LbTrackerManager.reportBehaviorDefault("30017", 8);
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 申请取消换汇
     * <p>
     * post: 验证 -> 弹窗 -> 取消申请
     */
    public void cancelExchangeRecord(FragmentManager fm, ExchangeRecord exchangeRecord, RecordCancelInterface rci, CancelSource skp) {
        TradeService tradeService = RouterTable.INSTANCE.openTradeService().getRoute().provide();
        tradeService.showFaceVerify(fm, new TradeService.VerifyCallback() {
            @Override
            public void onSuccess() {
                showCancelExchangeDialog(fm, exchangeRecord, rci, skp);
            }
        });
    }


    /**
     * 点击取消换汇, 弹窗让用户确认
     */
    private void showCancelExchangeDialog(FragmentManager fm, ExchangeRecord exchangeRecord, RecordCancelInterface rci, CancelSource skp) {
        Currency fromCurrency = CurrencyManager.getInstance().findCurrencyByCode(exchangeRecord.getFrom());
        Currency toCurrency = CurrencyManager.getInstance().findCurrencyByCode(exchangeRecord.getTo());
        int reId;
        String m1;
        String m2;
        // An empty direction or "forward" in any case puts the source amount first and the
        // estimate second in one template. Any other direction uses the second template and swaps
        // the two amounts, while the currency names stay from-then-to. For example, a "reverse"
        // direction with amount 100 and estimate 700 gives m1 = "700" and m2 = "100".
        if (TextUtils.isEmpty(exchangeRecord.direction) || "forward".equalsIgnoreCase(exchangeRecord.direction)) {
            reId = R.string.wealth_cancel_exchange_content;
            m1 = exchangeRecord.getAmount();
            m2 = exchangeRecord.getEstimateAmount();
        } else {
            reId = R.string.wealth_cancel_exchange_content1;
            m1 = exchangeRecord.getEstimateAmount();
            m2 = exchangeRecord.getAmount();
        }
        CommonDialog dialog = CommonDialog.create(AppContextHolder.getContext().getString(R.string.wealth_cancel_exchange_title),
                AppContextHolder.getContext().getString(reId,
                        m1 + " " + fromCurrency.getName(),
                        m2 + " " + toCurrency.getName()));
        // As in the withdraw dialog, the cancel button only dismisses the dialog and reports
        // tracking for the exchange sources.
        dialog.setLeftBtn(AppContextHolder.getContext().getString(R.string.comm_cancel), v -> {
            dialog.dismiss();
            switch (skp) {
                case SOURCE_EXCHANGE_LIST:
                    LbTrackerManager.reportBehaviorDefault("30022", 2);
                    break;
                case SOURCE_EXCHANGE_DETAIL:
                    LbTrackerManager.reportBehaviorDefault("30022", 7);
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // This confirm button uses the affirm label, not the confirm label used in the withdraw
        // dialog.
        dialog.setRightBtn(AppContextHolder.getContext().getString(R.string.comm_affirm),
                v -> onExchangeCancelConfirmed(fm, exchangeRecord, rci, dialog, skp, v));
        dialog.show(fm);
    }


    /**
     * Unlike the withdrawal handler, both exchange sources report the order id as detail. The
     * request is sent before the dialog is dismissed.
     */
    @SensorsDataInstrumented
    private void onExchangeCancelConfirmed(FragmentManager fm, ExchangeRecord exchangeRecord, RecordCancelInterface rci, CommonDialog dialog, CancelSource skp, View v) {
        requestCancelExchange(fm, exchangeRecord.getOrderId(), rci);
        dialog.dismiss();
        switch (skp) {
            case SOURCE_EXCHANGE_LIST:
                LbTrackerManager.reportBehaviorWithDetail("30022", 3, exchangeRecord.getOrderId());
                break;
            case SOURCE_EXCHANGE_DETAIL:
                LbTrackerManager.reportBehaviorWithDetail("30022", 8, exchangeRecord.getOrderId());
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends the withdrawal cancel with the account level and order id. On success it shows a top
     * toast and notifies rci when it is not null; on failure it shows the server's error text.
     */
    private void requestCancelDeposit(String orderId, RecordCancelInterface rci) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().getRoute().provide();
        WealthApi.instance.cancelWithdraw(accountService.getLevel(), orderId).enqueue(new callback.RequestCallback2<Object>() {
            @Override
            public void onReqSuccess(Object data) {
                ToastUtils.showTopToastSimple(AppContextHolder.getContext().getString(R.string.cancel_deposit_success));
                if (rci != null) {
                    rci.onCancelSuccess();
                }
            }

            @Override
            public void onReqFailed(int code, String error) {
                ToastUtils.showDToast(error);
            }
        });
    }

    /**
     * 取消换汇
     */
    private void requestCancelExchange(FragmentManager fm, String orderId, RecordCancelInterface rci) {
        // Unlike the withdrawal cancel, this request carries only the order id, with no account
        // level.
        WealthApi.instance.cancelExchange(orderId).enqueue(new callback.RequestCallback2<Object>() {
            @Override
            public void onReqSuccess(Object data) {
                ToastUtils.showTopToastSimple(AppContextHolder.getContext().getString(R.string.cancel_exchange_success));
                if (rci != null) {
                    rci.onCancelSuccess();
                }
            }

            @Override
            public void onReqFailed(int code, String error) {
                // An empty error text shows no toast at all.
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showTopToastText(error);
                }
            }
        });
    }
}
