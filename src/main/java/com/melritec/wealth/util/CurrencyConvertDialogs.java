/*
 * Drives the user-facing side of a currency conversion: starting face verification, showing error
 * and contact dialogs, and choosing how the result appears. verifyTradeAndConvert hands a
 * ConvertTradeVerifyCallback to the trade service, and after a successful request that chain comes
 * back to navigateToResult here. The result activity opens at once when the reply says the service
 * is open or carries no deal time; otherwise a tip naming the deal time must be confirmed first.
 */
package com.melritec.wealth.util;

import android.content.Context;
import android.text.TextUtils;

import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.model.entity.CurrencyConvertBean;
import com.melritec.wealth.mvp.ui.activity.ConvertCurrencyResultActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CurrencyConvertDialogs {
    /**
     * Request code passed with every launch of the result activity from this class.
     */
    private final static int REQUEST_CODE_CONVERT = 1001;

    /**
     * Called once per attempt; on failure message holds the error text, on success it is empty.
     */
    public interface ConvertResultListener {
        void onConvertFinished(boolean isSuccess, String message);
    }

    public static void verifyTradeAndConvert(FBaseActivity activity, String fromCurrency, String toCurrency, String amount, String rate, boolean flag, String accountId, String market, ConvertResultListener listener) {
        // Only the verify callback is created here; the conversion request itself is sent later
        // from that callback's onSuccess.
        RouterTable.INSTANCE.openTradeService().build().navigation().showFaceVerify(
                activity.getSupportFragmentManager(),
                new ConvertTradeVerifyCallback(activity, fromCurrency, toCurrency, amount, rate, listener, flag, accountId)
        );
    }

    public static void showServerErrorDialog(Context context) {
        final CommonDialog dialog = CommonDialog.create("", context.getString(R.string.wealth_currency_server_error_title));
        dialog.setRightBtn(R.string.common_i_know, v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show(context);
    }

    public static void showContactDialog(Context context) {
        final CommonDialog dialog = CommonDialog.create("", context.getString(R.string.wealth_currency_contact_title));
        dialog.setLeftBtn(com.melritec.common.R.string.comm_cancel, v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The right-hand button depends on this flag: without privacy acceptance it only closes
        // the dialog, with it the button opens customer support before closing.
        boolean isPermissionAccepted = RouterTable.INSTANCE.openLongPortService().build().navigation().isPrivacyAccepted();
        if (!isPermissionAccepted) {
            dialog.setRightBtn(R.string.common_i_know_2, v -> {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            dialog.setRightBtn(R.string.common_contract_service, v -> {
                QiyukfHelper.openSupport(context);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        dialog.show(context);
    }

    static void navigateToResult(FBaseActivity activity, String fromCurrency, String toCurrency, boolean isFromIpo, String ipoId, CurrencyConvertBean bean) {
        showResultOrServiceTip(activity, fromCurrency, toCurrency, isFromIpo, ipoId, bean);
    }

    private static void showResultOrServiceTip(FBaseActivity activity, String fromCurrency, String toCurrency, boolean isFromIpo, String ipoId, CurrencyConvertBean currencyConvertBean) {
        final long deal_time_millis;
        // Deal time arrives in seconds and is scaled to milliseconds, so 1,000 seconds becomes
        // 1,000,000 ms; an empty value leaves 0.
        if (!TextUtils.isEmpty(currencyConvertBean.getDeal_time())) {
            deal_time_millis = NumberUtils.toEpochSeconds(currencyConvertBean.getDeal_time()) * 1000L;
        } else {
            deal_time_millis = 0;
        }

        // Zero stands for no deal time, so a reply without one goes straight to the result screen
        // instead of to a tip with no usable time.
        if (currencyConvertBean.getIn_service() || deal_time_millis == 0) {
            ConvertCurrencyResultActivity.Companion.start(activity, 0, 0, deal_time_millis, isFromIpo, ipoId, toCurrency, fromCurrency, toCurrency, REQUEST_CODE_CONVERT);
        } else {
            // Outside service hours the tip shows the deal time formatted in the "cn" zone as
            // yyyy.MM.dd HH:mm, and confirming it opens the same result screen with the same
            // arguments.
            final CommonDialog dialog = CommonDialog.createCancelable(activity.getString(
                    R.string.common_screen_shot_tips_title),
                    String.format(activity.getString(R.string.wealth_exchange_no_service_time_tip),
                            MarketDateUtils.formatDateInZone(deal_time_millis, "cn", "yyyy.MM.dd HH:mm", false)),
                    false);

            dialog.setRightBtn(R.string.comm_confirm, v -> {
                ConvertCurrencyResultActivity.Companion.start(activity, 0, 0, deal_time_millis, isFromIpo, ipoId, toCurrency, fromCurrency, toCurrency, REQUEST_CODE_CONVERT);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            dialog.show(activity);
        }
    }
}
