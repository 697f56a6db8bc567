/*
 * Builds and owns every chart module for the candle, time-line, five-day and indicator sub-charts,
 * then switches which of them are enabled on one Chart. The constructor fills the modules map
 * first and only then hands it to the chart's render, so the map's insertion order (candle, eight
 * K-line indicators, time-line, five-day) becomes the render's module order. The switchTo methods
 * flip enabled flags, swap the cursor drawing kept in the fields, and rebuild the render's module
 * list through applyModules. enableModule, disableModule and selectExclusive keep enabledTypes in
 * step with the enabled flags.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;

import com.ll.chart.Chart;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.CandleHighlightDrawing;
import com.ll.chart.drawing.IndicatorGridDrawing;
import com.ll.chart.drawing.KdjDrawing;
import com.ll.chart.drawing.fiveday.FiveDayCursorDrawer;
import com.ll.chart.drawing.fiveday.FiveDayDividerDrawer;
import com.ll.chart.drawing.fiveday.FiveDayGridDrawer;
import com.ll.chart.drawing.fiveday.FiveDayKdjChart;
import com.ll.chart.drawing.fiveday.FiveDayKdjLabels;
import com.ll.chart.drawing.fiveday.FiveDayMacd;
import com.ll.chart.drawing.fiveday.FiveDayMacdInfo;
import com.ll.chart.drawing.fiveday.FiveDayPriceChart;
import com.ll.chart.drawing.fiveday.FiveDayRsi;
import com.ll.chart.drawing.fiveday.FiveDayRsiInfo;
import com.ll.chart.drawing.fiveday.FiveDayTimeLabels;
import com.ll.chart.drawing.fiveday.FiveDayVolume;
import com.ll.chart.drawing.fiveday.FiveDayVolumeInfo;
import com.ll.chart.drawing.fiveday.FiveDayXAxis;
import com.ll.chart.drawing.kline.AxisDrawing;
import com.ll.chart.drawing.kline.CciDrawing;
import com.ll.chart.drawing.kline.CrosshairLabelDrawing;
import com.ll.chart.drawing.kline.DmiDrawing;
import com.ll.chart.drawing.kline.LabelDrawing;
import com.ll.chart.drawing.kline.MacdDrawing;
import com.ll.chart.drawing.kline.MilestoneDrawing;
import com.ll.chart.drawing.kline.ObvDrawing;
import com.ll.chart.drawing.kline.RsiDrawing;
import com.ll.chart.drawing.kline.VolumeDrawing;
import com.ll.chart.drawing.kline.WmsrDrawing;
import com.ll.chart.drawing.timeLine.ImageTextDrawer;
import com.ll.chart.drawing.timeLine.MacdLabelDrawer;
import com.ll.chart.drawing.timeLine.RsiLabelDrawer;
import com.ll.chart.drawing.timeLine.RsiLineDrawer;
import com.ll.chart.drawing.timeLine.TimeLineCrosshair;
import com.ll.chart.drawing.timeLine.TimeLineDrawing;
import com.ll.chart.drawing.timeLine.TimeLineGridDrawer;
import com.ll.chart.drawing.timeLine.TimeLineGridDrawing;
import com.ll.chart.drawing.timeLine.TimeLineKdjDrawer;
import com.ll.chart.drawing.timeLine.TimeLineKdjLegend;
import com.ll.chart.drawing.timeLine.TimeLineLabelDrawing;
import com.ll.chart.drawing.timeLine.TimeLineMacdDrawer;
import com.ll.chart.drawing.timeLine.VolumeDrawer;
import com.ll.chart.drawing.timeLine.VolumeLabelDrawer;
import com.ll.chart.enumeration.CandleModuleDisplayType;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.marker.CrosshairMarker;
import com.ll.chart.marker.LabelMarker;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.module.base.ExtremaChartModule;
import com.ll.chart.module.base.TertiaryChartModule;
import com.ll.chart.render.AbsRender;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.config.IndicatorSettingsStore;

import app.chart.drawing.DepthDrawing;
import app.chart.drawing.DepthHighlightDrawing;
import app.chart.drawing.DepthSelectorDrawing;
import app.chart.drawing.GridDrawing;
import depthmodule.DepthChartModule;
import chart.CandlePoint;
import chart.ChartBinding;
import chart.RatioPoint;
import fiveday.FiveDayKdjModule;
import fiveday.FiveDayMacdModule;
import fiveday.FiveDayMainModule;
import fiveday.FiveDayRsiModule;
import fiveday.FiveDayVolumeModule;
import kline.CandleChartModule;
import kline.CciChartModule;
import kline.DmiChartModule;
import kline.KdjChartModule;
import kline.MacdChartModule;
import kline.ObvChartModule;
import kline.RsiChartModule;
import kline.VolumeChartModule;
import kline.WmsrChartModule;
import timeline.TimeLineKdjModule;
import timeline.TimeLineMacdModule;
import timeline.TimeLineMainModule;
import timeline.TimeLineRsiModule;
import timeline.TimeLineVolumeModule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChartLayout {
    private static final String TAG = "ChartLayout";
    /**
     * Created in initFields and bound to the chart at the end of setupChart; a null chart leaves
     * it unbound.
     */
    private ChartBinding chartBinder;
    /**
     * Every module keyed by its own chart type. LinkedHashMap keeps insertion order, which
     * setupChart and applyModules use as the order modules are added to the render.
     */
    private LinkedHashMap<IndicatorType, ChartModule> modules;
    /**
     * Types recorded as enabled. enableModule and disableModule add or remove one extrema type,
     * while selectExclusive rebuilds the list from every module still enabled, so it can also hold
     * types of other module classes.
     */
    private List<IndicatorType> enabledTypes;
    private Context context;
    /**
     * Null until setSymbol or resetCandleModule assigns it, so the candle build in initModules and
     * any switchTo call made before then pass null.
     */
    private String symbol;
    /**
     * These three cursor drawings are only created for the CANDLE render model and stay null for
     * DEPTH. The switchTo methods move them in and out of the render's drawing list.
     */
    private CandleHighlightDrawing candleDrawing;
    private TimeLineCrosshair timeLineDrawing;
    private FiveDayCursorDrawer fiveDayDrawing;

    /**
     * Order matters: initFields creates the collections that initModules fills, and setupChart
     * reads the filled map when adding modules to the render.
     */
    public ChartLayout(Context ctx, Chart chart) {
        context = ctx;
        initFields();
        initModules();
        setupChart(chart);
    }

    private Context getContext() {
        return context;
    }

    private void initFields() {
        chartBinder = new ChartBinding();
        modules = new LinkedHashMap<>();
        enabledTypes = new ArrayList<>();
    }

    /**
     * Configures the render for its model. CANDLE gets all three cursor drawings at once, which
     * the switchTo methods later prune, plus every module in the map; DEPTH gets a separate depth
     * module and no refresh at either edge. extraSpace is 37.5 dp converted to pixels.
     */
    @SuppressWarnings("all")
    private void setupChart(Chart chart) {
        if (chart == null) return;
        AbsRender render = chart.getRender();
        chart.setEnableRightRefresh(true);
        render.getConfig().extraSpace = DensityUtils.dpToPx(getContext(), 37.5f);
        // Strips the crosshair label drawing from the CANDLE and TIME modules the render already
        // holds, before any module from this class is added.
        render.findModule(IndicatorType.CANDLE).removeDrawings(CrosshairLabelDrawing.class);
        render.findModule(IndicatorType.TIME).removeDrawings(CrosshairLabelDrawing.class);
        switch (chart.getRenderModel()) {
            case CANDLE:
                candleDrawing = new CandleHighlightDrawing();
                candleDrawing.addMarker(new LabelMarker());
                candleDrawing.addMarker(new CrosshairMarker());
                // Index 0 puts the candle highlight ahead of every other drawing; switchToCandle
                // re-inserts it at 0 to restore the same position.
                render.addDrawing(0, candleDrawing);
                render.appendDrawing(new MilestoneDrawing());
                render.appendDrawing(timeLineDrawing = new TimeLineCrosshair());
                render.appendDrawing(fiveDayDrawing = new FiveDayCursorDrawer());
                // All modules go in, enabled or not; every module except the candle one was set
                // disabled when it was built.
                for (Map.Entry<IndicatorType, ChartModule> item : modules.entrySet()) {
                    render.addModule(item.getValue());
                }
                break;
            case DEPTH:
                ChartModule<RatioPoint> depthModule = new DepthChartModule();
                depthModule.addDrawingIfAbsent(new AxisDrawing());
                depthModule.addDrawingIfAbsent(new GridDrawing());
                depthModule.addDrawingIfAbsent(new DepthDrawing());
                DepthHighlightDrawing drawing = new DepthHighlightDrawing();
                drawing.addMarker(new LabelMarker());
                drawing.addMarker(new CrosshairMarker());
                render.addModule(depthModule);
                render.appendDrawing(drawing);
                render.appendDrawing(new DepthSelectorDrawing());
                // Right refresh was turned on above for every model; the depth chart turns off
                // both edges.
                chart.setEnableRightRefresh(false);
                chart.setEnableLeftRefresh(false);
                break;
        }
        // Runs for both models; only the early return on a null chart skips it.
        chartBinder.bind(chart);
    }

    private void initModules() {
        modules.clear();
        // The stored main-chart type is an int, mapped to a CandleModuleDisplayType before
        // configuring the candle module.
        int type = IndicatorSettingsStore.getInstance().getMainTiType();
        // The map was just cleared, so this lookup yields null and applyChartConfig gets no
        // existing module; from the constructor the symbol field is still null too. Whatever
        // module it returns is stored under its own chart type and becomes the first entry in the
        // map.
        ChartModule cd = modules.get(IndicatorType.CANDLE);
        cd = ChartIndicators.applyChartConfig((CandleChartModule) cd, CandleModuleDisplayType.getCandleModuleDisplayTypeByInt(type), symbol, getContext());
        modules.put(cd.getChartType(), cd);
        // K-line, then time-line, then five-day: this call order fixes the map order and therefore
        // the render's module order.
        initKlineModules();
        initTimeLineModules();
        initFiveDayModules();
    }

    /**
     * Shared setup for the eight K-line indicator sub-charts: 18 dp left padding, then grid, the
     * given indicator drawing and labels added in that order, and disabled until enableModule or
     * selectExclusive turns it on. A second module with the same chart type would replace the
     * first in the map.
     */
    private void addKlineModule(ExtremaChartModule module, BaseDrawing indicator) {
        module.setPaddingLeft(DensityUtil.dpToPx(getContext(), 18f));
        List<BaseDrawing> indicatorsList = new ArrayList<>();
        indicatorsList.add(new IndicatorGridDrawing());
        indicatorsList.add(indicator);
        indicatorsList.add(new LabelDrawing());
        module.addDrawings(indicatorsList);
        module.setEnabled(false);
        modules.put(module.getChartType(), module);
    }

    /**
     * Five-day price chart plus volume, MACD, KDJ and RSI sub-charts, each disabled and keyed by
     * its chart type. The price chart gets 18 dp right padding and the sub-charts 18 dp left
     * padding, the same split the time-line set uses.
     */
    private void initFiveDayModules() {
        ChartModule<CandlePoint> priceModule = new FiveDayMainModule();
        priceModule.addDrawingIfAbsent(new FiveDayDividerDrawer());
        priceModule.addDrawingIfAbsent(new FiveDayXAxis());
        priceModule.addDrawingIfAbsent(new FiveDayPriceChart());
        priceModule.addDrawingIfAbsent(new FiveDayTimeLabels());
        priceModule.setPaddingRight(DensityUtil.dpToPx(getContext(), 18f));
        priceModule.setEnabled(false);
        modules.put(priceModule.getChartType(), priceModule);

        ChartModule<CandlePoint> volumeModule = new FiveDayVolumeModule();
        volumeModule.setPaddingLeft(DensityUtil.dpToPx(getContext(), 18f));
        volumeModule.addDrawingIfAbsent(new FiveDayGridDrawer());
        volumeModule.addDrawingIfAbsent(new FiveDayVolumeInfo());
        volumeModule.addDrawingIfAbsent(new FiveDayVolume());
        volumeModule.setEnabled(false);
        modules.put(volumeModule.getChartType(), volumeModule);

        ChartModule<CandlePoint> macdModule = new FiveDayMacdModule();
        macdModule.setEnabled(false);
        macdModule.setPaddingLeft(DensityUtil.dpToPx(getContext(), 18f));
        macdModule.addDrawingIfAbsent(new FiveDayGridDrawer());
        macdModule.addDrawingIfAbsent(new FiveDayMacdInfo());
        macdModule.addDrawingIfAbsent(new FiveDayMacd());
        modules.put(macdModule.getChartType(), macdModule);

        ChartModule<CandlePoint> kdjModule = new FiveDayKdjModule();
        kdjModule.setEnabled(false);
        kdjModule.setPaddingLeft(DensityUtil.dpToPx(getContext(), 18f));
        kdjModule.addDrawingIfAbsent(new FiveDayGridDrawer());
        kdjModule.addDrawingIfAbsent(new FiveDayKdjLabels());
        kdjModule.addDrawingIfAbsent(new FiveDayKdjChart());
        modules.put(kdjModule.getChartType(), kdjModule);

        ChartModule<CandlePoint> rsiModule = new FiveDayRsiModule();
        rsiModule.setEnabled(false);
        rsiModule.setPaddingLeft(DensityUtil.dpToPx(getContext(), 18f));
        rsiModule.addDrawingIfAbsent(new FiveDayGridDrawer());
        rsiModule.addDrawingIfAbsent(new FiveDayRsiInfo());
        rsiModule.addDrawingIfAbsent(new FiveDayRsi());
        modules.put(rsiModule.getChartType(), rsiModule);
    }

    /**
     * The call order here is the order these sub-charts are added to the render: volume, MACD,
     * KDJ, RSI, WMSR, DMI, OBV, CCI.
     */
    private void initKlineModules() {
        addKlineModule(new VolumeChartModule(), new VolumeDrawing());
        addKlineModule(new MacdChartModule(), new MacdDrawing());
        addKlineModule(new KdjChartModule(), new KdjDrawing());
        addKlineModule(new RsiChartModule(), new RsiDrawing());
        addKlineModule(new WmsrChartModule(), new WmsrDrawing());
        addKlineModule(new DmiChartModule(), new DmiDrawing());
        addKlineModule(new ObvChartModule(), new ObvDrawing());
        addKlineModule(new CciChartModule(), new CciDrawing());
    }

    /**
     * Same layout as the five-day set but for the intraday time line: a main chart with right
     * padding and four sub-charts with left padding, all disabled until a switch or selection
     * enables them.
     */
    private void initTimeLineModules() {
        ChartModule<CandlePoint> timeLineModule = new TimeLineMainModule();
        timeLineModule.setPaddingRight(DensityUtil.dpToPx(getContext(), 18f));
        timeLineModule.addDrawingIfAbsent(new TimeLineGridDrawing());
        timeLineModule.addDrawingIfAbsent(new TimeLineLabelDrawing());
        timeLineModule.addDrawingIfAbsent(new ImageTextDrawer());
        timeLineModule.addDrawingIfAbsent(new TimeLineDrawing());
        timeLineModule.setEnabled(false);
        modules.put(timeLineModule.getChartType(), timeLineModule);

        ChartModule<CandlePoint> volumeModule = new TimeLineVolumeModule();
        volumeModule.setPaddingLeft(DensityUtil.dpToPx(getContext(), 18f));
        volumeModule.addDrawingIfAbsent(new TimeLineGridDrawer());
        volumeModule.addDrawingIfAbsent(new VolumeLabelDrawer());
        volumeModule.addDrawingIfAbsent(new VolumeDrawer());
        volumeModule.setEnabled(false);
        modules.put(volumeModule.getChartType(), volumeModule);

        ChartModule<CandlePoint> macdModule = new TimeLineMacdModule();
        macdModule.setPaddingLeft(DensityUtil.dpToPx(getContext(), 18f));
        macdModule.setEnabled(false);
        macdModule.addDrawingIfAbsent(new TimeLineGridDrawer());
        macdModule.addDrawingIfAbsent(new MacdLabelDrawer());
        macdModule.addDrawingIfAbsent(new TimeLineMacdDrawer());
        modules.put(macdModule.getChartType(), macdModule);

        ChartModule<CandlePoint> kdjModule = new TimeLineKdjModule();
        kdjModule.setPaddingLeft(DensityUtil.dpToPx(getContext(), 18f));
        kdjModule.setEnabled(false);
        kdjModule.addDrawingIfAbsent(new TimeLineGridDrawer());
        kdjModule.addDrawingIfAbsent(new TimeLineKdjLegend());
        kdjModule.addDrawingIfAbsent(new TimeLineKdjDrawer());
        modules.put(kdjModule.getChartType(), kdjModule);

        ChartModule<CandlePoint> rsiModule = new TimeLineRsiModule();
        rsiModule.setPaddingLeft(DensityUtil.dpToPx(getContext(), 18f));
        rsiModule.setEnabled(false);
        rsiModule.addDrawingIfAbsent(new TimeLineGridDrawer());
        rsiModule.addDrawingIfAbsent(new RsiLabelDrawer());
        rsiModule.addDrawingIfAbsent(new RsiLineDrawer());
        modules.put(rsiModule.getChartType(), rsiModule);
    }

    /**
     * Replaces the render's module list with this map's modules in insertion order, enabled or
     * not. Anything the render held that is not in the map is dropped, so on a depth-model chart
     * the depth module added in setupChart is lost.
     */
    @SuppressWarnings("all")
    private void applyModules(Chart chart) {
        AbsRender render = chart.getRender();
        render.getModules().clear();
        for (Map.Entry<IndicatorType, ChartModule> item : modules.entrySet()) {
            render.addModule(item.getValue());
        }
    }

    /**
     * Extrema types are additive: the module is turned on and appended to enabledTypes only if it
     * was off, so the result is true exactly when something changed and no type is listed twice.
     * Any other module class goes through selectExclusive instead; an unknown type is logged and
     * returns false.
     */
    public boolean enableModule(IndicatorType type) {
        if (!modules.containsKey(type)) {
            LogUtils2.i(TAG, "please add your module when initChartModules().....");
            return false;
        }
        ChartModule module = modules.get(type);
        if (module instanceof ExtremaChartModule) {
            boolean result = false;
            if (module != null && !module.isEnabled()) {
                result = true;
                module.setEnabled(true);
                enabledTypes.add(type);
            }
            return result;
        } else {
            return selectExclusive(type);
        }
    }

    /**
     * Returns the internal list itself, so callers see later changes and any change they make
     * alters this object's state.
     */
    public List<IndicatorType> getEnabledTypes() {
        return enabledTypes;
    }

    /**
     * Stores the symbol and adds a holding cost line to the candle, time-line and five-day main
     * modules; each lookup is cast, so those three keys must map to those module classes.
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
        ChartIndicators.addHoldingCostLine((CandleChartModule) modules.get(IndicatorType.CANDLE), this.symbol);
        ChartIndicators.addHoldingCostLine((TertiaryChartModule) modules.get(IndicatorType.TIME), this.symbol);
        ChartIndicators.addHoldingCostLine((TertiaryChartModule) modules.get(IndicatorType.FIVEDAY_MAIN), this.symbol);
    }

    /**
     * Mirror of enableModule for extrema types: the module is turned off and removed from
     * enabledTypes only if it was on. Other types go to selectExclusive, which enables that type
     * when it is off and returns false when it is already on.
     */
    public boolean disableModule(IndicatorType type) {
        if (!modules.containsKey(type)) {
            return false;
        }
        ChartModule module = modules.get(type);
        if (module instanceof ExtremaChartModule) {
            boolean result = false;
            if (module != null && module.isEnabled()) {
                result = true;
                module.setEnabled(false);
                enabledTypes.remove(type);
            }
            return result;
        } else {
            return selectExclusive(type);
        }
    }

    /**
     * Re-applies the candle configuration for a new display type and symbol, then pushes the whole
     * map to the render. Putting under an existing key keeps that key's place in a LinkedHashMap,
     * so when the returned module's type is CANDLE it stays first in render order.
     */
    public void resetCandleModule(CandleModuleDisplayType type, Chart chart, String symbol) {
        this.symbol = symbol;
        ChartModule cd = modules.get(IndicatorType.CANDLE);
        cd = ChartIndicators.applyChartConfig((CandleChartModule) cd, type, symbol, getContext());
        modules.put(cd.getChartType(), cd);
        applyModules(chart);
    }

    // Enables the module and disables the other enabled modules of the same kind
    public boolean selectExclusive(IndicatorType type) {
        if (!modules.containsKey(type)) {
            return false;
        }
        // Cleared only after the checks below, so an already-enabled type returns false with the
        // list left as it was.
        Class exclusiveClass;
        ChartModule module = modules.get(type);
        if (module == null || module.isEnabled()) return false;
        enabledTypes.clear();
        module.setEnabled(true);
        // Exclusivity is by class: a tertiary module only displaces other enabled tertiary
        // modules, and anything else displaces enabled extrema modules.
        if (module instanceof TertiaryChartModule) {
            exclusiveClass = TertiaryChartModule.class;
        } else {
            exclusiveClass = ExtremaChartModule.class;
        }
        // One pass both disables rivals and rebuilds enabledTypes from what is still on, in map
        // order. Example: with VOLUME and KDJ on and MACD selected, all extrema modules, VOLUME
        // and KDJ are turned off and enabledTypes ends as MACD plus any enabled modules outside
        // the extrema class, in map order.
        for (Map.Entry<IndicatorType, ChartModule> item : modules.entrySet()) {
            if (item.getValue().isEnabled() && exclusiveClass.isInstance(item.getValue())
                    && item.getKey() != type) {
                item.getValue().setEnabled(false);
            } else if (item.getValue().isEnabled()) {
                enabledTypes.add(item.getKey());
            }
        }
        return true;
    }

    /**
     * Turns off every module that ChartIndicators.isFiveDayType rejects, swaps in the five-day
     * cursor, enables the five-day main chart with a holding cost line for the current symbol, and
     * rebuilds the render's module list. Five-day sub-charts that were already on stay on.
     */
    public void switchToFiveDay(Chart chart) {
        for (Map.Entry<IndicatorType, ChartModule> item : modules.entrySet()) {
            ChartModule module = item.getValue();
            if (!ChartIndicators.isFiveDayType(module)) {
                module.setEnabled(false);
            }
        }

        if (chart.getRender().getDrawings().items.contains(timeLineDrawing)) {
            chart.getRender().getDrawings().items.remove(timeLineDrawing);
        }
        if (chart.getRender().getDrawings().items.contains(candleDrawing)) {
            chart.getRender().getDrawings().items.remove(candleDrawing);
        }
        // The contains checks let switches repeat without adding a drawing twice; the five-day
        // cursor is appended at the end of the drawing list.
        if (!chart.getRender().getDrawings().items.contains(fiveDayDrawing)) {
            chart.getRender().getDrawings().items.add(fiveDayDrawing);
        }
        // Enabled after the loop so the main chart ends up on regardless of what the loop did.
        modules.get(IndicatorType.FIVEDAY_MAIN).setEnabled(true);
        ChartIndicators.addHoldingCostLine((TertiaryChartModule) modules.get(IndicatorType.FIVEDAY_MAIN), symbol);
        applyModules(chart);
    }

    /**
     * Only time-line and five-day modules are turned off, so K-line indicator sub-charts that were
     * on come back with the candle chart. No holding cost line is added here, unlike the other two
     * switches.
     */
    public void switchToCandle(Chart chart) {
        for (Map.Entry<IndicatorType, ChartModule> item : modules.entrySet()) {
            ChartModule module = item.getValue();
            if (ChartIndicators.isTimeType(module) || ChartIndicators.isFiveDayRange(module)) {
                module.setEnabled(false);
            }
        }
        if (chart.getRender().getDrawings().items.contains(timeLineDrawing)) {
            chart.getRender().getDrawings().items.remove(timeLineDrawing);
        }
        if (chart.getRender().getDrawings().items.contains(fiveDayDrawing)) {
            chart.getRender().getDrawings().items.remove(fiveDayDrawing);
        }
        if (!chart.getRender().getDrawings().items.contains(candleDrawing)) {
            // Inserted at 0 rather than appended, matching the position setupChart gave it.
            chart.getRender().getDrawings().insert(0, candleDrawing);
        }
        modules.get(IndicatorType.CANDLE).setEnabled(true);
        applyModules(chart);
    }


    /**
     * Like switchToFiveDay but keeps only modules ChartIndicators.isTimeType accepts, appends the
     * time-line crosshair, and enables the TIME main chart with its holding cost line.
     */
    public void switchToTime(Chart chart) {
        for (Map.Entry<IndicatorType, ChartModule> item : modules.entrySet()) {
            ChartModule module = item.getValue();
            if (!ChartIndicators.isTimeType(module)) {
                module.setEnabled(false);
            }
        }
        if (!chart.getRender().getDrawings().items.contains(timeLineDrawing)) {
            chart.getRender().getDrawings().items.add(timeLineDrawing);
        }
        if (chart.getRender().getDrawings().items.contains(candleDrawing)) {
            chart.getRender().getDrawings().items.remove(candleDrawing);
        }
        if (chart.getRender().getDrawings().items.contains(fiveDayDrawing)) {
            chart.getRender().getDrawings().items.remove(fiveDayDrawing);
        }
        modules.get(IndicatorType.TIME).setEnabled(true);
        ChartIndicators.addHoldingCostLine((TertiaryChartModule) modules.get(IndicatorType.TIME), symbol);
        applyModules(chart);
    }

    /**
     * Does nothing for a type with no module; otherwise passes the value straight to
     * setLabelHeight.
     */
    public void setModuleHeight(IndicatorType type, float flag) {
        ChartModule module = modules.get(type);
        if (module != null) {
            module.setLabelHeight(flag);
        }
    }

}
