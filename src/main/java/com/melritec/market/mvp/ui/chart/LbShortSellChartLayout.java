/*
 * Hosts chart views in a ConstraintLayout and wires them up after inflation: initFields,
 * initModules and setupRenders must run in that order, because the module map has to exist and be
 * filled before the renders receive it. Four modules (candle, volume, percent and line) are
 * created disabled, each with its own drawings. Each child whose render model is CANDLE gets a
 * highlight layer with price, grid-text and volume markers, a grid layer and every module.
 * switchModule later enables one module and turns off the other enabled modules of the same
 * category.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import chart.CandlePoint;
import chart.ChartBinding;

import com.ll.chart.Chart;
import com.ll.chart.drawing.kline.LabelDrawing;
import com.ll.chart.drawing.shortSell.AxisDrawing;
import com.ll.chart.drawing.shortSell.GridDrawing;
import com.ll.chart.drawing.shortSell.HighlightDrawing;
import com.ll.chart.drawing.shortSell.PercentGridDrawing;
import com.ll.chart.drawing.shortSell.PercentLabelDrawing;
import com.ll.chart.drawing.shortSell.ShortSellAreaDrawing;
import com.ll.chart.drawing.shortSell.ShortSellAxisLabelDrawing;
import com.ll.chart.drawing.shortSell.ShortSellLineDrawing;
import com.ll.chart.drawing.shortSell.ShortSellPointDrawing;
import com.ll.chart.drawing.shortSell.VolumeBarDrawing;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.marker.GridTextMarker;
import com.ll.chart.marker.PriceMarker;
import com.ll.chart.marker.VolumeMarker;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.module.base.ExtremaChartModule;
import com.ll.chart.module.base.QuaternaryChartModule;
import com.ll.chart.module.base.SecondaryChartModule;
import com.ll.chart.module.base.TertiaryChartModule;
import com.ll.chart.render.AbsRender;

import extramodule.LineModule;
import extramodule.PercentModule;

import app.chart.module.CandleModule;
import app.chart.module.VolumeModule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LbShortSellChartLayout extends ConstraintLayout {
    private String counterId;
    private ChartBinding chartBinder;
    private LinkedHashMap<IndicatorType, ChartModule> chartModules;
    private List<IndicatorType> visibleKeys;

    public LbShortSellChartLayout(Context context) {
        this(context, null);
    }

    public LbShortSellChartLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LbShortSellChartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The children only exist once inflation has finished, so all setup waits until here.
        super.onFinishInflate();
        initFields();
        initModules();
        setupRenders();
    }

    private void setupRenders() {
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            Chart chart;
            View view = this.getChildAt(i);
            if (view instanceof Chart) {
                chart = (Chart) view;
                AbsRender render = chart.getRender();
                // Only CANDLE charts get layers and modules: highlight goes at drawing index 0 and
                // grid at index 1.
                switch (chart.getRenderModel()) {
                    case CANDLE:
                        HighlightDrawing highlightDrawing = new HighlightDrawing();
                        highlightDrawing.addMarker(new PriceMarker());
                        highlightDrawing.addMarker(new GridTextMarker());
                        highlightDrawing.addMarker(new VolumeMarker());
                        render.addDrawing(0, highlightDrawing);
                        GridDrawing gridDrawing = new GridDrawing();
                        render.addDrawing(1, gridDrawing);
                        // Modules are added in the map's insertion order.
                        for (Map.Entry<IndicatorType, ChartModule> typeChartModuleEntry : chartModules.entrySet()) {
                            render.addModule(typeChartModuleEntry.getValue());
                        }
                        break;
                    default:
                        break;
                }
                // Every Chart child goes to the binder, whatever its render model.
                chartBinder.setChart(((Chart) view));
            }
        }
    }

    private void initModules() {
        chartModules.clear();

        // Each module is keyed by its own getChartType(), so a later module that reports the same
        // type replaces the earlier one; all start disabled until switchModule enables one.
        ChartModule<CandlePoint> candleModule = new CandleModule();
        candleModule.addDrawingIfAbsent(new ShortSellAreaDrawing());
        candleModule.addDrawingIfAbsent(new ShortSellAxisLabelDrawing());
        candleModule.addDrawingIfAbsent(new AxisDrawing());
        candleModule.setEnabled(false);
        chartModules.put(candleModule.getChartType(), candleModule);


        ChartModule<CandlePoint> volumeModule = new VolumeModule();
        volumeModule.addDrawingIfAbsent(new VolumeBarDrawing());
        volumeModule.addDrawingIfAbsent(new LabelDrawing());
        volumeModule.setEnabled(false);
        chartModules.put(volumeModule.getChartType(), volumeModule);

        ChartModule<CandlePoint> percentModule = new PercentModule();
        percentModule.addDrawingIfAbsent(new ShortSellPointDrawing());
        percentModule.addDrawingIfAbsent(new PercentLabelDrawing());
        percentModule.addDrawingIfAbsent(new PercentGridDrawing());
        percentModule.setEnabled(false);
        chartModules.put(percentModule.getChartType(), percentModule);


        ChartModule<CandlePoint> lineModule = new LineModule();
        lineModule.addDrawingIfAbsent(new ShortSellLineDrawing());
        lineModule.setEnabled(false);
        chartModules.put(lineModule.getChartType(), lineModule);
    }

    private void initFields() {
        chartBinder = new ChartBinding();
        chartModules = new LinkedHashMap<>();
        visibleKeys = new ArrayList<>();
    }

    public boolean switchModule(IndicatorType key) {
        // Returns false for an unknown key, a null module or one that is already enabled;
        // visibleKeys is cleared before the enabled check, so the last case still empties it.
        if (!chartModules.containsKey(key)) {
            return false;
        }
        visibleKeys.clear();
        ChartModule selected = chartModules.get(key);
        if (selected == null || selected.isEnabled()) {
            return false;
        }
        // 开启当前key
        selected.setEnabled(true);
        // 关闭同类型指标
        Class needCloseClass = TertiaryChartModule.class;
        if (!(selected instanceof TertiaryChartModule)) {
            if (selected instanceof ExtremaChartModule) {
                needCloseClass = ExtremaChartModule.class;
            } else if (selected instanceof QuaternaryChartModule) {
                needCloseClass = QuaternaryChartModule.class;
            } else if (selected instanceof SecondaryChartModule) {
                needCloseClass = SecondaryChartModule.class;
            }
        }
        // Rebuilds visibleKeys in insertion order: the selected key plus every enabled module
        // outside the closed category, while enabled modules inside it other than the key are
        // switched off.
        for (Map.Entry<IndicatorType, ChartModule> entry : chartModules.entrySet()) {
            if (entry.getValue().isEnabled() && needCloseClass.isInstance(entry.getValue())) {
                // 关闭非选择的key
                if (entry.getKey() != key) {
                    entry.getValue().setEnabled(false);
                } else {
                    visibleKeys.add(entry.getKey());
                }
            } else if (entry.getValue().isEnabled()) {
                visibleKeys.add(entry.getKey());
            }
        }

        return true;
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }
}
