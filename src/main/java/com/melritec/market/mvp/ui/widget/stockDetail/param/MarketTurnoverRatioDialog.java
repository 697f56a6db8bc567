/*
 * Shows two prepared turnover-share strings in a titled dialog with a single dismiss button.
 * newInstance stores both strings in the fragment arguments, so they are kept when the fragment is
 * recreated. onViewCreated binds the text views with ButterKnife, and then bindShares copies the
 * strings into them.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.market.R;
import com.melritec.market.R2;

public class MarketTurnoverRatioDialog extends BaseDialog {

    @BindView(R2.id.tv_turnover_circle_share_value)
    TextView tvTurnoverCircleShare;
    @BindView(R2.id.tv_turnover_total_share_value)
    TextView tvTurnoverTotalShare;

    /**
     * Argument keys shared by newInstance and bindShares; both sides must use the same constants.
     */
    private static final String KEY_CIRCLE_SHARE = "key_turnover_circlr_share";
    private static final String KEY_TOTAL_SHARE = "key_turnover_total_share";

    @Override
    protected void preInit() {
        setTitle(R.string.market_stock_turnover_ratio);
        setDismissRightBtn(R.string.common_i_know);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.market_dialog_turnover_ratio;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, since bindShares writes into the bound text views.
        ButterKnife.bind(this, view);
        bindShares();
    }

    private void bindShares() {
        // Precondition: the arguments must be set, as newInstance does. A missing string reads as
        // null and leaves its text view empty.
        Bundle bundle = getArguments();
        String circleShare = bundle.getString(KEY_CIRCLE_SHARE);
        tvTurnoverCircleShare.setText(circleShare);
        String totalShare = bundle.getString(KEY_TOTAL_SHARE);
        tvTurnoverTotalShare.setText(totalShare);
    }

    public static MarketTurnoverRatioDialog newInstance(String turnoverCircleShare, String turnoverTotalShare) {
        MarketTurnoverRatioDialog dialog = new MarketTurnoverRatioDialog();
        Bundle args = new Bundle();
        args.putString(KEY_CIRCLE_SHARE, turnoverCircleShare);
        args.putString(KEY_TOTAL_SHARE, turnoverTotalShare);
        dialog.setArguments(args);
        return dialog;
    }
}
