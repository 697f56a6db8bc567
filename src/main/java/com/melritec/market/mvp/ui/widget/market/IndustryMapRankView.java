/*
 * Shows one industry as a ranking card: its name, a live change rate, a rank chart and a tip line
 * that opens a dialog. setData stores the industry model, binds the change text to quotes for the
 * model's counter id, and asks a StockDetailDataViewModel for industry indicators sorted by market
 * value. The async result reaches updateChart. Callers then choose what the tip line says through
 * setTotal, setTotalRank, showRankTip or showDescTip. setData must run before refreshChgText and
 * before chart data arrives, because both read industryModel.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.track.StockTrackEvents;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.re.ReIndustries;
import com.melritec.market.mvp.ui.activity.StockIndustryRankActivity;
import com.melritec.market.mvvm.entity.IndustryIndicatorList;
import com.melritec.market.mvvm.utils.SpanUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

import kotlin.Unit;

import skin.support.constraint.SkinCompatConstraintLayout;

/**
 * 行业视图（排行榜）
 */
public class IndustryMapRankView extends SkinCompatConstraintLayout {
    @BindView(R2.id.tv_title)
    TextView tvTittle;

    @BindView(R2.id.tv_updown)
    CommonChgTextView tvChg;

    /**
     * Filled from the indicator list in updateChart. chartItemViewHot gets its click handler only
     * once data has arrived.
     */
    @BindView(R2.id.chart_ite_new)
    MarketRankChartView chartItemView;

    @BindView(R2.id.chart_ite_new_hot)
    View chartItemViewHot;

    @BindView(R2.id.tv_desc)
    TextView tvNum;

    @BindView(R2.id.ll_tip)
    LinearLayout llTip;

    @BindView(R2.id.img_tips)
    ImageView ivTips;

    /**
     * Receives the change rate for the bound quote. While it is null, rates are dropped.
     */
    private ResultCallback resultCallback;
    private StockDetailDataViewModel viewModel;
    /**
     * Set by setData, then read by refreshChgText, updateChart and the industry-info click.
     */
    private ReIndustries.IndustryModel industryModel;
    /**
     * The cached dialog and the text it was built with, so repeated taps on the same tip reuse one
     * dialog.
     */
    private CommonDialog dialog;
    private String dialogContent;

    public IndustryMapRankView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_industry_map_rank_view, this, true);
        // Binding runs after inflation so the ids can be found in the layout just added to this
        // view.
        ButterKnife.bind(this, this);
        // Default padding is 8dp at the bottom only. showRankTip adds 12dp at the top.
        setPadding(0, 0, 0, DensityUtils.dp2px(8.0F));
    }

    /**
     * Runs as the view model's callback. A null or empty list leaves the previous chart and click
     * handler in place. The model's rank is passed along with the list to the chart.
     */
    private Unit updateChart(String counterId, IndustryIndicatorList body) {
        if (body != null && body.getList().length > 0) {
            chartItemView.setData(Arrays.asList(body.getList()), industryModel.getRank());
            // The overlay opens the full ranking for the same counter id the data was fetched for.
            chartItemViewHot.setOnClickListener(v -> openIndustryRank(counterId, v));
        }
        return null;
    }

    /**
     * Forwarded only when a stock was resolved and a callback is set. A null rate becomes an empty
     * string rather than "null".
     */
    private void onRateChanged(@Nullable Stock stock, @Nullable Double rate, @Nullable Integer rateType) {
        if (stock != null && resultCallback != null) {
            resultCallback.onResult(rate == null ? "" : rate.toString(), rateType);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The chart is skinned explicitly after the layout's own skin pass.
        chartItemView.applySkin();
    }

    @SensorsDataInstrumented
    private void onRankTipClick(@NonNull String industryDesc, View v) {
        showIndustryDialog(industryDesc);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onIndustryInfoClick(@NonNull String industryDesc, View v) {
        // Logs the element click with the industry's counter id, or with an empty id if no model
        // has been set.
        StockTrackEvents.trackStockElementClick("overview-top", "industry-info", industryModel == null ? "" : industryModel.getCounter_id());
        showIndustryDialog(industryDesc);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openIndustryRank(@NonNull String counterId, View v) {
        // Opens the ranking screen with the same "market_value" sort key that was used to load the
        // chart.
        StockIndustryRankActivity.Launcher.start(getContext(), counterId, "", "market_value");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Any negative rankIndex shows "--" and removes the icon. For example, rankIndex 3 shows "3",
     * with an icon chosen from isUp and isDown.
     */
    private void setRankText(TextView tvRank, int rankIndex, boolean isUp, boolean isDown) {
        if (rankIndex > -1) {
            tvRank.setText(String.valueOf(rankIndex));
            tvRank.setCompoundDrawablesWithIntrinsicBounds(StockDetailUtils.INSTANCE.getChangeIconRes(isUp, isDown), 0, 0, 0);
        } else {
            tvRank.setText("--");
            tvRank.setCompoundDrawables(null, null, null, null);
        }
    }

    public void loadStockDetail(String counterId) {
        if (viewModel == null) {
            // The view model is created once and scoped to the context. That context must be a
            // ViewModelStoreOwner, or the cast throws ClassCastException.
            viewModel = new ViewModelProvider(((ViewModelStoreOwner) getContext())).get(StockDetailDataViewModel.class);
        }
        // The currency code derived from the counter id serves as the market argument of the
        // indicator request.
        String market = StockMarketUtils.getCurrencyCode(counterId);
        viewModel.loadIndustryIndicatorsForCounter(counterId, market, "market_value", data -> updateChart(counterId, data));
    }

    public void refreshChgText() {
        // Subscribes the change text to day-rate quotes for the current counter, and updates flow
        // back through onRateChanged. setData must have stored a model before this runs.
        tvChg.bindStockFull(industryModel.getCounter_id(), CommonChgTextView.RateType.RATE_TYPE_DAY, true, false, this::onRateChanged);
    }

    public void showRankTip(String rankDesc, String rankDescDetail) {
        // A rank tip puts 12dp above the content in addition to the usual 8dp below.
        setPadding(0, DensityUtils.dp2px(12.0F), 0, DensityUtils.dp2px(8.0F));
        ivTips.setVisibility(VISIBLE);
        tvNum.setText(rankDesc);
        // The short text stays inline. The detail text appears only in the dialog opened on tap.
        llTip.setOnClickListener(v -> onRankTipClick(rankDescDetail, v));
    }

    public void showDescTip(String industryDesc, String industryDescDetail) {
        ivTips.setVisibility(VISIBLE);
        tvNum.setText(industryDesc);
        // Unlike showRankTip, this leaves the padding unchanged and also logs an industry-info
        // click.
        llTip.setOnClickListener(v -> onIndustryInfoClick(industryDescDetail, v));
    }

    private void showIndustryDialog(String content) {
        // The dialog is reused while the content stays the same and rebuilt when the tip text
        // has changed.
        if (dialog == null || !TextUtils.equals(content, dialogContent)) {
            dialog = StockDetailUtils.INSTANCE.createCommonDialog(getContext(), "", content, R.color.text_color_2);
            dialogContent = content;
        }
        // A null dialog from the factory is not shown.
        if (dialog != null && getContext() != null) {
            dialog.show(getContext());
        }
    }

    public void setData(ReIndustries.IndustryModel industryModel) {
        // A null model is ignored, and whatever was shown before stays on screen.
        if (industryModel == null) {
            return;
        }
        this.industryModel = industryModel;
        // A null name clears the title instead of showing "null".
        tvTittle.setText(this.industryModel.getIndustry_name() == null ? "" : this.industryModel.getIndustry_name());
        // The model is stored first because both the quote binding and the chart request read it.
        refreshChgText();
        loadStockDetail(this.industryModel.getCounter_id());
    }

    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setTextSize(int textSize) {
        tvTittle.setTextSize(textSize);
    }

    public void setTotal(int total) {
        // Replaces any rank or description text with the stock count. The tip icon and the click
        // handler stay as they were.
        tvNum.setText(getContext().getString(R.string.stock_count_in_industry, total));
    }

    public void setTotalRank(String suffix) {
        // Joins the market-value rank label and the suffix with one space, then styles the text
        // through SpanUtils.
        SpanUtils spanUtils = new SpanUtils();
        tvNum.setText(spanUtils
                .append(getContext().getString(R.string.market_industry_rank_for_value))
                .append(" " + suffix)
                .setBold()
                .create());
    }

    /**
     * Receives the latest change rate as text (empty when unknown) together with its rate type.
     */
    public interface ResultCallback {
        void onResult(String rate, int rateType);
    }
}
