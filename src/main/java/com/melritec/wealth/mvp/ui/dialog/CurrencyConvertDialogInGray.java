/*
 * Shows a confirmation dialog for a currency conversion, with the source and target currencies and
 * their amounts, and calls back a listener when the user confirms. After the views are bound,
 * initView fills the labels and then getUnliquidated asks the wealth API for the account's
 * unliquidated total in mCurrency. The reply sets mOver, which records whether the from amount
 * exceeds the remaining convertible limit. When it does, a tip row appears and the confirm button
 * stays disabled until the user ticks the tip checkbox that onSelectClick toggles.
 * refreshConfirmBtn and the confirm handler both read mOver and mTipSelect.
 */
package com.melritec.wealth.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import wealth.api.WealthApi;
import callback.RequestCallback2;

import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.MessageModels;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.model.entity.ConvertUnliquidated;

public class CurrencyConvertDialogInGray extends BaseDialog {
    @BindView(R2.id.tv_currency_origin)
    TextView mTvCurrencyOrigin;
    @BindView(R2.id.tv_currency_dest)
    TextView mTvCurrencyDest;
    @BindView(R2.id.tv_currency_origin_amount)
    TextView mTvCurrencyOriginAmount;
    @BindView(R2.id.tv_currency_dest_amount)
    TextView mTvCurrencyDestAmount;
    @BindView(R2.id.rl_tip_container)
    View mViewTipContainer;
    @BindView(R2.id.iv_select)
    ImageView mIvSelect;
    @BindView(R2.id.tv_tip_content)
    TextView mTvTipContent;

    private String mFrom;
    private String mTo;
    private String mFromAmount;
    private String mToAmount;
    /**
     * True when the user entered the from amount, so the to amount is shown as an estimate with a
     * leading "≈"; false reverses this.
     */
    private boolean mIsEditFrom = true;
    private OnConfirmListener mListener;
    /**
     * Set by getUnliquidated; when true the tip row is shown and confirming requires mTipSelect.
     */
    private boolean mOver = false;
    private boolean mTipSelect = false;
    /**
     * Supplies the account level sent with the unliquidated-amount request.
     */
    private AccountService accountService =
            RouterTable.INSTANCE.getAccountRouter().getService();

    /**
     * Upper limit for the from amount; when empty or null there is no limit check and no network
     * request.
     */
    private String mConvertMax;
    /**
     * Currency code sent with the unliquidated-amount request.
     */
    private String mCurrency;

    /**
     * Listener and data are set on the instance before it is shown, so they are in place when
     * onViewCreated runs initView.
     */
    public static CurrencyConvertDialogInGray newInstance(OnConfirmListener listener, String from, String to, String fromAmount,
                                                   String toAmount, boolean isEditFrom, String convertMax, String currency) {
        CurrencyConvertDialogInGray dialog = new CurrencyConvertDialogInGray();
        dialog.setListener(listener);
        dialog.setData(from, to, fromAmount, toAmount, isEditFrom, convertMax, currency);
        return dialog;
    }

    private void setData(String from, String to, String fromAmount, String toAmount, boolean isEditFrom,
                         String convertMax, String currency) {
        mFrom = from;
        mTo = to;
        mFromAmount = fromAmount;
        mToAmount = toAmount;
        mIsEditFrom = isEditFrom;
        mConvertMax = convertMax;
        mCurrency = currency;
    }

    private void setListener(OnConfirmListener listener) {
        mListener = listener;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.wealth_dialog_currency_convert_in_gray;
    }

    @Override
    protected void preInit() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initView, which writes to them.
        ButterKnife.bind(this, view);
        initView();
    }

    private void getUnliquidated() {
        // Without a limit there is nothing to compare, so mOver stays false and the tip row stays
        // hidden as initView left it.
        if (TextUtils.isEmpty(mConvertMax)) {
            mOver = false;
            return;
        }
        WealthApi.instance.getUnliquidatedConvert(accountService.getLevel(), mCurrency)
                .enqueue(new RequestCallback2<ConvertUnliquidated>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        // On failure the check uses the plain limit with nothing deducted, e.g.
                        // amount 1500 against limit 2000 is not over.
                        mOver = NumberUtils.toDouble(mFromAmount) >
                                NumberUtils.toDouble(mConvertMax);
                        if (mOver) {
                            mViewTipContainer.setVisibility(View.VISIBLE);
                        } else {
                            mViewTipContainer.setVisibility(View.GONE);
                        }
                        refreshConfirmBtn();
                    }

                    @Override
                    public void onReqSuccess(ConvertUnliquidated data) {
                        // A null body leaves mOver and the tip row as initView set them.
                        if (data == null) {
                            return;
                        }

                        // A positive total selects the unliquidated wording for the tip, otherwise
                        // the over-limit wording.
                        double total = NumberUtils.toDouble(data.total_amount);
                        if (total > 0) {
                            mTvTipContent.setText(MessageModels.Tips.getTip(MessageModels.Message2.CONVERT_UNLIQUI_DATED.getKey()));
                        } else {
                            mTvTipContent.setText(MessageModels.Tips.getTip(MessageModels.Message2.CONVERT_OVER.getKey()));
                        }
                        // The pending total is deducted from the limit: amount 1500, limit 2000
                        // and total 600 give 1500 > 1400, so the conversion counts as over.
                        mOver = NumberUtils.toDouble(mFromAmount) > (NumberUtils.toDouble(mConvertMax) - total);

                        if (mOver) {
                            mViewTipContainer.setVisibility(View.VISIBLE);
                        } else {
                            mViewTipContainer.setVisibility(View.GONE);
                        }
                        refreshConfirmBtn();
                    }
                });
    }

    private void initView() {
        setTitle(R.string.wealth_currency_convert_dialog_tip);
        setLeftBtn(R.string.wealth_common_cancel, v -> {
            LbTrackerManager.reportBehaviorDefault("30021", 6);
            dismiss();

        });
        setRightBtn(R.string.wealth_common_confirm, v -> {
            // Mirrors the disabled button: while over, confirming needs the tip checkbox ticked.
            if (mOver && !mTipSelect) {
                return;
            }
            if (mListener != null) {
                mListener.onConfirm();
            }
            dismiss();
        });
        // The side the user did not type is marked with "≈" as an estimate; an empty formatted
        // amount gets no prefix.
        String fromAmount = HoldUtils.formatNumericString(mFromAmount);
        String toAmount = HoldUtils.formatNumericString(mToAmount);
        if (mIsEditFrom) {
            if (!TextUtils.isEmpty(toAmount)) {
                toAmount = "≈ " + toAmount;
            }
        } else {
            if (!TextUtils.isEmpty(fromAmount)) {
                fromAmount = "≈ " + fromAmount;
            }
        }
        mTvCurrencyOriginAmount.setText(fromAmount);
        mTvCurrencyDestAmount.setText(toAmount);
        mTvCurrencyOrigin.setText(mFrom);
        mTvCurrencyDest.setText(mTo);
        // mOver is still false here, so this hides the tip row until the request in
        // getUnliquidated answers.
        if (mOver) {
            mViewTipContainer.setVisibility(View.VISIBLE);
        } else {
            mViewTipContainer.setVisibility(View.GONE);
        }
        refreshConfirmBtn();
        getUnliquidated();
    }

    @OnClick(R2.id.iv_select)
    public void onSelectClick() {
        // Toggling swaps the checkbox icon and re-evaluates the confirm button.
        mTipSelect = !mTipSelect;
        if (mTipSelect) {
            mIvSelect.setImageResource(R.mipmap.wealth_ic_currency_exchange_select);
        } else {
            mIvSelect.setImageResource(R.mipmap.wealth_ic_currency_exchange_unselect);
        }
        refreshConfirmBtn();
    }

    private void refreshConfirmBtn() {
        // Acts only while over; otherwise the button's enabled state is left as it is.
        if (!mOver) {
            return;
        }
        getRightBtn().setEnabled(mTipSelect);
    }

    /**
     * Fired from the confirm button just before the dialog dismisses.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
