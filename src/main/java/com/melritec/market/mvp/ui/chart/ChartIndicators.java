/*
 * Static helpers that assemble the drawing set of chart modules. applyChartConfig first installs
 * the base drawings (axis, candles, price line, labels) and strips every main-indicator overlay.
 * It then adds back only the overlay the display type asks for, or swaps the candle view for the
 * zoom line. The holding cost line is added or removed based on the holding found for counterId,
 * the stored cost-line setting and the login and password state, all read through router services.
 * The cost line's drawing class is picked by the module's chart type.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.DualStylePriceLine;
import com.ll.chart.drawing.KlineZoomLineDrawing;
import com.ll.chart.drawing.candle.CandleDrawing;
import com.ll.chart.drawing.fiveday.FiveDayPriceRangeProvider;
import com.ll.chart.drawing.kline.AxisDrawing;
import com.ll.chart.drawing.kline.BollDrawing;
import com.ll.chart.drawing.kline.GridDrawing;
import com.ll.chart.drawing.kline.HorizontalLineDrawing;
import com.ll.chart.drawing.kline.LabelDrawing;
import com.ll.chart.drawing.kline.LinePathDrawing;
import com.ll.chart.drawing.kline.MultiMaDrawing;
import com.ll.chart.drawing.kline.MultiMaDrawing2;
import com.ll.chart.drawing.timeLine.TimeLinePriceLine;
import com.ll.chart.enumeration.CandleModuleDisplayType;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.module.base.TertiaryChartModule;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.config.IndicatorSettingsStore;
import app.chart.module.CandleModule;

public class ChartIndicators {

    /**
     * k线配置
     *
     * @param module     CandleModule
     * @param indicators CandleModuleDisplayType
     * @return CandleModule
     */

    public static CandleModule applyChartConfig(CandleModule module, CandleModuleDisplayType indicators, String counterId, Context context) {
        // A null module is replaced by a fresh CandleModule, so callers must use the returned
        // instance rather than their argument.
        if (module == null) {
            module = new CandleModule();
        }
        // Defaults run before the switch and remove all four overlays, so the switch only adds the
        // one wanted; a display type not listed in the cases keeps the base drawings alone.
        addDefaultDrawings(module, counterId);
        // Apply candle display type (main indicators: MA, BOLL, EMA, BBI)
        CandleModuleDisplayType displayType = indicators;
        // indicators must be non-null; switching on a null enum reference throws
        // NullPointerException.
        switch (displayType) {
            case MA:
            case BOLL:
            case EMA:
            case BBI:
                addMainIndicator(module, displayType);
                break;
            // KLINE_ONLY keeps the base drawings and only drops a zoom line left from an earlier
            // ZOOM_LINE configuration.
            case KLINE_ONLY:
                module.removeDrawings(KlineZoomLineDrawing.class);
                break;
            case ZOOM_LINE:
                module.addDrawingIfAbsent(new KlineZoomLineDrawing());
                module.addDrawingIfAbsent(new LabelDrawing());

                // ZOOM_LINE replaces the candle view: candles, the dual-style price line, the
                // HorizontalLineDrawing cost line and every overlay are removed, leaving axis,
                // labels, zoom line and the grid added below.
                module.removeDrawings(DualStylePriceLine.class);
                module.removeDrawings(HorizontalLineDrawing.class);
                module.removeDrawings(CandleDrawing.class);
                module.removeDrawings(BollDrawing.class);
                module.removeDrawings(MultiMaDrawing2.class);
                module.removeDrawings(MultiMaDrawing.class);
                module.removeDrawings(LinePathDrawing.class);
                break;
        }
        // These steps run for every display type; the 18 dp right padding is converted to pixels
        // for the context's screen density.
        module.setEnabled(false);
        module.addDrawingIfAbsent(new GridDrawing());
        module.setPaddingRight(DensityUtil.dpToPx(context, 18.0F));
        return module;
    }

    /**
     * The CandleModule test comes first, so a candle module gets a plain HorizontalLineDrawing
     * whatever its chart type; time-share types get TimeLinePriceLine, five-day types
     * FiveDayPriceRangeProvider, and anything else the plain line.
     */
    private static HorizontalLineDrawing createCostLine(TertiaryChartModule module) {
        if (module instanceof CandleModule) {
            return new HorizontalLineDrawing();
        }
        if (isTimeType(module)) {
            return new TimeLinePriceLine();
        }
        if (isFiveDayType(module)) {
            return new FiveDayPriceRangeProvider();
        }
        return new HorizontalLineDrawing();
    }

    /**
     * Keeps only the overlay matching indicator and removes the other three plus any zoom line, so
     * repeated calls never stack overlays: BBI maps to LinePathDrawing, EMA to MultiMaDrawing, MA
     * to MultiMaDrawing2, BOLL to BollDrawing.
     */
    private static void addMainIndicator(CandleModule module, CandleModuleDisplayType indicator) {

        module.removeDrawings(KlineZoomLineDrawing.class);
        if (indicator == CandleModuleDisplayType.BBI) {
            if (module.findDrawing(LinePathDrawing.class) == null)
                module.addDrawingIfAbsent(new LinePathDrawing());
        } else {
            module.removeDrawings(LinePathDrawing.class);
        }
        if (indicator == CandleModuleDisplayType.EMA) {
            if (module.findDrawing(MultiMaDrawing.class) == null)
                module.addDrawingIfAbsent(new MultiMaDrawing());
        } else {
            module.removeDrawings(MultiMaDrawing.class);
        }
        if (indicator == CandleModuleDisplayType.MA) {
            if (module.findDrawing(MultiMaDrawing2.class) == null)
                module.addDrawingIfAbsent(new MultiMaDrawing2());
        } else {
            module.removeDrawings(MultiMaDrawing2.class);
        }
        if (indicator == CandleModuleDisplayType.BOLL) {
            if (module.findDrawing(BollDrawing.class) == null)
                module.addDrawingIfAbsent(new BollDrawing());
        } else {
            module.removeDrawings(BollDrawing.class);
        }
    }

    /**
     * Base drawings are added only where absent, so repeated configuration does not duplicate
     * them.
     */
    private static void addDefaultDrawings(CandleModule module, String counterId) {
        module.addDrawingIfAbsent(new AxisDrawing());
        module.addDrawingIfAbsent(new CandleDrawing());
        module.addDrawingIfAbsent(new DualStylePriceLine());
        module.addDrawingIfAbsent(new LabelDrawing());

        module.removeDrawings(MultiMaDrawing2.class);
        module.removeDrawings(MultiMaDrawing.class);
        module.removeDrawings(LinePathDrawing.class);
        module.removeDrawings(BollDrawing.class);

        addHoldingCostLine(module, counterId);
    }

    public static boolean isFiveDayType(ChartModule module) {
        switch (module.getChartType()) {
            case FIVEDAY_MAIN:
            case FIVEDAY_MACD:
            case FIVEDAY_KDJ:
            case FIVEDAY_RSI:
            case FIVEDAY_VOL:
                return true;
            default:
                return false;
        }
    }

    /**
     * Unlike isFiveDayType this compares native integer codes, so it counts any IndicatorType
     * whose code is at or above FIVEDAY_MAIN's and depends on the enum's numeric order.
     */
    public static boolean isFiveDayRange(ChartModule module){
        return module.getChartType().getNativeInt() >= IndicatorType.FIVEDAY_MAIN.getNativeInt();
    }

    public static boolean isTimeType(ChartModule module) {
        switch (module.getChartType()) {
            case TIME:
            case TIME_KDJ:
            case TIME_MACD:
            case TIME_RSI:
            case TIME_VOL:
                return true;
            default:
                return false;
        }
    }

    /**
     * An empty counterId or no holding returns without touching the module, so an earlier cost
     * line stays. The line is shown only when the setting is on, the parsed quantity is above
     * zero, and the user is not logged in or has a trade password set; otherwise
     * HorizontalLineDrawing drawings are removed.
     */
    public static void addHoldingCostLine(TertiaryChartModule klineChartModule, String counterId) {
        if (StringHelper2.isEmpty(counterId)) return;
        final WealthService wealthService = RouterTable.INSTANCE.wealthRoute().get();
        final TradeService tradeService = RouterTable.INSTANCE.tradeRoute().get();
        final AccountService accountService = RouterTable.INSTANCE.accountRoute().get();
        final StockHold stockHold = wealthService.findStockHold(counterId);
        if (stockHold == null) return;
        boolean add = IndicatorSettingsStore.getInstance().isPositionCostLineShow();
        // Quantity and cost are strings parsed with NumberUtils.toFloat; a quantity of 0 or less
        // takes the removal branch.
        float holdingSize = NumberUtils.toFloat(stockHold.quantity);
        boolean isLoggedAccount = accountService.isLoggedIn();
        boolean isAllowedAdd = !isLoggedAccount || tradeService.isPwdSet();
        if (klineChartModule != null) {
            if (add && holdingSize > 0 && isAllowedAdd) {
                String costPrice = stockHold.getCost();
                // The drawing class depends on the module kind; any cost line already present is
                // removed first, so the new y value always takes effect.
                HorizontalLineDrawing horizontalLineDrawing = createCostLine(klineChartModule);
                horizontalLineDrawing.setYValue(NumberUtils.toFloat(costPrice));
                klineChartModule.removeDrawings(horizontalLineDrawing.getClass());
                klineChartModule.addDrawingIfAbsent(horizontalLineDrawing);
            } else {
                klineChartModule.removeDrawings(HorizontalLineDrawing.class);
            }
        }
    }

}
