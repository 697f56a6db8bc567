/*
 * Shows expected earnings per share for one counter. setCounterId requests EPS estimates, and the
 * response either fills the unit label and the bubble chart or switches to the not-available text.
 * The request is bound to the hosting activity's lifecycle. A failed request and an empty response
 * end in the same empty state.
 */
package com.melritec.market.mvp.ui.widget.fundamentals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.StockEstimate;

/**
 * @Description 预期盈利
 **/
public class EarningsView extends LinearLayout {

    @BindView(R2.id.tv_unit)
    TextView mUnitTv;
    @BindView(R2.id.bubble_chart_view)
    BubbleChartView mBubbleChartView;
    @BindView(R2.id.tv_not_available_expect)
    TextView noAvailableExpectTv;

    private final Context context;

    public EarningsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_earnings, this, true);
        setOrientation(VERTICAL);
        // Binding runs after inflation, since the bound views exist only once the layout is
        // attached to this view.
        ButterKnife.bind(this, this);
    }

    private void showNoEstimate() {
        mUnitTv.setVisibility(GONE);
        mBubbleChartView.setVisibility(GONE);
        noAvailableExpectTv.setVisibility(VISIBLE);
    }

    private void setData(StockEstimate estimates) {
        // A null response, a null list or an empty list all show the empty state.
        if (estimates == null || estimates.getEstimate() == null || estimates.getEstimate().size() <= 0) {
            showNoEstimate();
        } else {
            mUnitTv.setVisibility(VISIBLE);
            mBubbleChartView.setVisibility(VISIBLE);
            noAvailableExpectTv.setVisibility(GONE);
            // The unit label takes the currency of the first estimate only.
            mUnitTv.setText(String.format(context.getString(R.string.market_stock_estimate_bracket), estimates.getEstimate().get(0).getCurrency()));
            // The bubble chart replaces its data, so a repeated load shows only the new points.
            mBubbleChartView.setData(estimates.getEstimate());
        }
    }

    public void setCounterId(String counterId) {
        // The cast throws ClassCastException if the view's context is not an AppCompatActivity.
        MarketApi3.instance.getEstimate(counterId, "EPS")
                .bindLifecycle((AppCompatActivity) context)
                .subscribe(new RequestCallback2<StockEstimate>() {
                    @Override
                    public void onReqSuccess(StockEstimate stockEstimate) {
                        setData(stockEstimate);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        showNoEstimate();
                    }
                });
    }
}
