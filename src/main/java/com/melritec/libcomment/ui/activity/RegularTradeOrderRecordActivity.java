/*
 * Shows one recorded trade history for a stock: a header with the stock name and cumulative profit
 * or loss, a daily candle chart with the trade days marked, and a list of order comments. The
 * payload comes from a JSON route argument or a parcelable extra. Failing both, it comes from the
 * media payload of an article fetched by topic id on an IO thread. On the main thread,
 * onDataLoaded binds the header. Then renderKlineChart builds bars, tags trade days and keeps
 * those in the visible window, and hands them through onChartLoaded, onKlineSourceReady,
 * requestChartData and two KLineDataManager.loadBars rounds to onKlinesLoaded, which feeds the
 * chart adapter. Highlight callbacks from the chosen-kline view fill the buy/sell panel and mark
 * same-day comments; onRefresh clears both.
 */
package com.melritec.libcomment.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ll.chart.Chart;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.TimeInterval;
import com.ll.chart.enumeration.MarketRegion;
import com.ll.chart.enumeration.TradeSide;
import chart.CandlePoint;
import chart.ChartPoint;
import com.melritec.android.mdcomment.export.api.SocialApi;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.ArticleDetailWrapper;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.OrderTrade;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.adapter.RvOrderCommentAdapter;
import com.melritec.libcomment.entity.CommentOrder;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import com.melritec.libcomment.ui.widget.chart.OrderChooseKlineView;
import com.melritec.libcomment.ui.widget.chart.HighlightKlineListener;
import com.melritec.libcomment.ui.widget.chart.KLineDataManager;
import com.melritec.libcomment.util.ArticleActions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Besides being the screen, the activity is the HighlightKlineListener that renderKlineChart
 * registers on orderChooseKlineView.
 */
@Route(path = "/community/regular_order_detail", group = "community")
public class RegularTradeOrderRecordActivity extends FBaseActivity implements HighlightKlineListener {


    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_accumulated_profit_loss)
    TextView tvAccumulatedProfitLoss;
    @BindView(R.id.order_choose_kline_view)
    OrderChooseKlineView orderChooseKlineView;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_buy_info)
    TextView tvBuyInfo;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_sell_info)
    TextView tvSellInfo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.rv_order_comment)
    RecyclerView rvOrderComment;
    @BindView(R.id.candle_chart)
    Chart mCandleChart;
    /**
     * Created in setupCommentList; onHighlight and onRefresh call notifyDataSetChanged on it, so
     * they depend on that setup having run first.
     */
    private RvOrderCommentAdapter commentAdapter;
    /**
     * Set by bindProfitLoss from the payload's month count and read by isInVisibleRange; it stays
     * 0 when the payload has no orders, because bindProfitLoss returns before assigning it.
     */
    private int monthIndex;
    /**
     * Shared by the whole screen: set in initParams or by the background fetch, stored again by
     * bindProfitLoss, then read by the chart, comment, title and highlight code.
     */
    private OrderPointPayLoad payLoad;
    /**
     * Filled from the account service in initViews and left at 0 when that service is absent; buy
     * info and a "+" profit use riseColor, while sell info and any other profit use fallColor.
     */
    private int riseColor;
    private int fallColor;


    /**
     * Used only when initParams produced no payload, as the id of the Topic article whose media
     * payload is fetched.
     */
    @Autowired(name = "id")
    public String topicId;

    /**
     * JSON form of the payload; when non-empty it takes precedence over the "payload_model"
     * parcelable extra.
     */
    @Autowired(name = "payload")
    public String payload;
    /**
     * Copied from the payload at the start of renderKlineChart; requestChartData, onKlinesLoaded
     * and updateOrderTitle read it afterwards.
     */
    private String counterId;

    /**
     * Drops trailing zeros without scientific notation: "12.500" becomes "12.5", and "100.00"
     * strips to 1E+2 but toPlainString prints "100".
     */
    private String formatDecimal(BigDecimal temp) {
        return temp.stripTrailingZeros().toPlainString();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_regular_trade_order_record;
    }

    @Override
    protected void initParams() {

        // A non-empty JSON argument wins; otherwise the parcelable extra is used, and if neither
        // exists payLoad stays null so initViews fetches it by topic id.
        if (!TextUtils.isEmpty(payload)) {
            payLoad = JsonUtils.jsonToObject(payload, OrderPointPayLoad.class);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                payLoad = intent.getParcelableExtra("payload_model");
            }
        }
    }

    @Override
    protected void initViews() {

        // Colours are read before the load starts so bindProfitLoss and onHighlight have them.
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().get();
        if (accountService != null) {
            riseColor = accountService.getRiseColor();
            fallColor = accountService.getFallColor();
        }
        showProgress();
        // The source runs on Schedulers.io(); its disposable goes into lifecycleDisposable.
        lifecycleDisposable.add(Observable.create(new ObservableOnSubscribe<OrderPointPayLoad>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(ObservableEmitter<OrderPointPayLoad> emitter) throws Exception {
                // A payload already known from initParams is emitted directly, with no network
                // call.
                if (payLoad != null) {
                    emitter.onNext(payLoad);
                } else {
                    // execute() blocks, which is why the source is subscribed on the IO scheduler;
                    // an exception thrown here is routed by Observable.create to onLoadError.
                    ApiResponse2<ArticleDetailWrapper> apiResponse = SocialApi.instance.getArticleDetailByTarget("Topic", topicId, 1, 1).execute();
                    if (apiResponse != null) {
                        ArticleDetailWrapper arc = apiResponse.getBody();
                        if (arc != null) {
                            Article article = arc.getArticle();
                            if (article != null) {
                                String media_payload = article.getMedia_payload();
                                // The article's media payload is JSON in the same shape as the
                                // route argument.
                                payLoad = JsonUtils.jsonToObject(media_payload, OrderPointPayLoad.class);

                                if (payLoad != null) {
                                    String counter_id = payLoad.getCounter_id();
                                    if (!TextUtils.isEmpty(counter_id)) {
                                        // Attaches the first article stock whose counter id equals
                                        // the payload's; with no match, or an empty counter id,
                                        // the stock stays as parsed.
                                        if (!CollectionUtils.isEmpty(article.getStocks())) {
                                            for (Stock stock : article.getStocks()) {
                                                if (counter_id.equals(stock.getCounter_id())) {
                                                    payLoad.setStock(stock);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // If any step of the lookup yields null, nothing is emitted;
                                    // the observable only completes, which hides the progress
                                    // indicator without calling onDataLoaded.
                                    emitter.onNext(payLoad);
                                }

                            }
                        }
                    }


                }
                // Reached on every path that does not throw, so completion reaches dismissProgress
                // even when nothing was emitted.
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(payLoad -> onDataLoaded(payLoad),
                throwable -> onLoadError(throwable), () -> dismissProgress()));


    }

    /**
     * Only hides the progress indicator; the screen shows no error and stays open.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        dismissProgress();
    }

    private void onDataLoaded(OrderPointPayLoad payLoad) throws Exception {
        // A null payload closes the screen.
        if (payLoad == null) {
            finish();
            return;
        }
        // The steps below run in a fixed order: the stock title, then bindProfitLoss (which stores
        // payLoad and sets monthIndex), then grid spacing from line_num capped at 365, then
        // renderKlineChart, whose visibility filter reads monthIndex, then the comment list.
        Stock stock = payLoad.getStock();
        if (stock != null) {
            // The title is the name, a dot and the code from StockMarketUtils.getMarketCode; a tap
            // opens stock detail with 0 and a list holding only this counter id.
            tvStockName.setText(String.format("%s.%s", stock.getName(), StockMarketUtils.getMarketCode(stock.getCounter_id())));
            tvStockName.setOnClickListener((view) -> {
                ArrayList<String> counters = new ArrayList<>();
                counters.add(stock.getCounter_id());
                RouterTable.INSTANCE.openStockDetailPlain(0, counters).navigate();
            });
        }
        // 头部渲染
        bindProfitLoss(payLoad);

        // k 线总数
        mCandleChart.getRender().getConfig().gridSpacing = Math.min(payLoad.getLine_num(),365);
        // 飚k 线
        renderKlineChart(payLoad.getKlines(), payLoad.getPoints(), this);

        // 评论
        setupCommentList();

        // Hides progress once chart and list are built; the completion callback hides it again
        // afterwards.
        dismissProgress();
    }

    /**
     * Last stage of the chart chain, with a fixed daily interval. Example: 400 candles give grid
     * spacing 365 and setEnabled(true); 120 candles give spacing 120 and setEnabled(false).
     */
    private void onKlinesLoaded(List<CandlePoint> candles, List points) {
        TimeInterval interval = TimeInterval.oneDay;
        // HK is the default. Checks run US, HK, Singapore, China in that order, and the first
        // match wins; a counter matching none stays HK.
        MarketRegion marketRegion = MarketRegion.HK;
        if (StockMarketUtils.isUsCounter(counterId)) {
            marketRegion = MarketRegion.US;
        } else if (StockMarketUtils.isHkCounter(counterId)) {
            marketRegion = MarketRegion.HK;
        }else if (StockMarketUtils.isSingaporeCounter(counterId)){
            marketRegion=MarketRegion.SG;
        }else if (StockMarketUtils.isChinaStock(counterId)){
            marketRegion=MarketRegion.CN;
        }
        mCandleChart.getRender().getConfig().gridSpacing = Math.min(candles.size(), 365);
        mCandleChart.getRender().setEnabled(candles.size() > 365);
        // Requires the chart render's adapter to be a KlineAdapter, or the cast throws.
        KlineAdapter adapter = (KlineAdapter) mCandleChart.getRender().getAdapter();
        adapter.setData(interval, marketRegion, candles);
    }



    /**
     * Called from onKlineSourceReady with the visible points. It returns on a null or empty list
     * and copies the rest as CandlePoints (any other type makes the cast throw). It then runs a
     * loadBars round for counterId whose callback hands the copied candles to onKlinesLoaded.
     */
    public void requestChartData(List<ChartPoint> data) {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        List<CandlePoint> chartPoints = new ArrayList<>();
        for (
                ChartPoint _point : data) {
            CandlePoint candlePoint = (CandlePoint) _point;
            chartPoints.add(candlePoint);
        }
        KLineDataManager.getInstance().loadBars(counterId, chartPoints, data1 -> onKlinesLoaded(chartPoints, data1));
    }

    /**
     * Keeps a point whose time is at or after the start computed from monthIndex, the orders,
     * line_timestamp multiplied by 1000 and the last kline timestamp; the start is recomputed for
     * every point tested.
     */
    private boolean isInVisibleRange(ChartPoint point) throws Exception {
        long lastTimestamp = getLastTimestamp();
        long lineTimestamp = payLoad.getLine_timestamp() * 1000L;
        long startTime = KLineDataManager.getInstance().computeStartTime(monthIndex, payLoad.getOrders(), lineTimestamp, lastTimestamp);
        return point.getTime() >= startTime;
    }

    /**
     * Ignores the second list and forwards the visible points it was given.
     */
    private void onKlineSourceReady(List data, List points) {
        requestChartData(data);
    }

    /**
     * Receives the visible, tagged bars from renderKlineChart. It aligns the first candle's date
     * and sets the title range, then runs loadBars for the payload's counter id. Its callback
     * passes the original points on to onKlineSourceReady.
     */
    private void onChartLoaded(List<? extends ChartPoint> points) throws Exception {
        List<CandlePoint> chartPoints = new ArrayList<>();
        for (ChartPoint _point : points) {
            CandlePoint candlePoint = (CandlePoint) _point;
            chartPoints.add(candlePoint);
        }
        try {
            if (!CollectionUtils.isEmpty(chartPoints)) {
                // When the first candle is on the same day, per DateUtils.getDayStart, as the last
                // order in the list's updated_at (seconds times 1000), its Date is set in place to
                // that day-start value. An empty orders list makes get(-1) throw; the catch
                // absorbs this and the point is left unchanged.
                CandlePoint fristPoint = chartPoints.get(0);
                CommentOrder order = payLoad.getOrders().get(payLoad.getOrders().size() - 1);
                long calendarFirstPoint = DateUtils.getDayStart(fristPoint.getTime());
                long calendarLastOrder = DateUtils.getDayStart(order.getUpdated_at() * 1000l);
                if (calendarFirstPoint == calendarLastOrder) {
                    fristPoint.getDate().setTime(calendarLastOrder);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }




        updateOrderTitle(chartPoints);


        KLineDataManager.getInstance().loadBars(payLoad.getCounter_id(), chartPoints, points1 -> onKlineSourceReady(points, points1));
    }

    private void setupCommentList() {


        rvOrderComment.setLayoutManager(new LinearLayoutManager(getContext()));
        // onHighlight and onRefresh change highLight on the payload's order objects and then
        // refresh this adapter.
        commentAdapter = new RvOrderCommentAdapter(payLoad.getOrders(), payLoad.getCounter_id(), true, false);
        View headerView = View.inflate(getContext(), com.melritec.libcomment.R.layout.head_comment_regular_order
                , null);
        // The header column and the adapter's quantity container both follow show_number.
        headerView.findViewById(com.melritec.libcomment.R.id.wealth_item_order_tv2).setVisibility(payLoad.isShow_number() ? View.VISIBLE : View.GONE);
        commentAdapter.setShowQuantityContainer(payLoad.isShow_number());
        commentAdapter.setHeaderView(headerView);
        rvOrderComment.setAdapter(commentAdapter);

        commentAdapter.notifyDataSetChanged();

    }

    /**
     * The title spans the first to the last visible candle; an empty list leaves it unchanged, and
     * a null payload counts as not demo.
     */
    private void updateOrderTitle(List<CandlePoint> chartPoints) {
        if (CollectionUtils.isEmpty(chartPoints)) {
            return;
        }
        ChartPoint firstPoint = chartPoints.get(0);
        ChartPoint lastPoint = chartPoints.get(chartPoints.size() - 1);

        boolean isDemo = payLoad != null && payLoad.isIs_demo();
        ArticleActions.INSTANCE.setOrderTitle(tvOrderTime, firstPoint.getTime(), lastPoint.getTime(), counterId, isDemo);


    }


    /**
     * Defaults to the current time in milliseconds. A non-null last kline supplies its timestamp
     * string instead, which NumberUtils.parseLong converts.
     */
    private long getLastTimestamp() {
        String lastTimestamp = String.valueOf(System.currentTimeMillis());
        if (payLoad != null && !CollectionUtils.isEmpty(payLoad.getKlines())) {
            int size = payLoad.getKlines().size();
            StockKLine stockKLine = payLoad.getKlines().get(size - 1);
            if (stockKLine != null) {
                lastTimestamp = stockKLine.getTimestamp();
            }
        }
        return NumberUtils.parseLong(lastTimestamp);
    }



    /**
     * Stores the payload. With no orders it returns before setting monthIndex or the profit text,
     * and a null per also leaves the text unchanged.
     */
    private void bindProfitLoss(OrderPointPayLoad payLoad) {
        this.payLoad = payLoad;
        if (CollectionUtils.isEmpty(payLoad.getOrders())) {
            return;
        }
        int month = payLoad.getMonth_num();
        monthIndex = ArticleActions.INSTANCE.convertMonthToIndex(month);
        if (payLoad.getPer() != null) {
            String per = payLoad.getPer();
            per = NumberUtils.formatSignedPercent(per);
            String tip;
            // With show_number the template gets amount, currency and percent; without it, only
            // the percent.
            if (payLoad.isShow_number()) {
                tip = String.format(getContext().getString(R.string.profit_loss), payLoad.getSum_pl_amount(), payLoad.getCurrency(), per);
            } else {
                tip = String.format(getContext().getString(R.string.profit_loss2), per);
            }

            SpannableStringBuilder spanSb = SpannableStringBuilder.valueOf(tip);
            ForegroundColorSpan span;
            // The colour runs from just after the first colon to the end. Example: "P/L: +3.5%"
            // has its colon at 3, so characters 4 to 10 are coloured. With no colon, indexOf gives
            // -1 and the increment makes it 0, so the whole text is coloured.
            int total = tip.indexOf(":");

            // Only a formatted percent starting with "+" uses riseColor; zero, negative or
            // unsigned text uses fallColor.
            if (per.startsWith("+")) {
                span = new ForegroundColorSpan(riseColor);
                total++;
                spanSb.setSpan(span, total, tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                span = new ForegroundColorSpan(fallColor);
                total++;
                spanSb.setSpan(span, total, tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            tvAccumulatedProfitLoss.setText(spanSb);

        }

    }


    /**
     * Sets counterId before anything else, because the later stages read it. Bars come from
     * KLineDataManager.buildBars, and every order point is compared with every bar.
     */
    public synchronized void renderKlineChart(List<StockKLine> klines, List<OrderPoints> orderPoints, HighlightKlineListener listener) {
        counterId = payLoad.getCounter_id();
        orderChooseKlineView.setHighlightKlineListener(listener);
        List<ChartPoint> chartShowPoints = KLineDataManager.getInstance().buildBars(klines, true);
        if (!CollectionUtils.isEmpty(orderPoints)) {

            for (OrderPoints orderPoint : orderPoints) {

                for (ChartPoint chartPointt : chartShowPoints) {


                    // Order timestamps are seconds and are multiplied by 1000; matching is by
                    // calendar day, not exact time.
                    if (DateUtils.isSameDay(new Date(chartPointt.getTime()), new Date(orderPoint.getTimestamp() * 1000L))) {
                        CandlePoint chartPoint = (CandlePoint) chartPointt;
                        // Amounts are parsed as ints and must be above 0. Buy "200" with sell "0"
                        // gives BUY; both above 0 give TRANSACT; neither leaves the bar's style
                        // untouched.
                        boolean hasBuy = orderPoint.getBuy() != null && NumberUtils.parseInt(orderPoint.getBuy().getAmount()) > 0;
                        boolean hasSell = orderPoint.getSell() != null && NumberUtils.parseInt(orderPoint.getSell().getAmount()) > 0;
                        if (hasBuy && hasSell) {
                            chartPoint.setStyle(TradeSide.TRANSACT);
                        } else if (hasSell) {
                            chartPoint.setStyle(TradeSide.SELL);
                        } else if (hasBuy) {
                            chartPoint.setStyle(TradeSide.BUY);
                        }
                    }
                }


            }

        }



        // No scheduler is set, so filtering and onChartLoaded run on the calling thread before
        // this method returns. Exceptions from isInVisibleRange or onChartLoaded reach the empty
        // error consumer and go no further.
        Observable.fromIterable(chartShowPoints).filter(point -> isInVisibleRange(point)).toList().subscribe(lists -> onChartLoaded(lists),
                terr -> {
                });



    }


    /**
     * Returns early when the payload has no order points, and in that case comments are not
     * re-highlighted either.
     */
    @Override
    public void onHighlight(int index, ChartPoint chartPoint, @Nullable ChartPoint lastPoint, int selectMonthIndex) {


        List<OrderPoints> points = this.payLoad.getPoints();
        if (CollectionUtils.isEmpty(points)) {
            return;
        }
        CandlePoint candlePoint = (CandlePoint) chartPoint;
        TradeSide chartPointSide = candlePoint.getStyle();
        LogUtils2.debug("onKlineHighlight===" + DateUtils.formatDate(chartPoint.getTime()) + "=======" + chartPointSide);


        // Each same-day order point rewrites the panel, so the last match wins. When none match,
        // the panel keeps its previous content and visibility.
        for (OrderPoints orderPoint : points) {

            if (DateUtils.isSameDay(new Date(orderPoint.getTimestamp() * 1000L), new Date(chartPoint.getTime()))) {

                OrderTrade buyPoint = orderPoint.getBuy();
                OrderTrade sellPoint = orderPoint.getSell();

                llOrderInfo.setVisibility(View.VISIBLE);
                int num = 0;
                // A side is shown only when both avg price and amount are non-empty. The price
                // goes through BigDecimal, which throws on non-numeric text. Example: buy
                // trade_counts "2" and sell "3" make num 5.
                if (buyPoint != null && !TextUtils.isEmpty(buyPoint.getAvg_price()) && !TextUtils.isEmpty(buyPoint.getAmount())) {
                    tvBuy.setVisibility(View.VISIBLE);
                    tvBuyInfo.setVisibility(View.VISIBLE);
                    tvBuyInfo.setTextColor(riseColor);
                    tvBuyInfo.setText(String.format(getString(R.string.order_point_tip), formatDecimal(new BigDecimal(buyPoint.getAvg_price())), NumberUtils.formatAmount(buyPoint.getAmount())));
                    num += NumberUtils.parseInt(buyPoint.getTrade_counts());


                } else {
                    tvBuy.setVisibility(View.GONE);
                    tvBuyInfo.setVisibility(View.GONE);
                }

                if (sellPoint != null && !TextUtils.isEmpty(sellPoint.getAvg_price()) && !TextUtils.isEmpty(sellPoint.getAmount())) {

                    num += NumberUtils.parseInt(sellPoint.getTrade_counts());
                    tvSell.setVisibility(View.VISIBLE);
                    tvSellInfo.setVisibility(View.VISIBLE);
                    tvSellInfo.setText(String.format(getString(R.string.order_point_tip), formatDecimal(new BigDecimal(sellPoint.getAvg_price())), NumberUtils.formatAmount(sellPoint.getAmount())));
                    tvSellInfo.setTextColor(fallColor);
                } else {
                    tvSell.setVisibility(View.GONE);
                    tvSellInfo.setVisibility(View.GONE);
                }

                tvNum.setText(String.format(getString(R.string.order_num), num));


            }

        }
        // Every comment order is recomputed: highlighted when its updated_at (seconds times 1000)
        // is on the candle's day, cleared otherwise.
        if (!
                CollectionUtils.isEmpty(this.payLoad.getOrders())) {
            for (CommentOrder request : this.payLoad.getOrders()) {
                request.setHighLight(DateUtils.isSameDay(new Date(request.getUpdated_at() * 1000L), new Date(chartPoint.getTime())));
            }
            commentAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Hides the panel and clears every highlight; it reads payLoad without a null check, so the
     * payload must be loaded first.
     */
    @Override
    public void onRefresh() {
        llOrderInfo.setVisibility(View.GONE);
        if (!CollectionUtils.isEmpty(this.payLoad.getOrders())) {
            for (CommentOrder request : this.payLoad.getOrders()) {
                request.setHighLight(false);
            }
            commentAdapter.notifyDataSetChanged();
        }
    }
}
