/*
 * Builds the chart modules for a live-trading chart and keeps order price labels on them in step
 * with the order service. The constructor creates shared drawings, registers candle, volume and
 * line modules in an insertion-ordered map, wires them into the given chart's render by its render
 * model, and subscribes to order-list changes. Order updates flow from onOrderListChange into
 * refreshOrderMarkers, which filters and sorts the current stock's orders and passes price labels
 * to the shared PriceLabelDrawer. Tapping labels opens an order control or a popup. Mode switches
 * toggle module enabled flags, then refreshChart re-adds every module to the render.
 */
package com.melritec.market.mvp.ui.widget.liveTrading;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.ll.chart.Chart;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.HighlightDrawing;
import com.ll.chart.drawing.DualStylePriceLine;
import com.ll.chart.drawing.PriceLabelDrawer;
import com.ll.chart.drawing.kline.AxisDrawing;
import com.ll.chart.drawing.kline.CrosshairLabelDrawing;
import com.ll.chart.drawing.kline.GridDrawing;
import com.ll.chart.drawing.liveTrading.AxisLiveTradingDrawing;
import com.ll.chart.drawing.liveTrading.LiveTradingBarDrawing;
import com.ll.chart.drawing.liveTrading.LiveTradingMilestoneDrawing;
import com.ll.chart.drawing.liveTrading.PriceLineDrawing;
import com.ll.chart.drawing.liveTrading.ZoomLineDrawing;
import com.ll.chart.enumeration.CandleModuleDisplayType;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.marker.CrosshairMarker;
import com.ll.chart.marker.LabelMarker;
import com.ll.chart.marker.PointMarker;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.module.base.ExtremaChartModule;
import com.ll.chart.module.base.TertiaryChartModule;
import com.ll.chart.render.AbsRender;
import com.melritec.android.libui.drawer.ViewUtils;
import com.melritec.android.mdtrade.export.entity.Order;
import com.melritec.android.mdtrade.export.entity.OrderCompose;
import com.melritec.android.mdtrade.export.inter.OrderListCallback;
import com.melritec.android.mdtrade.export.service.OrderService;
import com.melritec.android.mdtrade.export.service.OrderServiceRouter;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.core.network.TrackLogData;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.mvp.ui.chart.ChartIndicators;

import app.chart.drawing.DepthDrawing;
import app.chart.drawing.DepthHighlightDrawing;
import app.chart.drawing.DepthSelectorDrawing;
import chart2.DepthBoundModule;
import app.chart.module.CandleModule;
import tradingmodule.LiveTradingLineModule;
import tradingmodule.VolumeModule;

import chart.CandlePoint;
import chart.ChartBinding;
import chart.RatioPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Receives order-list changes as an OrderListCallback; no labels appear until setStockCode
 * supplies a non-empty code, because refreshOrderMarkers returns early while stockCode is empty.
 */
public class LiveTradingChartLayout implements OrderListCallback {

    private static final String TAG = "ChartLayout";
    /**
     * Holds the chart only after configureChart calls setChart; showOrderPopup reads the chart
     * from here to position its popup.
     */
    private ChartBinding chartView;
    /**
     * Keyed by each module's own getChartType(); LinkedHashMap iteration order is the order in
     * which refreshChart and configureChart add modules to the render.
     */
    private LinkedHashMap<IndicatorType, ChartModule> chartModules;
    /**
     * Updated only by enableModule, disableModule and enableExclusiveModule; showLiveTradingLine
     * and showCandleAndVolume change enabled flags without touching this list.
     */
    private List<IndicatorType> enabledModules;
    private HighlightDrawing candleDrawing;
    /**
     * One instance shared by the candle and line modules, so setLiveTradingEnabled can add or
     * remove the same object on both.
     */
    private PriceLineDrawing liveTradingDrawing;
    /**
     * Shared by the candle and line modules; its label indices are positions in orderComposes.
     */
    private PriceLabelDrawer orderMarkers;
    /**
     * Resolved during field initialization, before the constructor body runs, so every method can
     * use it.
     */
    private OrderService orderService = OrderServiceRouter.api.getOrderService().get();
    /**
     * Filled and sorted by refreshOrderMarkers; showOrderPopup maps selected label indices back to
     * entries by position in this list.
     */
    private List<OrderCompose> orderComposes = new ArrayList<>();
    private String stockCode;
    private Context context;

    /**
     * Order matters: initDrawables creates the shared drawings that the module init methods add,
     * and the modules must exist before configureChart adds them to the render in the CANDLE case.
     */
    public LiveTradingChartLayout(Context context, Chart chart) {
        this.context = context;
        initDrawables();
        initChartModules2();
        configureChart(chart);
        registerOrderListener();
    }

    /**
     * 过滤OrderCompose订单
     */
    private List<OrderCompose> filterOrderComposes(TrackLogData logData) {
        // Uses the current stockCode; when called from setStockCode, logData is null and is passed
        // through unchanged to toOrderComposes.
        List<Order> orders = orderService.getOrdersByCounter(stockCode);
        if (CollectionUtils.isEmpty(orders)) {
            return new ArrayList<>();
        }
        List<OrderCompose> composes = orderService.toOrderComposes(orders, logData);
        List<OrderCompose> filteredOrderList = new ArrayList<>();
        for (OrderCompose compose : composes) {
            //排除可撤单或可改单的订单，以及未触发的条件单
            if (orderService.isOrderWithdrawable(compose.getStatus())
                    || orderService.isOrderCancellable(compose.getStatus())
                    || (!compose.isAttach() && DealUtils.INSTANCE.isAmendableDeal(compose.getOrder_type()) && !compose.isTriggered())) {
                continue;
            }
            //排除触发状态不为4的附加订单
            if (compose.isAttach() && compose.getAttached_trigger_status() != null
                    && compose.getAttached_trigger_status() != 4) {
                continue;
            }
            filteredOrderList.add(compose);
        }
        return filteredOrderList;
    }

    private Context getContext() {
        return context;
    }

    private void initDrawables() {
        chartView = new ChartBinding();
        chartModules = new LinkedHashMap<>();
        enabledModules = new ArrayList<>();
        liveTradingDrawing = new PriceLineDrawing();
        orderMarkers = new PriceLabelDrawer();
        // The listener receives label indices and a vertical offset; the method reference fits the
        // Kotlin function type because showOrderPopup returns Unit.
        orderMarkers.setSelectListener(this::showOrderPopup);
    }

    private void configureChart(Chart chart) {
        AbsRender render = chart.getRender();
        // Enabled for every render model here; the DEPTH branch turns right and left refresh off
        // again.
        chart.setEnableRightRefresh(true);
        render.getConfig().maxBarWidth = 150f;
        // Strips crosshair price labels from the render's existing candle and time modules; this
        // runs before the switch, so it applies to both models.
        render.findModule(IndicatorType.CANDLE).removeDrawings(
                CrosshairLabelDrawing.class);
        render.findModule(IndicatorType.TIME).removeDrawings(
                CrosshairLabelDrawing.class);
        switch (chart.getRenderModel()) {
            case CANDLE:
                // Only the CANDLE branch assigns candleDrawing, so getCandleDrawing returns null
                // after a DEPTH setup.
                candleDrawing = new HighlightDrawing();
                candleDrawing.addMarker(new PointMarker());
                candleDrawing.addMarker(new CrosshairMarker());
                render.removeDrawing(candleDrawing);
                // Adds the modules in map order: candle, volume, then line, as set by
                // initChartModules2.
                for (Map.Entry<IndicatorType, ChartModule> entry : chartModules.entrySet()) {
                    render.addModule(entry.getValue());
                }
                break;
            case DEPTH:
                // The depth module is added only to the render, not to chartModules, so a later
                // refreshChart, which clears the render's module list, drops it.
                ChartModule<RatioPoint> module = new DepthBoundModule();
                module.addDrawingIfAbsent(new AxisDrawing());
                module.addDrawingIfAbsent(new app.chart.drawing.GridDrawing());
                module.addDrawingIfAbsent(new DepthDrawing());
                DepthHighlightDrawing highlightDrawing = new DepthHighlightDrawing();
                highlightDrawing.addMarker(new LabelMarker());
                highlightDrawing.addMarker(new CrosshairMarker());
                render.addModule(module);
                render.removeDrawing(highlightDrawing);
                render.removeDrawing(new DepthSelectorDrawing());
                chart.setEnableRightRefresh(false);
                chart.setEnableLeftRefresh(false);
                break;
        }
        chartView.setChart(chart);
    }


    private void initChartModules2() {
        // Clearing first means repeated calls rebuild the map instead of mixing old and new module
        // instances; the three init calls fix the map's order.
        chartModules.clear();
        initCandleModule();
        initVolumeModule();
        initLineModule();
    }


    private Unit showOrderPopup(List indices, Float offsetY) {
        //取出被选中的订单
        List<OrderCompose> set = new ArrayList<>();
        // Walks orderComposes in list order, so the selected set keeps the ascending price order
        // set by refreshOrderMarkers before it is re-sorted below.
        for (int i = 0; i < orderComposes.size(); i++) {
            if (indices.contains(i)) {
                set.add(orderComposes.get(i));
            }
        }
        if (CollectionUtils.isEmpty(set)) {
            return null;
        } else if (set.size() == 1) {
            // getContext() is cast to FragmentActivity, so the context given to the constructor
            // must be one, or a ClassCastException is thrown.
            orderService.openOrderControl((FragmentActivity) getContext(), set.get(0), null);
        } else {
            // Sorts the popup list by price descending, the reverse of the marker order, with the
            // newest submission first on equal prices; for example, prices 10.5 and 12.0 put 12.0
            // first.
            Collections.sort(set, (o1, o2) -> {
                if (o1 == null || o2 == null || o1.getOrder() == null || o2.getOrder() == null) {
                    return -1;
                }
                float price1 = NumberUtils.toFloat(o1.getOrder().getPrice());
                float price2 = NumberUtils.toFloat(o2.getOrder().getPrice());
                if (price1 == price2) {
                    return Long.compare(o2.getOrder().getSubmitted_at(), o1.getOrder().getSubmitted_at());
                } else if (price2 > price1) {
                    return 1;
                } else if (price2 < price1) {
                    return -1;
                }
                return 0;
            });
            int[] location = new int[2];
            chartView.getChart().getLocationOnScreen(location);
            LiveTradingKlineOrderPopupWindow orderPopupWindow =
                    new LiveTradingKlineOrderPopupWindow((FragmentActivity) context,
                            set, chartView.getChart().getRender().getConfig());
            // The popup sits at x 0 and y equal to the chart's top on screen plus the offset,
            // truncated by intValue; a top of 300 px and an offset of 42.7 give y 342.
            orderPopupWindow.showAtLocation(chartView.getChart(), Gravity.NO_GRAVITY, 0, location[1] + offsetY.intValue());
        }
        return null;
    }

    /**
     * 更新K线订单标记
     */
    private void refreshOrderMarkers(TrackLogData logData) {
        // Returns before clearing, so on an empty stock code the previous labels stay as they
        // were.
        if (orderMarkers == null || TextUtils.isEmpty(stockCode)) {
            return;
        }
        // The list is cleared and refilled in place so indices from the drawer always refer to the
        // latest filtered set.
        orderComposes.clear();
        List<OrderCompose> orderComposes1 = filterOrderComposes(logData);
        orderComposes.addAll(orderComposes1);
        // Sorts ascending by price so label order matches list order; showOrderPopup depends on
        // this index mapping.
        Collections.sort(orderComposes, (o1, o2) -> {
            if (o1 == null || o2 == null || o1.getOrder() == null || o2.getOrder() == null) {
                return -1;
            }
            float price1 = NumberUtils.toFloat(o1.getOrder().getPrice());
            float price2 = NumberUtils.toFloat(o2.getOrder().getPrice());
            if (price1 == price2) {
                // Ascending by price, then by submit time with older first.
                return Long.compare(o1.getOrder().getSubmitted_at(), o2.getOrder().getSubmitted_at());
            } else if (price2 > price1) {
                return -1;
            } else if (price2 < price1) {
                return 1;
            }
            return 0;
        });
        List<PriceLabelDrawer.OrderPriceBean> priceBeans = new ArrayList<>();
        String price;
        for (OrderCompose compose : orderComposes) {
            if (compose == null) {
                continue;
            }
            // Attached orders are labelled at their trigger price, while plain orders use their
            // order price.
            if (compose.isAttach()) {
                price = compose.getTrigger_price();
            } else {
                price = compose.getPrice();
            }
            boolean isBuy;
            // Action 1 counts as buy; any other action, or a missing order, counts as sell.
            if (compose.getOrder() != null && compose.getOrder().getAction() == 1) {
                isBuy = true;
            } else {
                isBuy = false;
            }
            // An attached order is shown on the opposite side of its order, so one attached to a
            // buy (action 1) is labelled as a sell.
            if (compose.isAttach()) {
                isBuy = !isBuy;
            }
            // The label text is the executed or total quantity string, " @ ", then the chosen
            // price.
            priceBeans.add(new PriceLabelDrawer.OrderPriceBean(price, compose.getShowExecutedAllQty() + " @ "
                    + price, isBuy));
        }
        orderMarkers.setPriceBeans(priceBeans);
    }

    /**
     * 注册订单刷新
     */
    private void registerOrderListener() {
        // 注册订单监听
        orderService.addOrderWatcher(ViewUtils.asLifecycleOwner(context), this);
    }

    /**
     * 显示盘口线
     */
    public void showLiveTradingLine(Chart chart) {
        // Disables candle and volume by their chart type, leaving any other modules unchanged.
        for (Map.Entry<IndicatorType, ChartModule> entry : chartModules.entrySet()) {
            ChartModule module = entry.getValue();
            if (module.getChartType() == IndicatorType.CANDLE || module.getChartType() == IndicatorType.LIVE_TRADING_VOLUME) {
                module.setEnabled(false);
            }
        }
        // Requires the line module to be stored under LIVE_TRADING_LINE; otherwise get returns
        // null and setEnabled throws.
        chartModules.get(IndicatorType.LIVE_TRADING_LINE).setEnabled(true);
        refreshChart(chart);
    }

    /**
     * 注销订单监听
     */
    public void unregisterOrderListener() {
        orderService.removeOrderWatcher(this);
    }


    /**
     * 添加并显示module，主图指标会互斥，副图指标可并存
     */
    public boolean enableModule(IndicatorType type) {
        // Only types registered by the init methods can be enabled; others are logged and
        // rejected.
        if (!chartModules.containsKey(type)) {
            LogUtils2.info(TAG, "please add your module when initChartModules().....");
            return false;
        }
        boolean addSucess = false;
        ChartModule module = chartModules.get(type);
        // Extrema modules can coexist: an already enabled one returns false without change, and a
        // disabled one is enabled and appended.
        if (module instanceof ExtremaChartModule) {
            if (module != null && !module.isEnabled()) {
                addSucess = true;
                module.setEnabled(true);
                enabledModules.add(type);
            }
            return addSucess;
        }
        return enableExclusiveModule(type);
    }

    /**
     * Returns the live map, so changes made by callers affect the next refreshChart.
     */
    public LinkedHashMap<IndicatorType, ChartModule> getChartModules() {
        return chartModules;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<IndicatorType> getEnabledModules() {
        return enabledModules;
    }

    public HighlightDrawing getCandleDrawing() {
        return candleDrawing;
    }

    public PriceLineDrawing getLiveTradingDrawing() {
        return liveTradingDrawing;
    }

    /**
     * Starts disabled with a 0.03 zoom ratio and 18 dp right padding; the shared orderMarkers and
     * liveTradingDrawing are added here as well as to the line module.
     */
    public void initCandleModule() {
        ChartModule<CandlePoint> module = new CandleModule();
        module.addDrawingIfAbsent(new AxisLiveTradingDrawing());
        module.addDrawingIfAbsent(new LiveTradingMilestoneDrawing());
        module.addDrawingIfAbsent(new DualStylePriceLine());
        module.addDrawingIfAbsent(orderMarkers);
        module.addDrawingIfAbsent(liveTradingDrawing);
        module.addDrawingIfAbsent(new GridDrawing());
        module.setZoomRatio(0.03f);
        module.setEnabled(false);
        module.setPaddingRight(DensityUtil.dpToPx(getContext(), 18.0F));
        chartModules.put(module.getChartType(), module);
    }


    /**
     * Starts disabled with only the bar drawing; showCandleAndVolume turns it on.
     */
    public void initVolumeModule() {
        ChartModule<CandlePoint> module = new VolumeModule();
        module.addDrawingIfAbsent(new LiveTradingBarDrawing());
        module.setEnabled(false);
        chartModules.put(module.getChartType(), module);
    }

    /**
     * Ignores the passed list and int and re-queries the service through refreshOrderMarkers,
     * passing only the log data on.
     */
    @Override
    public void onOrderListChange(List<Order> list, int i, TrackLogData trackLogData) {
        refreshOrderMarkers(trackLogData);
    }

    /**
     * Starts disabled with the same 18 dp right padding as the candle module; showLiveTradingLine
     * turns it on.
     */
    public void initLineModule() {
        ChartModule<CandlePoint> module = new LiveTradingLineModule();
        module.addDrawingIfAbsent(new ZoomLineDrawing());
        module.addDrawingIfAbsent(liveTradingDrawing);
        module.addDrawingIfAbsent(orderMarkers);
        module.setEnabled(false);
        module.setPaddingRight(DensityUtil.dpToPx(getContext(), 18.0F));
        chartModules.put(module.getChartType(), module);
    }

    /**
     * 指定查询股票 Code
     */
    public void setStockCode(String code) {
        stockCode = code;
        // Labels are rebuilt at once with null log data, then the holding cost line is added to
        // the candle module, which must be a CandleModule for the cast.
        refreshOrderMarkers(null);
        ChartIndicators.addHoldingCostLine(
                (CandleModule) chartModules.get(IndicatorType.CANDLE), stockCode);
    }

    /**
     * 是否高亮K线模块的挂单信息
     */
    public void setLiveTradingEnabled(boolean enabled) {
        // Both casts require the CANDLE and LIVE_TRADING_LINE entries to be those module classes.
        ChartModule module = ((CandleModule) chartModules.get(IndicatorType.CANDLE));
        ChartModule lineModule = ((LiveTradingLineModule) chartModules.get(IndicatorType.LIVE_TRADING_LINE));
        if (enabled) {
            module.addDrawingIfAbsent(liveTradingDrawing);
            lineModule.addDrawingIfAbsent(liveTradingDrawing);
        } else {
            // Removal is by class, so every PriceLineDrawing on each module is removed, not only
            // the shared instance.
            module.removeDrawings(PriceLineDrawing.class);
            lineModule.removeDrawings(PriceLineDrawing.class);
        }
    }

    /**
     * 重新添加所有 ChartModule 并刷新Chart
     */
    public void refreshChart(Chart chart) {
        AbsRender render = chart.getRender();
        // Clearing the render's module list removes any module not in chartModules before the
        // map's modules are re-added in map order.
        render.getModules().clear();
        for (Map.Entry<IndicatorType, ChartModule> entry : chartModules.entrySet()) {
            render.addModule(entry.getValue());
        }
    }

    /**
     * 关闭module
     *
     * @return true 关闭成功 / false 关闭失败
     */
    public boolean disableModule(IndicatorType indicatorType) {
        // Returns false for an unregistered type or an Extrema module that is already disabled.
        if (!chartModules.containsKey(indicatorType)) {
            return false;
        }
        ChartModule module = chartModules.get(indicatorType);
        if (module instanceof ExtremaChartModule) {
            if (module != null && module.isEnabled()) {
                module.setEnabled(false);
                enabledModules.remove(indicatorType);
                return true;
            }
            return false;
        } else {
            return enableExclusiveModule(indicatorType);
        }
    }

    /**
     * 改变K线图类型
     */
    public void changeCandleType(CandleModuleDisplayType displayType, Chart chart, String stockCode) {
        this.stockCode = stockCode;
        // applyChartConfig receives the existing module, and the CANDLE entry is removed after
        // that. The returned module's type must be CANDLE for showCandleAndVolume to keep working.
        ChartModule module = ChartIndicators.applyChartConfig(
                (CandleModule) chartModules.get(IndicatorType.CANDLE), displayType, stockCode, getContext());
        // Removing and then putting moves CANDLE to the end of the map, so order candle, volume,
        // line becomes volume, line, candle for refreshChart.
        chartModules.remove(IndicatorType.CANDLE);
        chartModules.put(module.getChartType(), module);
        refreshChart(chart);
    }


    /**
     * 添加并显示module，与其同类的其他已显示模块会被关闭
     */
    public boolean enableExclusiveModule(IndicatorType indicatorType) {
        if (!chartModules.containsKey(indicatorType)) {
            return false;
        }
        // enabledModules is rebuilt below only when the module actually changes state. If it was
        // already enabled, the list is left as it was.
        ChartModule module = chartModules.get(indicatorType);
        // Example: with tertiary T1 enabled, enabling tertiary T2 disables T1, and enabledModules
        // becomes T2 plus every other enabled module that is not a TertiaryChartModule, in map
        // order.
        if (module != null && !module.isEnabled()) {
            enabledModules.clear();
            module.setEnabled(true);
            // The exclusion group is TertiaryChartModule for tertiary modules; every other module
            // uses ExtremaChartModule as its group.
            Class moduleClass;
            if (module instanceof TertiaryChartModule) {
                moduleClass = TertiaryChartModule.class;
            } else {
                moduleClass = ExtremaChartModule.class;
            }
            for (Map.Entry<IndicatorType, ChartModule> entry : chartModules.entrySet()) {
                if (entry.getValue().isEnabled() && moduleClass.isInstance(entry.getValue()) &&
                        entry.getKey() != indicatorType) {
                    entry.getValue().setEnabled(false);
                } else if (entry.getValue().isEnabled()) {
                    enabledModules.add(entry.getKey());
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 显示蜡烛和成交量
     */
    public void showCandleAndVolume(Chart chart) {
        // Disables the line module by its chart type, then enables candle and volume; both keys
        // must be present or get returns null and setEnabled throws.
        for (Map.Entry<IndicatorType, ChartModule> entry : chartModules.entrySet()) {
            ChartModule module = entry.getValue();
            if (module.getChartType() == IndicatorType.LIVE_TRADING_LINE) {
                module.setEnabled(false);
            }
        }
        chartModules.get(IndicatorType.CANDLE).setEnabled(true);
        chartModules.get(IndicatorType.LIVE_TRADING_VOLUME).setEnabled(true);
        refreshChart(chart);
    }
}
