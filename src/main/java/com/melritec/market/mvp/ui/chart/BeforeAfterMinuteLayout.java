/*
 * Builds a two-panel minute chart, with a main time-line module above a volume module, inside a
 * ConstraintLayout and binds them to each Chart child once inflation finishes. onFinishInflate
 * must run initFields, then initModules, then bindCharts, because bindCharts hands the
 * already-filled modules map to the chart's render. After that, getModule, selectModule and
 * enableModule switch modules on or off through their enabled flag and record the enabled types in
 * enabledModules.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ll.chart.Chart;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.timeLine.ImageTextDrawer;
import com.ll.chart.drawing.timeLine.TimeLineCrosshair;
import com.ll.chart.drawing.timeLine.TimeLineGridDrawer;
import com.ll.chart.drawing.timeLine.TimeLineGridDrawing;
import com.ll.chart.drawing.timeLine.TimeLineLabelDrawing;
import com.ll.chart.drawing.timeLine.VolumeDrawer;
import com.ll.chart.drawing.timeLine.VolumeLabelDrawer;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.module.base.ExtremaChartModule;
import com.ll.chart.module.base.TertiaryChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.core.uitls.LogUtils2;

import chart.ChartBinding;
import chart.timeline.TimeLineChart;
import chart.module.MinuteBeforeAfterModule;
import chart.module.VolumeBeforeAfterModule;
import chart.style.CandleChartStyle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BeforeAfterMinuteLayout extends ConstraintLayout {
    private static final String TAG = "BeforeAfterMinuteLayout";
    /**
     * 控制chart的数据
     */
    private ChartBinding chartManager;
    /**
     * Assigned only in bindCharts, from the last Chart child found, so setCounterId works only
     * after inflation with at least one Chart child.
     */
    private CandleRender render;
    /**
     * LinkedHashMap keeps insertion order, so modules are added to the render main first, then
     * volume.
     */
    private LinkedHashMap<IndicatorType, ChartModule> modules;
    private TimeLineCrosshair timeLineDrawer;
    /**
     * 选中的附图
     */
    private List<IndicatorType> enabledModules;

    public BeforeAfterMinuteLayout(Context context) {
        this(context, null);
    }

    public BeforeAfterMinuteLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeforeAfterMinuteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initFields() {
        chartManager = new ChartBinding();
        modules = new LinkedHashMap<>();
        enabledModules = new ArrayList<>();
    }

    private void bindCharts() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof Chart) {
                Chart chart = (Chart) child;
                // Each chart's render is cast to CandleRender, so every Chart child is expected to
                // use one.
                render = (CandleRender) chart.getRender();
                // Only CANDLE charts receive the modules; charts of any other model are still
                // bound to chartManager.
                switch (chart.getRenderModel()) {
                    case CANDLE:
                        timeLineDrawer = new TimeLineCrosshair();
                        render.removeDrawing(timeLineDrawer);
                        for (Map.Entry<IndicatorType, ChartModule> indicatorTypeChartModuleEntry : modules.entrySet()) {
                            render.addModule(indicatorTypeChartModuleEntry.getValue());
                        }
                        break;
                }
                chartManager.setChart(chart);
            }
        }
    }

    private void initModules() {
        // Clearing first means a repeat call rebuilds the map rather than adding to it.
        modules.clear();

        //addModule . 这里的顺序就决定了图中之间的关系
        MinuteBeforeAfterModule mainModule = new MinuteBeforeAfterModule();
        mainModule.setPaddingRight(DensityUtil.dp2px(getContext(), 18f));
        mainModule.addDrawingIfAbsent(new TimeLineGridDrawing());
        mainModule.addDrawingIfAbsent(new ImageTextDrawer());
        mainModule.addDrawingIfAbsent(new TimeLineLabelDrawing());
        mainModule.addDrawingIfAbsent(new TimeLineChart());
        // Modules are keyed by their own chart type, so a second module with the same type would
        // replace the first.
        modules.put(mainModule.getChartType(), mainModule);

        VolumeBeforeAfterModule volumeModule = new VolumeBeforeAfterModule();
        volumeModule.setPaddingLeft(DensityUtil.dp2px(getContext(), 18f));
        volumeModule.addDrawingIfAbsent(new TimeLineGridDrawer());
        volumeModule.addDrawingIfAbsent(new VolumeLabelDrawer());
        volumeModule.addDrawingIfAbsent(new VolumeDrawer());
        modules.put(volumeModule.getChartType(), volumeModule);
    }

    /**
     * 按类型获取附图模块
     */
    public ChartModule getModule(IndicatorType type) {
        return modules.get(type);
    }

    /**
     * 选择附图的数据呈现
     */
    public boolean selectModule(IndicatorType type) {

        // Unknown types are rejected before enabledModules is touched.
        if (!modules.containsKey(type)) {
            return false;
        }
        // The list is rebuilt below from the modules' enabled flags rather than updated.
        enabledModules.clear();
        ChartModule selectedModule = modules.get(type);

        // Selecting a module that is already enabled returns false, and enabledModules stays empty
        // because it was already cleared.
        if (selectedModule != null && !selectedModule.isEnabled()) {
            selectedModule.setEnabled(true);
        } else {
            return false;
        }

        // Exclusivity is by family: a tertiary selection competes only with other
        // TertiaryChartModule instances, while any other selection competes with
        // ExtremaChartModule instances.
        Class c = ExtremaChartModule.class;
        if (selectedModule instanceof TertiaryChartModule) {
            c = TertiaryChartModule.class;
        }

        for (Map.Entry<IndicatorType, ChartModule> item : modules.entrySet()) {

            if (item.getValue().isEnabled()) {
                // For example, selecting tertiary module B while tertiary A and the main module
                // are enabled disables A and records the main module and B.
                if (c.isInstance(item.getValue()) && item.getKey() != type) {
                    item.getValue().setEnabled(false);
                } else {
                    enabledModules.add(item.getKey());
                }
            }
        }
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Order matters: modules must exist before bindCharts hands them to the render.
        initFields();
        initModules();
        bindCharts();
    }

    public void setCounterId(String counterId) {
        CandleChartStyle style = render.getConfig();
        style.title = counterId;
    }

    /**
     * Extrema modules are turned on additively, leaving other enabled modules alone, and any other
     * module type is enabled exclusively through selectModule.
     */
    public boolean enableModule(IndicatorType extremaType) {
        if (!modules.containsKey(extremaType)) {
            LogUtils2.i(TAG, "please add your module when initChartModules().....");
            return false;
        }
        boolean enabledChange = false;
        ChartModule selectedModule = modules.get(extremaType);
        // Returns true only when the module was disabled before this call, so enabling twice
        // yields false the second time.
        if (selectedModule instanceof ExtremaChartModule) {
            if (selectedModule != null && !selectedModule.isEnabled()) {
                selectedModule.setEnabled(true);
                enabledChange = true;
                enabledModules.add(extremaType);
            }
            return enabledChange;
        }
        return selectModule(extremaType);
    }

}
