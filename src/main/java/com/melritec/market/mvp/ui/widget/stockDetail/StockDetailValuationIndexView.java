/*
 * Renders a stock's valuation card: one indicator chosen from four tabs, with its chart, a rank
 * line, statistic values, tips and legend toggles. Binding a counter calls loadValuation, which
 * either reuses a cached entry or requests one. The entry goes to onEntryLoaded, which fetches the
 * K-line series, and each result is redrawn through updateChart and updateIndicator. Responses and
 * K-lines are cached in two maps keyed by indicator type, and currentPeriod selects which pair is
 * drawn. A tab switch must therefore update currentPeriod before loading. The allEmpty flag
 * decides whether the title bar's more button shows and whether the rank line reacts to clicks.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.global.entity.ContainerTabBean;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.BottomTipDialog;
import com.melritec.common.utils.track.StockTrackEvents;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.data.CombineChartDataCenter;
import com.melritec.market.mvp.model.entity.CombineChartResultCacheData;
import com.melritec.market.mvp.model.entity.DRListModel;
import com.melritec.market.mvp.model.entity.PBListModel;
import com.melritec.market.mvp.model.entity.PEListModel;
import com.melritec.market.mvp.model.entity.PSListModel;
import com.melritec.market.mvp.model.entity.PValue;
import com.melritec.market.mvp.model.entity.ValuationV2Entry;
import com.melritec.market.mvp.ui.chart.ValuationIndexChart;
import com.melritec.market.mvp.ui.utils.PageUrls;
import com.melritec.market.mvp.ui.widget.market.ChartTimeChooseMemo;
import com.melritec.market.mvp.ui.widget.market.MarketChartTimeChooseView;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import appcontext.AppContextHolder;
import callback.RequestCallback3;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class StockDetailValuationIndexView extends BaseStockDetailConstraintView {

    /**
     * Kept for the string lookup in initTitleBar.
     */
    private final Context context;
    /**
     * Every bound field below is assigned by ButterKnife.bind in the constructor, after the layout
     * is inflated and before initView reads them.
     */
    @BindView(11965)
    CommonStockTitleBarView titleBarView;
    @BindView(11621)
    LBTabSegment segmentTab;

    @BindView(12278)
    TextView tvBrokeName;
    @BindView(13110)
    TextView tvRankDesc;
    @BindView(10585)
    StockDetailValuationIndexValuesView llValues;
    @BindView(10568)
    LinearLayout llTips;
    @BindView(13478)
    TextView tvTipWarning;

    @BindView(9166)
    FlexboxLayout groupLegend;
    @BindView(10329)
    LinearLayout llRange;
    @BindView(10087)
    View ivRange;
    @BindView(13108)
    TextView tvRange;
    @BindView(10470)
    LinearLayout llMedian;
    @BindView(10050)
    View ivMedian;
    @BindView(12852)
    TextView tvMedian;
    @BindView(10325)
    LinearLayout llIndustryMedian;
    @BindView(9874)
    View ivIndustryMedian;
    @BindView(9981)
    View ivBroke;
    @BindView(10112)
    View ivStock;
    @BindView(13262)
    TextView tvStockPrice;
    @BindView(10505)
    LinearLayout llPrice;
    @BindView(12947)
    DataEmptyView dataEmptyView;
    @BindView(13844)
    ValuationIndexChart valuationIndexChart;
    @BindView(8669)
    MarketChartTimeChooseView chartTimeChooseView;

    /**
     * The list order fixes the mapping from tab index to indicator type: index 0→1, 1→2, 2→3 and
     * 3→5.
     */
    protected List<ValuationTab> tabs = ValuationTab.createAll();

    /**
     * K-line series per indicator type, filled by loadKLine. It is cleared only when a different
     * counter is bound, not when the time range changes.
     */
    private Map<Integer, List<StockKLine>> klineCache = new HashMap<>();
    /**
     * Valuation responses per indicator type. It is cleared on a counter change and on every
     * time-range change, so other tabs request again when next selected.
     */
    private Map<Integer, ValuationV2Entry> entryCache = new HashMap<>();
    private String counterId;
    private LifecycleOwner owner;
    /**
     * Holds an indicator type (1, 2, 3 or 5), not a tab index. It is set only from a tab's type
     * through setCurrentPeriod.
     */
    private int currentPeriod = 1;

    private String timeText;
    private TimeChooseListener timeChooseListener;
    /**
     * Starts false and is recomputed by updateMoreButton. It is read by the rank line's click
     * handler and by isAllEmpty.
     */
    private boolean allEmpty;

    public StockDetailValuationIndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout must be attached to this view before ButterKnife.bind, or there would be no
        // views to bind.
        LayoutInflater.from(context).inflate(R.layout.market_view_valuation_index, this, true);
        ButterKnife.bind(this, this);
        initView();
    }

    @Override
    public void onInitView() {
        // This string is the module name held in the inherited field sensorModeName.
        sensorModeName = "估值分析";
    }

    /** The page hands a module its counter through loadData: the card binds it with the page's lifecycle. */
    @Override
    public void loadData(String counterId) {
        bindCounter(counterId, getLifecycleOwner());
    }

    /**
     * Caches are kept when the same counter is bound again, so a repeated bind with an unchanged
     * id can be served from cached entries. The time chooser is re-initialised each time because
     * it is keyed by counter.
     */
    public void bindCounter(String counterId, LifecycleOwner owner) {
        if (!TextUtils.equals(this.counterId, counterId)) {
            entryCache.clear();
            klineCache.clear();
        }
        this.counterId = counterId;
        this.owner = owner;
        initTimeChooser();
        loadValuation();
    }

    /**
     * A cached entry is drawn at once. A request is still sent when that entry's list for the
     * current type is empty, so a tab that came back empty is retried. With no cache, the request
     * uses the date range last saved for this counter.
     */
    private void loadValuation() {
        // 已有缓存数据则直接用
        ValuationV2Entry cached = entryCache.get(currentPeriod);
        if (cached != null) {
            updateChart(true);
            // 检查当前指标的数据是否为空
            boolean peEmpty = currentPeriod == 1 && CollectionUtils.isEmpty(cached.getPe_list());
            boolean pbEmpty = currentPeriod == 2 && CollectionUtils.isEmpty(cached.getPb_list());
            boolean psEmpty = currentPeriod == 3 && CollectionUtils.isEmpty(cached.getPs_list());
            boolean yldEmpty = currentPeriod == 5 && CollectionUtils.isEmpty(cached.getDvd_yld_list());
            boolean currentDataEmpty = peEmpty || pbEmpty || psEmpty || yldEmpty;
            if (!currentDataEmpty) {
                // 当前 tab 的对应数据有值，直接返回
                return;
            }
            // 对应数据为空，继续走请求逻辑，重新申请该指标数据
        }

        ChartTimeChooseMemo timeChooser = new ChartTimeChooseMemo(counterId);
        Pair<String, String> range = timeChooser.getSavedDateRange();
        requestValuation(range.getFirst(), range.getSecond());
    }

    /**
     * 提供valuation 公用的请求方式
     */
    private void requestValuation(String startTime, String endTime) {
        // The listener hears the range before the request goes out, on both tab loads and
        // time-range changes.
        if (timeChooseListener != null) {
            timeChooseListener.onRangeChanged(startTime, endTime);
        }
        // The type is captured at request time so a response that arrives after a tab switch is
        // filed under the tab that asked for it, not the one now shown.
        final int period = currentPeriod;
        ApiCache.loadWithDefaultStrategy(
                MarketApi3.instance.getValuationV7(counterId, StockDetailUtils.getIndicatorKey(period), startTime, endTime, counterId).bindLifecycle(owner),
                new RequestCallback3<ValuationV2Entry>() {
                    @Override
                    public void onReqSuccess(boolean isCache, ValuationV2Entry body) {
                        onEntryLoaded(period, body);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String desc) {
                        // A failure hides the chart and rank line only while nothing is cached for
                        // any type; otherwise whatever is already drawn stays.
                        if (entryCache.isEmpty()) {
                            setChartShowOrHide(false);
                            setLTitleGone(GONE);
                        }
                    }
                });
    }

    /**
     * A non-null entry is cached, its kline_type drives the K-line fetch, and the chart is drawn
     * right away with whatever K-lines are cached. A second draw follows when the K-lines arrive.
     * A null body hides the chart. The more button is re-evaluated in both cases.
     */
    protected void onEntryLoaded(int period, ValuationV2Entry valuationEntry) {
        if (valuationEntry != null) {
            entryCache.put(period, valuationEntry);
            loadKLine(valuationEntry.getKline_type(), period);
            updateChart(true);
        } else {
            setChartShowOrHide(false);
            setLTitleGone(GONE);
        }
        updateMoreButton();
    }

    protected void setLTitleGone(int gone) {
        tvRankDesc.setVisibility(gone);
    }


    /**
     * The K-line request starts at the timestamp of the first point in this type's indicator list.
     * getStartTime gives null when that list is empty. The series is stored under the captured
     * type for the same reason as in requestValuation.
     */
    private void loadKLine(String type, final int period) {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }

        CombineChartDataCenter
                .getInstance()
                .getYearsCashMonthData(counterId, type, getStartTime(period),
                        new CombineChartDataCenter.ICombineChartData() {

                            @Override
                            public void onEmpty() {
                                setChartShowOrHide(false);
                            }

                            @Override
                            public void onResult(CombineChartResultCacheData data) {
                                // The result list is copied before caching.
                                List<StockKLine> kList = new ArrayList<>(data.getmList());
                                klineCache.put(period, kList);
                                updateChart(true);
                            }
                        });
    }

    /**
     * Draws whatever is cached for currentPeriod. A missing K-line list becomes an empty one and a
     * missing entry is passed as null, so the chart is always rebound. The industry-median toggle
     * is disabled and switched off when there are no medians for this type. The switch then picks
     * the current value, rank, total and tips for the tab's indicator.
     */
    private void updateChart(boolean first) {
        ValuationV2Entry entry = entryCache.get(currentPeriod);
        List<StockKLine> kList = klineCache.get(currentPeriod);
        if (kList == null) {
            kList = new ArrayList<>();
        }
        List<?> list = StockDetailUtils.getIndustryMedians(entry, currentPeriod);
        if (ListUtils.isEmpty(list)) {
            llIndustryMedian.setClickable(false);
            valuationIndexChart.setDrawIndustryMedian(false);
            valuationIndexChart.invalidate();
            setViewSelected(llIndustryMedian, false);
        } else {
            llIndustryMedian.setClickable(true);
        }


        // The key index is currentPeriod - 1. For types 1–3 this equals the tab index; type 5
        // gives index 4, outside the four tabs, so getIndicatorKey returns "", which is also that
        // tab's own key.
        valuationIndexChart.bindData(kList, entry, currentPeriod, getCounterId(), getIndicatorKey(currentPeriod - 1));
        boolean hasData = entry != null;
        String cur = null;
        String rank = null;
        String rankTotal = null;
        String tips = null;
        switch (currentPeriod) {
            case 1:
                // hasData needs both an entry and a non-empty list for this indicator. For
                // example, an entry whose pe_list is empty still hides the rank line.
                hasData = hasData && !CollectionUtils.isEmpty(entry.getPe_list());
                if (entry != null) {
                    cur = entry.getCur_pe();
                    rank = entry.getPe_rank();
                    rankTotal = entry.getRank_total();
                    tips = entry.getPe_tips();
                }
                updateIndicator(first, AppContextHolder.getContext().getString(R.string.market_stock_pe_ratio), cur, rank, rankTotal, tips, hasData);
                break;
            case 2:
                hasData = hasData && !CollectionUtils.isEmpty(entry.getPb_list());
                if (entry != null) {
                    cur = entry.getCur_pb();
                    rank = entry.getPb_rank();
                    rankTotal = entry.getRank_total();
                    tips = entry.getPb_tips();
                }
                updateIndicator(first, AppContextHolder.getContext().getString(R.string.market_stock_pb), cur, rank, rankTotal, tips, hasData);
                break;
            case 3:
                hasData = hasData && !CollectionUtils.isEmpty(entry.getPs_list());
                if (entry != null) {
                    cur = entry.getCur_ps();
                    rank = entry.getPs_rank();
                    rankTotal = entry.getRank_total();
                    tips = entry.getPs_tips();
                }
                updateIndicator(first, AppContextHolder.getContext().getString(R.string.market_stock_ps), cur, rank, rankTotal, tips, hasData);
                break;
            case 5:
                hasData = hasData && !CollectionUtils.isEmpty(entry.getDvd_yld_list());
                if (entry != null) {
                    // Only the dividend-yield value goes through formatValue; the other three
                    // indicators show the server string as is.
                    cur = StockDetailUtils.formatValue(entry.getCur_dvd_yld());
                    rank = entry.getDvd_yld_rank();
                    rankTotal = entry.getRank_total();
                    tips = entry.getDvd_yld_tips();
                }
                updateIndicator(first, AppContextHolder.getContext().getString(R.string.market_stock_dvd_yld), cur, rank, rankTotal, tips, hasData);
                break;
        }
    }

    /**
     * The first flag controls only the indicator name. Values, tips and the visibility sync are
     * refreshed on every call. The sync runs last so it can hide the values and tips that were
     * just filled in when the chart is gone.
     */
    private void updateIndicator(boolean first, String brokeName, String valueString, String rank,
                                 String rankTotal, String tips, boolean hasData) {
        if (first) {
            tvBrokeName.setText(brokeName);
        }
        if (hasData) {
            updateRankDesc(valueString, rank, rankTotal, currentPeriod);
        } else {
            setLTitleGone(GONE);
        }
        setValuationValues(currentPeriod);

        ValuationTipsRenderer.INSTANCE.addTipLines(llTips, tips);
        ValuationTipsRenderer.INSTANCE.applyTipByType(tvTipWarning, currentPeriod);
        updateVisibility();
    }

    /**
     * The loop can only clear the flag. If no cached entry has any indicator list, the previous
     * value is kept. An empty K-line cache forces true regardless. For example: no K-lines yet
     * gives true and the more button is hidden; once K-lines exist and one entry has a PE list,
     * the next call gives false.
     */
    protected void updateMoreButton() {
        // 任一缓存的 entry 有指标数据时清除全空标记
        for (ValuationV2Entry entry : entryCache.values()) {
            if (!CollectionUtils.isEmpty(entry.getPb_list())
                    || !CollectionUtils.isEmpty(entry.getPe_list())
                    || !CollectionUtils.isEmpty(entry.getPs_list())
                    || !CollectionUtils.isEmpty(entry.getDvd_yld_list())) {
                allEmpty = false;
                break;
            }
        }
        // klineCache 为空也视为空，否则沿用当前标记
        boolean isAllEmpty = klineCache.isEmpty() || allEmpty;
        this.allEmpty = isAllEmpty;
        titleBarView.setMore(!isAllEmpty);
    }

    /**
     * Takes a tab index, not an indicator type; an out-of-range index gives "".
     */
    private String getIndicatorKey(int clickIndex) {
        if (clickIndex >= 0 && clickIndex < tabs.size()) {
            return ValuationTab.keyOf(tabs.get(clickIndex));
        }
        return "";
    }

    @Override
    public void applySkin() {
        // The card background is re-applied and the chart, legend and texts are redrawn so
        // skin-dependent colours take effect.
        super.applySkin();
        refreshData2();
        updateChart(true);
    }

    /**
     * position is a tab index. The behaviour report gets position + 1, and setCurrentPeriod
     * translates the index to a type before loadValuation reads it, so the order of these two
     * calls matters.
     */
    public void onTabSelected(int position) {
        segmentTab.setCurrentItem(position);
        LbTrackerManager.reportBehaviorWithDetail("80000", 30, StockDetailUtils.getIndicatorKey(position + 1));
        String sub = getIndicatorKey(position);
        StockTrackEvents.trackStockElementClick("overview-valuation", sub, getCounterId());
        setCurrentPeriod(position);
        loadValuation();
    }


    /**
     * 根据图表可见性同步分享按钮与数值区域
     */
    protected void updateVisibility() {
        // The share button follows the chart: shown only while the chart is VISIBLE.
        setDataVisible(valuationIndexChart.getVisibility());
        // 图表隐藏时，数值和提示一并隐藏
        if (valuationIndexChart.getVisibility() == GONE) {
            llValues.setVisibility(GONE);
            llTips.setVisibility(GONE);
            tvTipWarning.setVisibility(GONE);
        }
    }

    /**
     * Expects an entry for type 1 to be cached. It returns the PE of the last item in that list,
     * or 0 when the list is empty or the last item is null.
     */
    protected float getPe() {
        List peList = entryCache.get(1).getPe_list();
        if (peList.size() > 0) {
            PEListModel model = (PEListModel) peList.get(peList.size() - 1);
            if (model != null) {
                return NumberUtils.parseFloat(model.getPe());
            }
        }
        return 0.0F;
    }


    /**
     * Fills the max, min, average and median row for the given type. With no cached entry the row
     * is hidden. With an entry but no PValue for that indicator the row is shown but left with its
     * previous values.
     */
    private void setValuationValues(int period) {
        ValuationV2Entry entry = entryCache.get(period);
        if (entry == null) {
            llValues.setVisibility(View.GONE);
            return;
        }
        llValues.setVisibility(View.VISIBLE);
        switch (period) {
            case 1:
                PValue pe = entry.getPe_value();
                if (pe != null) {
                    llValues.setValues(pe.getMax(), pe.getMin(), entry.getAvg_pe(), pe.getMedian());
                }
                break;
            case 2:
                PValue pb = entry.getPb_value();
                if (pb != null) {
                    llValues.setValues(pb.getMax(), pb.getMin(), entry.getAvg_pb(), pb.getMedian());
                }
                break;
            case 3:
                PValue ps = entry.getPs_value();
                if (ps != null) {
                    llValues.setValues(ps.getMax(), ps.getMin(), entry.getAvg_ps(), ps.getMedian());
                }
                break;
            case 5:
                PValue ds = entry.getDvd_yld_value();
                if (ds != null) {
                    // Dividend-yield figures are formatted and suffixed with "%"; the other
                    // indicators pass raw strings.
                    llValues.setValues(StockDetailUtils.formatValue(ds.getMax()) + "%", StockDetailUtils.formatValue(ds.getMin()) + "%",
                            StockDetailUtils.formatValue(entry.getAvg_dvd_yld()) + "%", StockDetailUtils.formatValue(ds.getMedian()) + "%");
                }
                break;
        }
    }

    /**
     * Maps empty text and the literal "null" in any case to "-". For example, "NULL" gives "-" and
     * "12.3" stays "12.3".
     */
    public static String valueOrDash(String value) {
        return TextUtils.isEmpty(value) || value.equalsIgnoreCase("null") ? "-" : value;
    }

    /**
     * The rank line reads "<label> rank/total", with the ratio coloured by the skin's
     * text_color_1. For example, rank "3" with total "50" gives "3/50", and total null gives
     * "3/-". An empty rank hides the line. A click opens the rank tab for type - 1 unless
     * allEmpty, and the click is reported either way.
     */
    protected void updateRankDesc(String valueString, String rank, String rankTotal, final int type) {
        setLTitleGone(VISIBLE);
        if (TextUtils.isEmpty(rank)) {
            tvRankDesc.setVisibility(View.GONE);
        } else {
            tvRankDesc.setVisibility(View.VISIBLE);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getResources().getString(R.string.market_stock_now_company_s));
            stringBuilder.append(" ");
            String allString = String.format("%s/%s", valueOrDash(rank), TextUtils.isEmpty(rank) ? "-" : valueOrDash(rankTotal));
            SpannableString rankString = new SpannableString(allString);
            rankString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.text_color_1)), 0, rankString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(rankString);
            tvRankDesc.setText(stringBuilder);
            tvRankDesc.setOnClickListener(v -> {
                if (allEmpty) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                openRankTab(type - 1, "rank");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Does nothing without stockDetail. It builds the filtered analysis tab list with the given
     * index and navigates to the valuation tab.
     */
    protected void openRankTab(int index, String type) {
        if (null != stockDetail) {
            List<ContainerTabBean> list = StockDetailUtils.getFilteredTabs(this, new ContainerTabBean("tab_valuation", 1, null, index, ""));
            RouterTable.INSTANCE.openStockAnalysisSimple(list, "tab_valuation", stockDetail).navigate();
        }
    }


    /**
     * Convenience form that uses the currently shown type.
     */
    private String getStartTime() {
        return getStartTime(currentPeriod);
    }

    private String getStartTime(int period) {
        // Returns the timestamp of the first item of the given period's indicator list as the
        // K-line start time, or null when no entry or list is cached.
        ValuationV2Entry entry = entryCache.get(period);
        switch (period) {
            case 1:
                if (entry != null && !ListUtils.isEmpty(entry.getPe_list())) {
                    PEListModel model = entry.getPe_list().get(0);
                    return model.getTimestamp();
                }
                break;
            case 2:
                if (entry != null && !ListUtils.isEmpty(entry.getPb_list())) {
                    PBListModel model = entry.getPb_list().get(0);
                    return model.getTimestamp();
                }
                break;
            case 3:
                if (entry != null && !ListUtils.isEmpty(entry.getPs_list())) {
                    PSListModel model = entry.getPs_list().get(0);
                    return model.getTimestamp();
                }
                break;
            case 5: {
                if (entry != null && !ListUtils.isEmpty(entry.getDvd_yld_list())) {
                    DRListModel model = entry.getDvd_yld_list().get(0);
                    return model.getTimestamp();
                }
            }
            break;
        }
        return null;
    }


    /**
     * The range band starts selected and the percentile median starts deselected; clicks toggle
     * them through onRangeClick and onMedianClick.
     */
    private void initLegend() {
        Drawable iconRangeDrawable = SkinCompatResources.getDrawable(getContext(), R.mipmap.icon_blue_oval1);
        DrawableCompat.setTint(iconRangeDrawable, SkinCompatResources.getColor(getContext(), R.color.brand_20));
        ivRange.setBackground(iconRangeDrawable);
        llRange.setSelected(true);
        setViewSelected(llRange, true);
        llRange.setOnClickListener(v -> {
            onRangeClick(v);
        });

        Drawable iconMedianDrawable = SkinCompatResources.getDrawable(getContext(), R.mipmap.icon_pe_avg);
        DrawableCompat.setTint(iconMedianDrawable, SkinCompatResources.getColor(getContext(), R.color.text_color_3));
        ivMedian.setBackground(iconMedianDrawable);
        setViewSelected(llMedian, false);
        llMedian.setOnClickListener(v -> {
            onMedianClick(v);
        });
        registerViewModel();
    }

    /**
     * Restores the chooser's selection saved for this counter, so it has to run after counterId is
     * set, as bindCounter does.
     */
    private void initTimeChooser() {
        chartTimeChooseView.setCounterId(counterId);
        chartTimeChooseView.setItemChooseListener(this::onTimeChanged);
        ChartTimeChooseMemo timeChooser = new ChartTimeChooseMemo(counterId);
        chartTimeChooseView.updateSelection(timeChooser.getSavedPosition());
    }

    protected void initTitleBar() {
        titleBarView.init(getContext().getString(R.string.medium_valuation_index), true, true, true, new CommonStockTitleBarView.OnTitleBarClickListener() {
            @Override
            public void onShareClick() {
                StockTrackEvents.trackStockElementClick("overview-valuation", "share", getCounterId());
                // Uses stockDetail's counter id for the share link.
                String url = PageUrls.Companion.buildCounterPageUrl("/stock/detail", stockDetail.getCounter_id(), "overview");
                shareSecurity(url, R.string.medium_valuation_index);
            }

            @Override
            public void onMoreClick() {
                StockTrackEvents.trackStockElementClick("overview-valuation", "more", getCounterId());
                // Opens the analysis page at index 0 with the second ContainerTabBean argument set
                // to 0, whereas the rank line passes 1 and its own index.
                openDetailTabPage(0, null);
            }

            @Override
            public void onTipsClick() {
                String dis = getContext().getString(R.string.common_disclaimer) + ":\n";
              new BottomTipDialog().setTitleText(getContext().getString(R.string.medium_valuation_index))
                        .setContent1Text(getContext().getString(R.string.market_stock_valuation_index_tantile_tips))
                        .setContent2Text(dis + getResources().getString(R.string.market_stock_valuation_index_tips))
                        .show(getContext());
            }
        });
        // Sets the more button's title text.
        titleBarView.setMore(true, 0, context.getString(R.string.stock_detail_more_title_valuation));
    }

    private void setDataVisible(int visible) {
        titleBarView.setShareVisibility(visible == VISIBLE ? true : false);
    }

    /**
     * The chart shows only when K-lines are cached and the caller reports data; the empty view
     * always takes the opposite state. The more button and the values/tips sync are refreshed
     * afterwards.
     */
    private void setChartShowOrHide(boolean data) {
        valuationIndexChart.setVisibility(!klineCache.isEmpty() && data ? VISIBLE : GONE);
        dataEmptyView.setVisibility(valuationIndexChart.getVisibility() != VISIBLE ? VISIBLE : GONE);
        updateMoreButton();
        updateVisibility();
    }

    /**
     * 图表数据有无变化时切换图表与分享按钮的显示
     *
     * @param hasData 图表是否有数据
     */
    private void onNoDataChanged(boolean hasData) {
        // Called by the chart's no-data listener that initView registers.
        setChartShowOrHide(hasData);
        setDataVisible(hasData ? VISIBLE : GONE);
    }

    /**
     * Returns without navigating when stockDetail is null.
     */
    private void openDetailTabPage(int type, String name) {
        if (stockDetail == null) {
            return;
        }
        List<ContainerTabBean> list = StockDetailUtils.getFilteredTabs(this, new ContainerTabBean("tab_valuation", 0, null, type, ""));
        RouterTable.INSTANCE.openStockAnalysisSimple(list, "tab_valuation", stockDetail).navigate();
    }

    @SensorsDataInstrumented
    private void onPriceLineClick(View view) {
        // The price-line legend fades its text and icon to 0.4 alpha when off, not the container,
        // unlike setViewSelected.
        boolean selected = !llPrice.isSelected();
        llPrice.setSelected(selected);
        valuationIndexChart.setDrawPriceLine(selected);
        valuationIndexChart.invalidate();
        if (selected) {
            tvStockPrice.setAlpha(1.0f);
            ivStock.setAlpha(1.0f);
        } else {
            tvStockPrice.setAlpha(0.4f);
            ivStock.setAlpha(0.4f);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onIndustryMedianClick(View view) {
        // Toggles the industry-median line. It is disabled by updateChart when the current type
        // has no medians.
        boolean selected = !llIndustryMedian.isSelected();
        llIndustryMedian.setSelected(selected);
        valuationIndexChart.setDrawIndustryMedian(selected);
        valuationIndexChart.invalidate();
        setViewSelected(llIndustryMedian, llIndustryMedian.isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRangeClick(View view) {
        // The new state comes from the legend's selected flag; setViewSelected then stores it for
        // the next toggle.
        boolean selected = !llRange.isSelected();
        valuationIndexChart.setDrawPercentileReasonableRange(selected);
        valuationIndexChart.invalidate();
        setViewSelected(llRange, selected);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMedianClick(View view) {
        boolean selected = !llMedian.isSelected();
        valuationIndexChart.setDrawPercentileMedian(selected);
        valuationIndexChart.invalidate();
        setViewSelected(llMedian, selected);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Selected legends are fully opaque and deselected ones are drawn at 0.4 alpha.
     */
    private void setViewSelected(View view, boolean selected) {
        view.setSelected(selected);
        if (selected) {
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(0.4f);
        }
    }

    private void onTimeChanged(Calendar start, Calendar end) {
        // Any "." in the formatted dates is removed before they are sent.
        String startTime = DateUtils.format(start.getTime()).replace(".", "");
        String endTime = DateUtils.format(end.getTime()).replace(".", "");
        // Only entries are dropped; K-lines stay cached, and the request covers the current tab
        // alone. Other tabs refetch on their next selection because their entries are gone.
        entryCache.clear();
        // 仅请求当前 tab 对应的数据源
        requestValuation(startTime, endTime);
    }

    @Override
    public List<View> getShareHideViews() {
        // Returns null until the title bar is bound.
        if (titleBarView == null) {
            return null;
        }
        return titleBarView.getNeedHideBtnViews();
    }

    @Override
    public void onCounterIdChanged(String counterId) {
        // The background is refreshed even when stockDetail is still null. After that, the counter
        // bound is the one from stockDetail, not the argument.
        refreshData2();
        if (stockDetail == null) {
            return;
        }
        this.bindCounter(stockDetail.getCounter_id(), getLifecycleOwner());
    }

    /**
     * 估值指标 tab：显示名称、埋点 key 与指标类型
     */
    static class ValuationTab {
        private String label;
        private String key;
        private int type;

        public int getType() {
            return type;
        }

        ValuationTab(String label, String key, int type) {
            this.label = label;
            this.key = key;
            this.type = type;
        }


        /**
         * Returns the tracking key; the dividend-yield tab's key is the empty string.
         */
        static String keyOf(ValuationTab tab) {
            return tab.key;
        }

        static int typeOf(ValuationTab tab) {
            return tab.type;
        }

        /**
         * Labels come from app string resources; the types 1, 2, 3 and 5 are what currentPeriod
         * and both caches use.
         */
        static List<ValuationTab> createAll() {
            List<ValuationTab> tabs = new ArrayList<>();
            tabs.add(new ValuationTab(AppContextHolder.getContext().getString(R.string.market_stock_pe_ratio), "pe", 1));
            tabs.add(new ValuationTab(AppContextHolder.getContext().getString(R.string.market_stock_pb), "pb", 2));
            tabs.add(new ValuationTab(AppContextHolder.getContext().getString(R.string.market_stock_ps), "ps", 3));
            tabs.add(new ValuationTab(AppContextHolder.getContext().getString(R.string.market_stock_dvd_yld), "", 5));
            return tabs;
        }

        /**
         * Produces labels in list order, matching the tab indices that onTabSelected receives.
         */
        static String[] toLabels(@NonNull List<ValuationTab> tabs) {
            String[] names = new String[tabs.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = tabs.get(i).label;
            }
            return names;
        }
    }

    /**
     * Converts a tab index to its indicator type; an out-of-range index leaves currentPeriod
     * unchanged.
     */
    public void setCurrentPeriod(int clickIndex) {
        if (clickIndex >= 0 && clickIndex < tabs.size()) {
            currentPeriod = ValuationTab.typeOf(tabs.get(clickIndex));
        }
    }


    public boolean isAllEmpty() {
        return allEmpty;
    }

    public void setTimeChooseListener(TimeChooseListener listener) {
        this.timeChooseListener = listener;
    }

    public interface TimeChooseListener {
        /**
         * Receives the start and end strings of each valuation request, in the format they are
         * sent.
         */
        void onRangeChanged(String startTime, String endTime);
    }

    public void initView() {
        StockDetailUtils.setDefaultEmptyPadding(dataEmptyView);
        int verPaddingDp = DensityUtils.dpToPx(16.0F);
        int verPaddingBottomDp = DensityUtils.dpToPx(20.0F);
        // Three sides get 16 dp and the last argument gets 20 dp.
        StockDetailUtils.setVerticalPadding(this, verPaddingDp, verPaddingDp, verPaddingDp, verPaddingBottomDp);

        // The no-data listener and tab listener are registered before any data can arrive.
        valuationIndexChart.setNoDataListener(this::onNoDataChanged);
        segmentTab.setTabs(Arrays.asList(ValuationTab.toLabels(tabs)));
        segmentTab.setOnTabChangeListener(this::onTabSelected);
        //broke
        Drawable iconBrokeDrawable = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(iconBrokeDrawable, SkinCompatResources.getColor(getContext(), R.color.brand_100));
        ivBroke.setBackground(iconBrokeDrawable);
        //stock
        Drawable iconStockDrawable = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(iconStockDrawable, SkinCompatResources.getColor(getContext(), R.color.color_tip_25));
        ivStock.setBackground(iconStockDrawable);
        // The price line starts on at full opacity, matching the chart's initial state set by the
        // click handler's logic.
        llPrice.setSelected(true);
        tvStockPrice.setAlpha(1.0f);
        ivStock.setAlpha(1.0f);
        llPrice.setOnClickListener(v -> {
            onPriceLineClick(v);
        });

        //industry median
        Drawable iconIndustryMedianDrawable = getResources().getDrawable(R.mipmap.icon_blue_oval1);
        DrawableCompat.setTint(iconIndustryMedianDrawable, SkinCompatResources.getColor(getContext(), R.color.color_peach_pink_100));
        ivIndustryMedian.setBackground(iconIndustryMedianDrawable);
        // The industry median starts off; updateChart may also disable it when no medians exist.
        llIndustryMedian.setSelected(false);
        setViewSelected(llIndustryMedian, llIndustryMedian.isSelected());
        llIndustryMedian.setOnClickListener(v -> {
            onIndustryMedianClick(v);
        });
        // The legend and title bar are set up last, after the chart and tab listeners are in
        // place.
        initLegend();
        initTitleBar();
    }

    protected void refreshData2() {
        // Re-applies the card background; applySkin and onCounterIdChanged call this.
        StockDetailUtils.setCardBackground(this);
    }
}
