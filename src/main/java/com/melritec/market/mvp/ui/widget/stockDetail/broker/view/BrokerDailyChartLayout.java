/*
 * Builds the chart container's module set and wires it into the chart views it holds once
 * inflation finishes. onFinishInflate creates the shared map, list and binding object, then
 * registers price, volume and short-sell modules, all disabled, in a LinkedHashMap that keeps
 * insertion order. It then walks the direct children: every Chart is handed to the binding object,
 * and a CANDLE chart also gets the highlight and bottom-grid drawings plus every registered
 * module. toggleChart later enables one module, disables enabled peers of the same base module
 * class and rebuilds the list of enabled keys.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ll.chart.Chart;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.module.base.ExtremaChartModule;
import com.ll.chart.module.base.QuaternaryChartModule;
import com.ll.chart.module.base.SecondaryChartModule;
import com.ll.chart.module.base.TertiaryChartModule;
import com.ll.chart.render.AbsRender;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerAxisMarker;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerBottomGridDrawing;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerChangeLineDrawing;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerExtremaLabelDrawing;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerFocusLineDrawing;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerHorizontalGridDrawing;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerPriceLabelDrawing;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerSharesAxisDrawing;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerShortSellModule;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerTrendLineDrawing;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerValueLabelDrawing;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.module.BrokerVolumeModule;

import app.chart.BrokerHighlightDrawing;
import app.chart.BrokerLeftTextMarker;
import app.chart.GridTextMarker;

import chart.CandlePoint;
import chart.ChartBinding;

import app.chart.module.CandleModule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BrokerDailyChartLayout extends ConstraintLayout {

    /**
     * Keyed by each module's getChartType(); registration order fixes both the order modules reach
     * the candle render and the order of selectedKeys.
     */
    private LinkedHashMap<IndicatorType, ChartModule> moduleMap;
    /**
     * Keys of the modules left enabled after the last toggleChart call on a registered type, in
     * map order.
     */
    private List<IndicatorType> selectedKeys;
    private ChartBinding chartManager;
    private String counterId;

    public BrokerDailyChartLayout(Context context) {
        this(context, null);
    }

    public BrokerDailyChartLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrokerDailyChartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 配置图表渲染器：分析当前页面所有图表视图，绑定到管理器。
     * <p>
     * 遍历所有子视图，识别 Chart 实例，配置特定的绘制层和模块。
     * </p>
     */
    private void setupChartRenders() {
        // Only direct children are inspected; a Chart nested in another ViewGroup is neither
        // configured nor bound.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof Chart) {
                Chart chartView = (Chart) child;
                AbsRender render = chartView.getRender();

                // 特殊配置：针对主K线图表
                switch (chartView.getRenderModel()) {
                    // Only a CANDLE chart receives drawings and modules; any other Chart child is
                    // still bound to chartManager below.
                    case CANDLE:
                        // 1. 设置高亮样式：网格指示
                        BrokerHighlightDrawing highlight = new BrokerHighlightDrawing();
                        // 网格指示样式
                        highlight.addMarker(new GridTextMarker());
                        // 左侧指示内容模板
                        highlight.addMarker(new BrokerLeftTextMarker());
                        // 坐标轴指示
                        highlight.addMarker(new BrokerAxisMarker());
                        render.addDrawing(0, highlight);

                        // 网格底部内容
                        render.addDrawing(1, new BrokerBottomGridDrawing());

                        // 2. 注册业务模块到渲染器
                        for (Map.Entry<IndicatorType, ChartModule> entry : moduleMap.entrySet()) {
                            // Depends on registerModules having run first; modules arrive disabled
                            // and show only after toggleChart.
                            render.addModule(entry.getValue());
                        }
                        break;

                    default:
                        break;
                }

                // 将视图与管理器关联
                chartManager.setChart(chartView);
            }
        }
    }

    /**
     * 注册图表业务模块：实例化并注册所有需要的展示模块。
     * <p>
     * 价格趋势、成交量、做空趋势模块，注册时均为关闭状态。
     * </p>
     */
    private void registerModules() {
        // Clearing makes a repeated call build a fresh set; a module reporting the same chart type
        // as an earlier one would replace it under that key.
        moduleMap.clear();

        // --- 价格K线模块 ---
        ChartModule<CandlePoint> priceModule = new CandleModule();
        // 核心主绘制：趋势线
        priceModule.addDrawingIfAbsent(new BrokerTrendLineDrawing());
        // 价格极值标注
        priceModule.addDrawingIfAbsent(new BrokerExtremaLabelDrawing());
        // 横向网格线
        priceModule.addDrawingIfAbsent(new BrokerHorizontalGridDrawing());
        // 默认关闭
        priceModule.setEnabled(false);
        moduleMap.put(priceModule.getChartType(), priceModule);

        // --- 成交量模块 ---
        ChartModule<CandlePoint> volumeModule = new BrokerVolumeModule();
        volumeModule.addDrawingIfAbsent(new BrokerChangeLineDrawing());
        volumeModule.addDrawingIfAbsent(new BrokerValueLabelDrawing());
        volumeModule.setLabelCount(1);
        volumeModule.setEnabled(false);
        moduleMap.put(volumeModule.getChartType(), volumeModule);

        // --- 做空趋势模块 ---
        ChartModule<CandlePoint> shortSellModule = new BrokerShortSellModule();
        shortSellModule.addDrawingIfAbsent(new BrokerFocusLineDrawing());
        shortSellModule.addDrawingIfAbsent(new BrokerPriceLabelDrawing());
        shortSellModule.addDrawingIfAbsent(new BrokerSharesAxisDrawing());
        shortSellModule.setEnabled(false);
        moduleMap.put(shortSellModule.getChartType(), shortSellModule);
    }

    /**
     * 初始化核心依赖字段。
     */
    private void initFields() {
        chartManager = new ChartBinding();
        moduleMap = new LinkedHashMap<>();
        selectedKeys = new ArrayList<>();
    }

    /**
     * 切换指定图表模块的显示状态。
     * 
     * @param type 图表类型指示索引
     * @return true 如果成功找到并切换了状态
     */
    public boolean toggleChart(IndicatorType type) {
        // An unregistered type returns false before selectedKeys is touched.
        if (!moduleMap.containsKey(type)) {
            return false;
        }

        // Cleared before the enabled check, so a call on an already enabled module returns false
        // and leaves selectedKeys empty.
        selectedKeys.clear();
        ChartModule module = moduleMap.get(type);

        // This method only turns modules on; an already enabled module stays on and false is
        // returned.
        if (module == null || module.isEnabled()) {
            return false;
        }

        // 切换目标添加新的激活状态
        module.setEnabled(true);

        // 互斥逻辑：同层级图表只允许单显
        Class<? extends ChartModule> targetClass = (module instanceof TertiaryChartModule)
            ? TertiaryChartModule.class
            : (module instanceof ExtremaChartModule)
                ? ExtremaChartModule.class
                : (module instanceof QuaternaryChartModule)
                    ? QuaternaryChartModule.class
                    : (module instanceof SecondaryChartModule)
                        ? SecondaryChartModule.class
                        : TertiaryChartModule.class;

        // The base class is the first instanceof match in the order Tertiary, Extrema, Quaternary,
        // Secondary, else Tertiary, so a module extending several is grouped by the earliest.
        // Example: with VOLUME on, toggling SHORT_SELL turns VOLUME off if both share that class,
        // and selectedKeys ends with the remaining enabled keys in map order.
        for (Map.Entry<IndicatorType, ChartModule> entry : moduleMap.entrySet()) {
            if (entry.getValue().isEnabled() && targetClass.isInstance(entry.getValue())) {
                if (entry.getKey() != type) {
                    entry.getValue().setEnabled(false);
                }
            }

            // Checked after the possible disable above, so a module switched off in this iteration
            // is not recorded.
            if (entry.getValue().isEnabled()) {
                this.selectedKeys.add(entry.getKey());
            }
        }

        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Order matters: moduleMap and chartManager must exist before registerModules fills the
        // map, and the map must be filled before setupChartRenders copies it into the candle
        // render; children exist only once inflation is done, so this cannot run in the
        // constructor.
        initFields();
        registerModules();
        setupChartRenders();
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }
}
