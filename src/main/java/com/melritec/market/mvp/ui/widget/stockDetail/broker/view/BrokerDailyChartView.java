/*
 * Shows a broker's daily statistics as a chart by combining per-day broker data with kline prices
 * for the same dates. initWith stores the codes, configures the adapter, modules and touch
 * handler, then refresh asks the repository for broker data; on success that data is cached and a
 * kline page is requested, parsed with Gson, joined to the broker rows by date, sorted oldest
 * first and turned into chart points. Scrolling to the first point requests an older page using
 * the date kept in klineDate and appends it against the cached broker data. Releasing a touch
 * schedules a listener refresh and redraw one second later, which a new touch cancels.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.ll.chart.Chart;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.enumeration.MarketRegion;
import com.ll.chart.enumeration.TimeInterval;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.libplayer.util.ScreenUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.data.bean.KlineItem;
import com.melritec.market.mvp.model.data.bean.KlineResponse;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.util.BrokerDailyCache;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.util.BrokerDateUtils;

import app.broker.BrokerDailyData;
import app.broker.BrokerDailyItem;
import broker.BrokerDailyRow;

import callback.RequestCallback2;

import chart.CandlePoint;
import chart.ChartPoint;

import com.ll.chart.TimelineDataProvider;

import interactive.InteractiveHandler;

import app.chart.callback.ChartTheme;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 经纪商每日统计图表视图控制器。
 * <p>
 * 负责管理图表的渲染、数据加载（本地模拟或网络请求）以及用户交互处理。
 * </p>
 */
public class BrokerDailyChartView extends FrameLayout {

    public static final String TAG = "BrokerDailyChartViewTag";

    /**
     * 股票代码
     */
    private String stockCode;

    /**
     * 经纪商代码
     */
    private String subCode;

    /**
     * 每次请求的K线条数
     */
    public static final int REQUEST_LIMIT = 1000;

    /**
     * 初始从0点开始
     */
    public static final String DEFAULT_OFFSET = "0";

    /**
     * 上拉加载 下一页使用的时间
     */
    private String klineDate;

    /**
     * Bound in the constructor; its onFinishInflate has already registered the modules that
     * setupChart toggles.
     */
    @BindView(R.id.chart_layout)
    BrokerDailyChartLayout chartLayout;

    /**
     * 主K线图表
     */
    @BindView(R.id.candle_chart)
    Chart mCandleChart;

    /**
     * 图表行为监听器
     */
    private ChartActionListener listener;

    /**
     * 当前图表实例所用的数据适配器
     */
    private KlineAdapter chartAdapter;

    /**
     * 内存中维护的每日数据列表
     */
    private List<BrokerDailyRow> dailyRows = new ArrayList<>();

    /**
     * 指示是否显示加载状态
     */
    private boolean showLoading = true;

    /**
     * 经纪数据仓库
     */
    private BrokerDailyCache repository = BrokerDailyCache.Companion.getInstance();

    /**
     * 已成功获取的远程或本地Broker数据缓存
     */
    private BrokerDailyData cachedData = null;

    /**
     * 图表交互处理器
     */
    private final ChartTheme interactiveHandler = new InteractiveHandler() {

        // Notifies the listener like the delayed refresh task, but without resetting touch state
        // or redrawing.
        @Override
        public void onReset() {
            if (listener != null) {
                listener.onRefresh();
            }
        }

        @Override
        public void onFirstData(ChartPoint kLinePoint) {
            // 加载更多：以记录的日期作为偏移请求K线
            if (StringHelper2.isEmpty(klineDate)) {
                // klineDate is set only by a parsed page with at least one kline, so before that
                // no load-more request is made.
                return;
            }
            // The stored date is turned into epoch seconds and sent as a decimal string, e.g. a
            // parsed t becomes "t"; requestKline keeps it because append is true.
            long timestamp = BrokerDateUtils.parseDateToSeconds(klineDate);
            String klineOffset = String.valueOf(timestamp);
            showLoading();
            // Merges against cachedData, the broker data of the latest successful load; if it is
            // null, mergeKlines yields no rows.
            requestKline(cachedData, true, klineOffset);
        }

        @Override
        public void onViewportChanged(int firstIndex, int lastIndex) {
        }

        @Override
        public void onTouchUp() {
            // Runs refreshTask one second after the finger lifts; onTouchDown removes the pending
            // task, so a new touch within that second postpones the refresh to the next release.
            TaskExecutor.postDelayed(refreshTask, 1000L);
        }

        @Override
        public void onTouchDown(MotionEvent event, float downX, float downY) {
            TaskExecutor.removeCallback(refreshTask);
        }

        @Override
        public void onRangeChanged(int firstIndex, int lastIndex) {

        }

        @Override
        public void onTouchMove(MotionEvent event, float x, float y) {

        }

        @Override
        public void onKlineUpdated(ChartPoint currentPoint, @Nullable ChartPoint previousPoint,
            @Nullable ArrayList<KlineMilestone> milestones, int index, float x, float y) {
            if (listener != null) {
                // The last argument is true when x lies left of half the screen width, e.g. x =
                // 300 on a 1080-pixel screen gives true, x = 600 gives false.
                listener.onChartSelected(
                    currentPoint,
                    previousPoint,
                    index,
                    x < ScreenUtils.getScreenWidth(getContext()) / 2
                );
            }
        }

        public void onHighlightCleared(ChartPoint kLinePoint) {

        }

    };

    /**
     * 触发刷新的任务
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // The listener is optional; the touch reset and redraw below happen even without one.
            if (listener != null) {
                listener.onRefresh();
            }
            mCandleChart.getRender().resetTouch();
            mCandleChart.refresh();
        }
    };

    /**
     * 构造函数：初始化布局并绑定视图。
     *
     * @param context Android上下文
     * @param attrs 属性集合
     */
    public BrokerDailyChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true places the inflated children under this FrameLayout, so
        // ButterKnife.bind(this, this) finds their ids on this view.
        LayoutInflater.from(context).inflate(R.layout.view_broker_daily_chart, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * 获取市场类型
     * @return MarketType 当前市场类型
     */
    private MarketRegion getMarketType() {
        // Every setData call uses the HK region.
        return MarketRegion.HK;
    }

    /**
     * 映射Broker日览与K线数据为统一行。
     *
     * @param info Broker每日统计信息
     * @param klineItem K线数据
     * @return 映射后的Broker日览行
     */
    private BrokerDailyRow buildRow(BrokerDailyItem info, KlineItem klineItem) {
        // The date comes from the broker item, close, amount and balance from the matched kline;
        // the other three values are the broker item's first, third and fourth components.
        return new BrokerDailyRow(
            info.component1(),
            info.getDate(),
            info.component3(),
            info.component4(),
            klineItem.getClose(),
            klineItem.getAmount(),
            klineItem.getBalance()
        );
    }

    /**
     * 将聚合到的每日数据分发给图表和列表。
     *
     * @param rows 经纪日览行列表
     * @param append 是否是追加数据
     */
    private void applyRows(List<BrokerDailyRow> rows, boolean append) {
        // A null list leaves dailyRows and the chart unchanged; an empty list still passes and,
        // when not appending, clears them.
        if (rows == null) {
            return;
        }

        // 转换为图表所需点
        List<CandlePoint> items = new ArrayList<>();
        for (BrokerDailyRow row : rows) {
            long timestamp = BrokerDateUtils.parseDateToSeconds(row.getDate());
            // The parsed close fills four consecutive price slots, amount and volume follow in
            // their slots, and the date in seconds is multiplied by 1000, so t seconds becomes t *
            // 1000 milliseconds.
            CandlePoint point = new CandlePoint(
                StockMarketUtils.getPriceScale(row.getClose()),
                NumberUtils.parseDouble(row.getClose()),
                NumberUtils.parseDouble(row.getClose()),
                NumberUtils.parseDouble(row.getClose()),
                NumberUtils.parseDouble(row.getClose()),
                NumberUtils.parseDouble(row.getAmount()),
                0,
                "1.0",
                "0.0",
                timestamp * 1000,
                0,
                0d,
                NumberUtils.parseDouble(row.getVolume()),
                0d,
                0d
            );
            if (!rows.isEmpty()) {
                BrokerDailyRow lastRow = rows.get(rows.size() - 1);
            }
            items.add(point);
        }

        // A fresh load replaces both the in-memory rows and the adapter data with the oneDay
        // interval; an append adds to the end of dailyRows and passes the new points to
        // appendItems.
        if (!append) {
            this.dailyRows.clear();
            this.dailyRows.addAll(rows);

            // 将数据注入图表适配器进行渲染
            chartAdapter.setData(TimeInterval.oneDay, getMarketType(), items);
        } else {
            this.dailyRows.addAll(rows);
            chartAdapter.appendItems(items);
        }
    }

    /**
     * 解析K线网络请求返回的字符串数据。
     *
     * @param responseString 原始JSON字符串
     * @param info Broker摘要数据
     * @param append 是否追加
     */
    private void parseKlineResponse(String responseString, BrokerDailyData info, boolean append) {
        // Every exit path below hides the loading indicator: empty input, unparsable JSON, a
        // missing klines list and any exception in the later steps.
        if (StringHelper2.isEmpty(responseString)) {
            LogUtils2.info(TAG, "Kline response is empty");
            hideLoading();
            return;
        }
        try {
            KlineResponse response = parseResponse(responseString);
            if (response == null || response.getKlines() == null) {
                LogUtils2.info(TAG, "Failed to parse kline response");
                hideLoading();
                return;
            }

            List<KlineItem> klineItems = response.getKlines();
            // Recorded before merging, so the next-page date advances even when no kline matches a
            // broker date.
            updateKlineDate(klineItems, append);

            // 合并详细信息与价格走势
            List<BrokerDailyRow> rows = mergeKlines(info, klineItems);

            // 按照日期排序
            sortByDate(rows);

            // Rows reach applyRows sorted oldest first.
            applyRows(rows, append);
            hideLoading();
        } catch (Exception e) {
            LogUtils2.info(TAG, "Error processing kline data: " + e.getMessage());
            hideLoading();
        }
    }

    /**
     * 请求K线失败时的回调处理。
     *
     * @param code 错误码
     * @param message 错误信息
     */
    private void onRequestFailed(int code, String message) {
        LogUtils2.info(TAG, "Request failed: code=" + code + ", message=" + message);
        hideLoading();
    }

    /**
     * 功能说明：图表配置
     */
    private void setupChart() {
        // Created once and reused when initWith runs again.
        if (chartAdapter == null) {
            chartAdapter = new KlineAdapter();
            chartAdapter.setOffset(3);
        }
        // Candle is toggled first; each toggle may turn off enabled modules of its base class, and
        // on a repeated setup all three return false because the modules are already on.
        chartLayout.toggleChart(IndicatorType.CANDLE); // 放第一个
        chartLayout.toggleChart(IndicatorType.VOLUME);
        chartLayout.toggleChart(IndicatorType.SHORT_SELL);
        mCandleChart.setAdapter(chartAdapter);
        mCandleChart.setInteractiveHandler(interactiveHandler);
        mCandleChart.setTimelineDataProvider(new TimelineDataProvider() {
            @Override public String getZoneAbbreviation(String ts) {
                // Every timestamp gets an empty zone abbreviation.
                return "";
            }
        });
    }

    /**
     * 开启加载动画（如果配置允许）。
     */
    private void showLoading() {
        // Only showing is gated by the flag; hideLoading always hides.
        if (!showLoading) {
            return;
        }
        loadingProgress.setVisibility(View.VISIBLE);
    }

    /**
     * 从Assets加载模拟数据。
     * 
     * @return 本地模拟的经纪数据对象
     */
    private BrokerDailyData loadTestData() {
        try {
            // Reads the asset line by line, joins the lines without separators and hands the JSON
            // to Gson; an IOException yields null.
            InputStream inputStream = getContext().getAssets().open("broker_test.json");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();

            Gson gson = new Gson();
            Type type = new TypeToken<BrokerDailyData>() {
            }.getType();
            return gson.fromJson(stringBuilder.toString(), type);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 隐藏加载动画。
     */
    private void hideLoading() {
        loadingProgress.setVisibility(View.GONE);
    }

    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;

    /**
     * 功能说明：加载本地数据
     */
    private void loadLocalData() {
        // The result also becomes cachedData so load-more requests merge against it; the first
        // page starts at offset 0.
        BrokerDailyData brokerData = this.cachedData = loadTestData();
        requestKline(brokerData, false, DEFAULT_OFFSET);
    }

    /**
     * 遍历每日数据行
     * @param rows 每日数据
     */
    private void validateRows(List<BrokerDailyRow> rows) {
        for (int index = 0; index < rows.size(); index++) {
            BrokerDailyRow row = rows.get(index);
        }
    }

    /**
     * 按日期合并经纪日统计与K线数据。
     *
     * @param info Broker每日统计信息
     * @param klineItems K线数据
     * @return 合并后的经纪日统计行
     */
    private List<BrokerDailyRow> mergeKlines(BrokerDailyData info, List<KlineItem> klineItems) {
        List<BrokerDailyRow> resultRows = new ArrayList<>();
        try {
            // For each broker item, in list order, the first kline whose formatted date equals the
            // item's date is paired and the search stops; unmatched items are dropped. Example:
            // three items whose dates appear in two klines give two rows. Both sides must use the
            // same date format for equals to match.
            for (BrokerDailyItem item1 : info.component1()) {
                for (KlineItem item2 : klineItems) {
                    String date1 = item1.getDate();
                    String date2 = BrokerDateUtils.formatTimestamp(item2);
                    if (date1.equals(date2)) {
                        BrokerDailyRow result = buildRow(item1, item2);
                        resultRows.add(result);
                        break;
                    }
                }
            }
            return resultRows;
        } catch (Exception e) {
            LogUtils2.info(TAG, "Error merging data: " + e.getMessage());
            return resultRows;
        }
    }

    private KlineResponse parseResponse(String responseString) {
        try {
            Gson gson = new Gson();
            // Parse errors are logged and turned into null, which parseKlineResponse handles like
            // a missing klines list.
            return gson.fromJson(responseString, KlineResponse.class);
        } catch (Exception e) {
            LogUtils2.info(TAG, "Error parsing JSON: " + e.getMessage());
            return null;
        }
    }

    /**
     * 拉取K线数据。
     *
     * @param info Broker信息
     * @param append 是否追加
     * @param offset 偏移
     */
    private void requestKline(BrokerDailyData info, boolean append, String offset) {
        // A non-append request always starts at DEFAULT_OFFSET whatever offset is passed; each
        // request asks for at most REQUEST_LIMIT klines.
        String finalOffset = !append ? DEFAULT_OFFSET : offset;
        repository.loadKlines(stockCode, REQUEST_LIMIT, 0, finalOffset, new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String s) {
                parseKlineResponse(s, info, append);
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                onRequestFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 请求Broker核心数据。
     *
     * @param append 是否是增量加载
     * @param offset 偏移量
     */
    private void requestData(boolean append, String offset) {
        repository.load(stockCode, subCode, new RequestCallback2<BrokerDailyData>() {
            @Override
            public void onReqSuccess(BrokerDailyData s) {
                // Stored before the kline request so later load-more calls merge against the same
                // broker data.
                cachedData = s;
                requestKline(s, append, offset);
            }

            // On failure nothing happens: no kline request is sent and the loading indicator keeps
            // its state.
            @Override
            public void onReqFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 按日期从远到近排序。
     * @param rows 日统计行
     */
    private void sortByDate(List<BrokerDailyRow> rows) {
        // Sorts ascending by date parsed with yyyy.MM.dd; a pair where either date fails to parse
        // compares as equal.
        Collections.sort(rows, new Comparator<BrokerDailyRow>() {
            @Override
            public int compare(BrokerDailyRow o1, BrokerDailyRow o2) {
                String dateStr1 = o1.getDate();
                String dateStr2 = o2.getDate();

                try {
                    DateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                    Date date1 = format.parse(dateStr1);
                    Date date2 = format.parse(dateStr2);
                    return date1.compareTo(date2);
                } catch (ParseException e) {
                    LogUtils2.info(TAG, "Error sorting data: " + e.getMessage());
                    return 0;
                }
            }
        });
    }

    private void updateKlineDate(List<KlineItem> klineItems, boolean append) {
        // An empty page keeps the previous klineDate.
        if (klineItems.isEmpty()) {
            return;
        }
        KlineItem klineItem1 = klineItems.get(0);
        KlineItem klineItem2 = klineItems.get(klineItems.size() - 1);
        // The first item of the response becomes the next offset date, so the response's order
        // decides which end of the page that is.
        klineDate = BrokerDateUtils.formatTimestamp(klineItem1);
    }

    /**
     * 初始化股票信息并启动首次加载。
     *
     * @param code 股票代码
     * @param subCode 副股票代码【经纪商代码】
     * @param listener 图表行为监听器
     */
    public void initWith(String code, String subCode, ChartActionListener listener) {
        // An empty code returns before anything is stored or requested.
        if (StringHelper2.isEmpty(code)) {
            return;
        }
        this.stockCode = code;
        this.subCode = subCode;
        mCandleChart.setCounterId(code);
        // A null listener keeps any previously set one.
        if (listener != null) {
            this.listener = listener;
        }
        // setupChart must run before refresh so the adapter exists when applyRows receives the
        // first data.
        setupChart();
        refresh();
    }

    public void refresh() {
        // Reloads from offset 0 and replaces all rows instead of appending.
        requestData(false, DEFAULT_OFFSET);
    }

    /**
     * 图表行为监听器
     */
    public interface ChartActionListener {
        /**
         * Called on a chart reset and by the delayed refresh after a touch ends.
         */
        void onRefresh();

        /**
         * Receives the touched point, its predecessor if any, its index, and whether the touch was
         * on the left half of the screen.
         */
        void onChartSelected(
            ChartPoint currentPoint,
            @Nullable ChartPoint previousPoint,
            int index,
            boolean isHighlight
        );
    }

}
