/*
 * Epoxy-driven card that shows a nine-bucket bar chart, a rise/flat/fall distribution and an
 * update time, all built from one IndexStaticsInfo. Epoxy calls setMarket, setIndexStaticsInfo and
 * setEmpty, then loadData, which passes the stored market to updateContent. updateContent hides
 * the card for the special watchlist market or when empty is set. Otherwise it labels and shows
 * the chart, sums the per-band counts into the distribution view, posts the chart data, and writes
 * the timestamp. US markets get a zone-aware date format; all others use the default formatter.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.AfterPropsSet;
import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.IndexStaticsInfo;
import com.melritec.market.mvp.model.entity.QuoteChangeConst;
import com.melritec.market.mvp.ui.widget.MarketBoardDistView;
import com.melritec.market.mvp.ui.widget.chart.IndexCountGraph;

import app.option.ServiceLocator;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
public class GlobalPurchaseChgView extends SkinCompatLinearLayout {

    private final BarGraphChart barChart;
    private final RelativeLayout guideInfoLayout;
    private final TextView tailText;
    private final MarketBoardDistView boardDistView;
    private final TextView guideInfoText;
    private RequestCall<IndexStaticsInfo> pendingRequest;
    @Nullable
    private IndexStaticsInfo indexStaticsInfo = null;
    /**
     * The same instance is installed as the chart's draw proxy in the constructor, so calling
     * setData on it in updateChart is how data reaches the chart.
     */
    private final IndexCountGraph chartProxy = new IndexCountGraph();
    private MarketConfigureService marketConfigureService;

    public GlobalPurchaseChgView(Context context) {
        this(context, null);
    }

    public GlobalPurchaseChgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        marketConfigureService = ServiceLocator.instance.configureService().get();
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.market_view_global_chg, this, true);
        barChart = findViewById(R.id.bar_chart);
        guideInfoLayout = findViewById(R.id.rl_guide_info);
        tailText = findViewById(R.id.tv_header_tail);
        boardDistView = findViewById(R.id.board_dist_view);
        barChart.setDrawProxy(chartProxy);
        guideInfoText = findViewById(R.id.tv_guide_info);
        guideInfoLayout.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.segmented_controls_color_2,
                DensityUtils.dpToPx(8.0F),
                R.color.segmented_controls_color_2, 0.0F));
    }

    /**
     * Epoxy runs this after every prop setter of a bind, so market, indexStaticsInfo and empty all
     * hold the current values when updateContent reads them.
     */
    @AfterPropsSet
    public void loadData() {
        updateContent(market);
    }

    private boolean isNotSpecialWatchlist(String market) {
        return !QuoteChangeConst.Companion.getMARKET_SPECIAL_WACTHLIST().equals(market);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pendingRequest != null && !pendingRequest.isCanceled()) {
            pendingRequest.cancel();
        }
    }

    private void updateChart() {
        // The posted runnable reads the field when it runs, not when it was posted, so a rebind in
        // between may have set it to null.
        if (indexStaticsInfo != null) {
            chartProxy.setData(indexStaticsInfo);
        }
    }

    private void updateContent(String market) {
        // The special watchlist check comes first, so that market stays hidden even when empty is
        // false and data is present.
        if (!isNotSpecialWatchlist(market)) {
            setVisibility(View.GONE);
            return;
        }
        // The card is hidden, yet showNoData still runs and replaces the distribution content with
        // a centred no-data text.
        if (empty) {
            setVisibility(View.GONE);
            showNoData();
            return;
        }
        setVisibility(View.VISIBLE);
        barChart.setVisibility(VISIBLE);
        // Nine labels symmetric around the 0% bucket. They are set before the null check, so the
        // axis is labelled even when no statistics have arrived.
        barChart.setTitles(">7%", "5-7%", "3-5%", "0-3%", "0%", "0-3%", "3-5%", "5-7%", ">7%");
        if (indexStaticsInfo == null) {
            return;
        }
        // Example: rise bands 5, 3, 2 and 1 give rise 11; flatline 4; fall bands 6, 2, 0 and 1
        // give fall 9, so updateDist(11, 4, 9) is called.
        int rise = indexStaticsInfo.getRise_less_than_three()
                + indexStaticsInfo.getRise_three_to_five()
                + indexStaticsInfo.getRise_five_to_seven()
                + indexStaticsInfo.getRise_more_than_seven();
        int flat = indexStaticsInfo.getFlatline();
        int fall = indexStaticsInfo.getFall_less_than_three()
                + indexStaticsInfo.getFall_three_to_five()
                + indexStaticsInfo.getFall_five_to_seven()
                + indexStaticsInfo.getFall_more_than_seven();
        boardDistView.updateDist(rise, flat, fall);
        // post defers updateChart to the chart's message queue, after the current work on the UI
        // thread.
        barChart.post(this::updateChart);
        if (StockMarketUtils.isUsMarket(market)) {
            // The timestamp is in seconds; the long literal 1000l makes the product a long, so a
            // value such as 1,700,000,000 seconds does not overflow int. The result is formatted
            // as MM.dd HH:mm in the market's zone, followed by the update string.
            tailText.setText(MarketDateUtils.formatDateInZone(indexStaticsInfo.getTimestamp() * 1000l,
                    market,
                    "MM.dd HH:mm", false) + " " + getContext().getString(R.string.common_update));
        } else {
            tailText.setText(DateUtils.formatTimestamp(indexStaticsInfo.getTimestamp() * 1000l) + " " + getContext().getString(R.string.common_update));
        }
    }

    private void showNoData() {
        barChart.setVisibility(GONE);
        boardDistView.removeAllViews();
        TextView textView = new TextView(getContext());
        // The height is the chart's last measured height, which is 0 if the chart has never been
        // measured.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                barChart.getMeasuredHeight());
        textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.common_no_data);
        boardDistView.addView(textView, params);
    }

    /**
     * Prop flag read by updateContent: when true, the card is hidden and the no-data text is
     * installed.
     */
    private boolean empty;

    @Nullable
    @ModelProp(options = ModelProp.Option.IgnoreRequireHashCode)
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * Setters only store their values; nothing on screen changes until loadData runs after all
     * props are set.
     */
    @ModelProp(options = ModelProp.Option.IgnoreRequireHashCode)
    public void setIndexStaticsInfo(@Nullable IndexStaticsInfo indexStaticsInfo) {
        this.indexStaticsInfo = indexStaticsInfo;
    }

    @ModelProp(options = ModelProp.Option.IgnoreRequireHashCode)
    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    /**
     * Read by loadData and passed to updateContent; null until setMarket is called.
     */
    private String market;
}
