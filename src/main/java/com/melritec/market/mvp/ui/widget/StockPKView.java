/*
 * A clickable card that opens the financial industry comparison screen for the stock given through
 * setStockInfo. The constructor inflates the layout, stacks children vertically, binds views and
 * attaches the click handler. Until setStockInfo supplies a non-empty counter id, a click only
 * records the analytics click event. With an id, a click reports a behavior event and starts the
 * comparison activity with the counter id, its currency code and a title built from the name and
 * the market parts of the id.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.activity.FinancialIndustryComparisonNewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class StockPKView extends SkinCompatLinearLayout {

    private String counterId;
    private String name;

    /**
     * This constructor delegates to the XML constructor with no attributes.
     */
    public StockPKView(Context context) {
        this(context, null);
    }

    public StockPKView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_stock_pk, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this,this);
        initView();
    }

    private void applyBackground() {
        GradientDrawable background = StockMarketUtils.getRoundedBackground(getContext());
        background.setStroke(DensityUtils.dp2px(0.5f), SkinCompatResources.getColor(getContext(), R.color.line_color));
        background.setCornerRadius(DensityUtils.dp2px(8.0f));
        background.setColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
        setBackground(background);
    }

    private void initView() {
        setOnClickListener(this::onPKClick);
    }

    @SensorsDataInstrumented
    private void onPKClick(View view) {
        // Without a counter id there is nothing to compare, so only the click tracking below runs.
        if (!TextUtils.isEmpty(counterId)) {
            LbTrackerManager.reportBehaviorDefault("80000", 92);
            // Builds the title as name(prefix.code). For example, name A, prefix P and code C give
            // "A(P.C)". A null name is formatted as the text "null".
            String theme = String.format("%s(%s.%s)", name, StockMarketUtils.getMarketPrefix(counterId), StockMarketUtils.getMarketCode(counterId));
            FinancialIndustryComparisonNewActivity.start(getContext(), counterId, StockMarketUtils.getCurrencyCode(counterId), theme);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only stores the values; they are read on the next click.
     */
    public void setStockInfo(String counterId, String name) {
        this.counterId = counterId;
        this.name = name;
    }
}
