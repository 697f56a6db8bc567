/*
 * Renders one industry tile: a title, a change value, rise and fall counts, and one of two minute
 * charts, all filled from QuoteDataCenter data read at bind time. setDataWithType picks the inner
 * padding from a type code and then calls bindData. bindData sets the click handler, the tile
 * background and the title, fills one chart through updateChart, and last decides which labels and
 * chart stay visible. A tap reports a click and opens the stock detail page when the counter id is
 * valid. The dark-mode flag and the rise and fall colors come from the account service.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.ColorUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.IndustriesModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class IndustryMapItemView extends SkinCompatLinearLayout {

    boolean isRising = false;
    @BindView(R.id.tv_title)
    TextView tvTittle;
    @BindView(R.id.tv_updown)
    TextView tvUpDown;
    @BindView(R.id.tv_upnum)
    TextView tvUpNum;
    @BindView(R.id.tv_downnum)
    TextView tvDownNum;
    @BindView(R.id.chart_ite)
    MinutesChartView chartItemView;
    @BindView(R.id.chart_ite1)
    MinutesChartView chartItemView1;
    @BindView(R.id.ll_view)
    LinearLayout llView;

    /**
     * The border color for a zero or unknown change; updateChart compares against it to decide
     * whether the chart gets a border.
     */
    private final int defaultStrokeColor;

    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    /**
     * Type codes that choose llView's padding in setDataWithType; any other value keeps the
     * current padding.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    public IndustryMapItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_industry_map_type1, this, true);
        ButterKnife.bind(this, this);
        this.defaultStrokeColor = ContextCompat.getColor(context, R.color.color_C8D0D6);
        // Both charts draw their line at width 1; each bind then draws into only one of them.
        chartItemView.setLinePaintStrokeWidth(1f);
        chartItemView1.setLinePaintStrokeWidth(1f);
    }

    /**
     * A new drawable is built on each call and set on view, so every bind replaces the previous
     * background.
     */
    private void setRoundBackground(View view, int color) {
        GradientDrawable bgdShape = new GradientDrawable();
        bgdShape.setColor(SkinCompatResources.getColor(getContext(), R.color.color_orange_10));//背景颜色
        bgdShape.setCornerRadius(8f);//圆角
        bgdShape.setShape(GradientDrawable.RECTANGLE);//形状
        view.setBackground(bgdShape);
    }

    /**
     * 设置绑定数据
     *
     * @param isRising     是否涨
     * @param showChart    是否显示图表
     * @param industryItem 行业对象
     */
    private void bindData(boolean isRising, boolean showChart, IndustriesModel industryItem) {
        // The listener captures industryItem, so each bind swaps it for one tied to the latest
        // item. An invalid counter id still reports the click but opens nothing.
        setOnClickListener(view -> {
            LbTrackerManager.reportClick("80000", 94);
            if (StockMarketUtils.isValidCounterId(industryItem.getCounter_id())) {
                ArrayList<String> stockList = new ArrayList<>();
                stockList.add(industryItem.getCounter_id());
                // The detail page receives a one-element list holding this id, starting at index
                // 0.
                RouterTable.INSTANCE.openStockDetail(0, stockList).navigate();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The dark-mode flag selects the dark or light color field. Color.parseColor throws
        // IllegalArgumentException on a malformed non-empty string.
        if (accountService.isDarkMode()) {
            if (!TextUtils.isEmpty(industryItem.getDark_color())) {
                setRoundBackground(llView, Color.parseColor(industryItem.getDark_color()));
            }
        } else {
            if (!TextUtils.isEmpty(industryItem.getLight_color())) {
                setRoundBackground(llView, Color.parseColor(industryItem.getLight_color()));
            }
        }
        this.isRising = isRising;
        tvTittle.setVisibility(VISIBLE);
        tvTittle.setText(industryItem.getName());
        // Only a shown, rising item draws into chartItemView. Every other case draws into
        // chartItemView1, including a hidden, falling item whose chart is then hidden.
        if (showChart && isRising) {
            updateChart(industryItem.getCounter_id(), chartItemView, accountService);
        } else {
            updateChart(industryItem.getCounter_id(), chartItemView1, accountService);
        }
        // Three combinations leave a chart visible: chartItemView for a shown, rising chart and
        // chartItemView1 for a shown, falling one or a hidden, rising one. A hidden, falling item
        // shows no chart.
        if (showChart) {
            tvUpNum.setVisibility(VISIBLE);
            tvDownNum.setVisibility(VISIBLE);
            if (isRising) {
                chartItemView.setVisibility(VISIBLE);
                chartItemView1.setVisibility(GONE);
            } else {
                chartItemView1.setVisibility(VISIBLE);
                chartItemView.setVisibility(GONE);
            }
        } else {
            tvUpNum.setVisibility(GONE);
            tvDownNum.setVisibility(GONE);
            if (isRising) {
                chartItemView1.setVisibility(VISIBLE);
                chartItemView.setVisibility(GONE);
            } else {
                chartItemView1.setVisibility(GONE);
                chartItemView.setVisibility(GONE);
            }
        }
    }


    /**
     * Fills the change label, both counts and chartView from the quote for stockId. The border is
     * switched off first, so a tile rebound from a changed stock to an unchanged one loses its
     * border. With no stock in the quote center, every label shows a placeholder and the chart
     * gets no minutes.
     */
    private void updateChart(String stockId, MinutesChartView chartView, AccountService accountService) {
        tvUpNum.setVisibility(VISIBLE);
        Stock mStock = QuoteDataCenter.getInstance().getCachedStock(stockId);
        int stockColor = ContextCompat.getColor(chartView.getContext(), R.color.market_stock_kline_white);

        chartView.setStroke(false);
        String marketCode = StockMarketUtils.getMarketCode(stockId);
        if (mStock != null) {
            String lastDone = mStock.getLast_done();
            String prevClose = mStock.getPrev_close();
            int status = mStock.getTrade_status();
            boolean isSpecial = StockMarketUtils.isSpecialSessionStatus(status);
            int strokeColor = defaultStrokeColor;
            if (TextUtils.isEmpty(prevClose) || TextUtils.isEmpty(lastDone)) {
                tvUpDown.setText("--");
            } else {
                // Example: a positive chg picks the rise color and adds a "+" prefix, and a
                // negative chg picks the fall color. A chg of 0 keeps defaultStrokeColor and its
                // text gets no plus.
                double chg = StockMarketUtils.getScaledChange(prevClose, lastDone);
                if (chg != 0) {
                    strokeColor = chg > 0 ? accountService.getRiseColor() : accountService.getFallColor();
                } else {
                    strokeColor = defaultStrokeColor;
                }

                if (chg > 0) {
                    tvUpDown.setText("+" + NumberUtils.formatNumber(chg));
                } else {
                    tvUpDown.setText(NumberUtils.formatNumber(chg));
                }
            }
            // Each count reads as label, count and suffix separated by single spaces.
            String suffix = getResources().getString(R.string.market_home_num);
            if (TextUtils.isEmpty(mStock.getRise())) {
                tvUpNum.setText("--");
                tvUpNum.setCompoundDrawables(null, null, null, null);
            } else {
                String rise = String.format(
                        "%s %s %s",
                        getResources().getString(R.string.market_stock_rise),
                        mStock.getRise(),
                        suffix);
                tvUpNum.setText(rise);
            }
            if (TextUtils.isEmpty(mStock.getFall())) {
                tvDownNum.setText("--");
                tvDownNum.setCompoundDrawables(null, null, null, null);
            } else {
                String fall = String.format(
                        "%s %s %s",
                        getResources().getString(R.string.market_stock_down),
                        mStock.getFall(),
                        suffix);
                tvDownNum.setText(fall);
            }
            List<StockMinutes> minutesList = QuoteDataCenter.getInstance().getMinutes2(stockId);
            if (!CollectionUtils.isEmpty(minutesList)) {
                long time = mStock.getTimestamp();
                boolean isEnd = StockMarketUtils.isDeletedStatus(status);
                // A border is added only for a non-zero change, drawn at half alpha of the rise
                // or fall color.
                if (strokeColor != defaultStrokeColor) {
                    chartView.setStroke(true);
                    chartView.setStrokeColor(ColorUtils.withAlphaFraction(strokeColor, 0.5f));
                }
                chartView.setMinutes(minutesList, NumberUtils.parseFloat(prevClose), NumberUtils.parseFloat(lastDone), time, isEnd, stockColor, StockMarketUtils.getLimitCount(marketCode, isSpecial));
            } else {
                // With no minute data, no border is set even for a non-zero change, and the chart
                // is given zero prices.
                chartView.setMinutes(null, 0, 0, 0, false, stockColor, StockMarketUtils.getLimitCount(marketCode, isSpecial));
            }
        } else {
            tvUpDown.setText(R.string.market_text_placeholder);
            tvDownNum.setText("--");
            tvUpNum.setText("--");
            tvDownNum.setCompoundDrawables(null, null, null, null);
            tvUpNum.setCompoundDrawables(null, null, null, null);
            // With no stock the trade status is unknown, so the limit count is requested for a
            // regular session.
            chartView.setMinutes(null, 0, 0, 0, false, stockColor, StockMarketUtils.getLimitCount(marketCode, false));
        }
    }

    public void setDataWithType(boolean isRising, boolean showChart, IndustriesModel industryItem, int type) {
        int lr8Dp = DensityUtils.dp2px(8);
        int lr12Dp = DensityUtils.dp2px(12);
        // Example: TYPE_3 gives 12dp on the left, right and bottom and 8dp on top; TYPE_5 uses 8dp
        // on three sides and no bottom padding.
        switch (type) {
            case TYPE_1:
                llView.setPadding(lr8Dp, lr8Dp, lr8Dp, lr8Dp);
                break;
            case TYPE_2:
                llView.setPadding(lr12Dp, lr12Dp, lr12Dp, lr12Dp);
                break;
            case TYPE_3:
                llView.setPadding(lr12Dp, lr8Dp, lr12Dp, lr12Dp);
                break;
            case TYPE_4:
                llView.setPadding(lr8Dp, lr8Dp, lr8Dp, lr12Dp);
                break;
            case TYPE_5:
                llView.setPadding(lr8Dp, lr8Dp, lr8Dp, 0);
                break;
        }
        bindData(isRising, showChart, industryItem);
    }


    /**
     * Sends background resources to the inner llView, so the outer view keeps its own background
     * and the resource replaces the drawable from setRoundBackground.
     */
    @Override
    public void setBackgroundResource(int resid) {
        llView.setBackgroundResource(resid);
    }

    public void setTextSize(int size) {
        tvTittle.setTextSize(size);
    }

}
