/*
 * Asks the user to confirm withdrawing a fund order. It shows the fund name and a buy or sell
 * title taken from its arguments, and reports Cancel or Withdraw to a WithdrawListener before
 * dismissing itself.
 */
package com.melritec.market.mvp.ui.widget.fund;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

public class FundWithdrawView extends BaseDialog {

    /**
     * Argument keys the caller puts into the dialog's Bundle. They are read back in onViewCreated.
     */
    public static final String KEY_SHARE = "share";
    public static final String KEY_NAME = "name";
    public static final String KEY_ACTION = "action";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_CURRENCY = "currency";

    /**
     * The empty defaults stay in place only when no arguments bundle is set.
     */
    private String shareArg = "";
    private String nameArg = "";
    private String actionArg = "";
    private String amountArg = "";
    private String currencyArg = "";

    TextView nameView;
    TextView titleView;

    private WithdrawListener listener;

    public void setListener(WithdrawListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.market_view_fund_withdraw;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireNonNull throws if the fragment has no dialog. Otherwise a touch outside the
        // dialog cancels it.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shareArg = bundle.getString(KEY_SHARE);
            nameArg = bundle.getString(KEY_NAME);
            actionArg = bundle.getString(KEY_ACTION);
            amountArg = bundle.getString(KEY_AMOUNT);
            currencyArg = bundle.getString(KEY_CURRENCY);
        }
        nameView = view.findViewById(R.id.tv_name);
        titleView = view.findViewById(R.id.tv_title_name);
        nameView.setText(nameArg);
        // The action is matched ignoring case. Any value other than BUY or SELL leaves the title
        // as the layout defines it.
        if (actionArg.equalsIgnoreCase("BUY")) {
            titleView.setText(R.string.market_fund_buy);
        } else if (actionArg.equalsIgnoreCase("SELL")) {
            titleView.setText(R.string.market_fund_sell);
        }

    }

    @Override
    protected void preInit() {
        // Neither button checks for a null listener, so setListener must be called before either
        // button can be tapped.
        setLeftBtn(R.string.comm_cancel, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is told first, then the dialog closes.
                listener.onCancel();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setRightBtn(R.string.market_withdraw_order, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The withdraw callback runs before dismiss, so the listener acts while the dialog
                // is still showing.
                listener.onWithdraw();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface WithdrawListener {
        void onWithdraw();

        void onCancel();
    }

}
