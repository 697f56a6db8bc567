/*
 * Computes the candlestick chart's Y range one point at a time. Each bound point first widens the
 * running range by its low and high. Then, depending on which drawing plugins are attached, the
 * range is widened by the enabled MA line values, the BBI value, the enabled secondary line values
 * and the BOLL up/down values at the same position. Each stage reads the current min/max, widens
 * it and stores new FormattedValue objects, so later stages build on the earlier ones. A zero
 * value in any indicator series is treated as absent and skipped.
 */
package app.chart.module;

import chart.CandlePoint;
import chart.FormattedValue;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.kline.BollDrawing;
import com.ll.chart.drawing.kline.LinePathDrawing;
import com.ll.chart.drawing.kline.MultiMaDrawing;
import com.ll.chart.drawing.kline.MultiMaDrawing2;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.TertiaryChartModule;
import com.ll.chart.render.AbsRender;

/**
 * 描述:蜡烛图模块
 */
public class CandleModule extends TertiaryChartModule<CandlePoint> {
    public CandleModule() {
        super(IndicatorType.CANDLE);
    }

    /**
     * Scans getDrawings() and returns true as soon as one attached drawing is an instance of
     * clazz, subclasses included. It returns false when none match or the list is empty.
     */
    private boolean hasDrawingType(Class<? extends BaseDrawing> clazz) {
        //哪些绘图插件可以计算单位的显示最大和最小值
        for (BaseDrawing<? extends AbsRender> drawing : getDrawings()) {
            if (clazz.isInstance(drawing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindData(int position, CandlePoint point, KlineAdapter adapter) {
        // A null point leaves the range untouched.
        if (point != null) {
            // The flags are computed once per point. MultiMaDrawing2 gates the stage that reads
            // the MA lines, and MultiMaDrawing gates the stage that reads the secondary lines.
            boolean hasSecondary = hasDrawingType(MultiMaDrawing2.class);
            /*! \brief 是否有好布林线 */
            boolean hasBoll = hasDrawingType(BollDrawing.class);
            /*! \brief 是否有均线 */
            boolean hasFocus = hasDrawingType(MultiMaDrawing.class);
            boolean hasPath = hasDrawingType(LinePathDrawing.class);

            /*! \brief 判断当前点是否比最小值要小，如果是，则更新最小值 */
            if (point.getLow().value < getYMin().value) {
                setYMin(point.getLow());
            }

            /*! \brief 判断当前点是否比最大值要大，如果是，则更新最大值 */
            if (point.getHigh().value > getYMax().value) {
                setYMax(point.getHigh());
            }

            if (hasSecondary) {
                // Fresh objects are stored instead of writing into getYMin(), which may be the
                // point's own low/high object stored above.
                FormattedValue max = new FormattedValue();
                FormattedValue min = new FormattedValue();
                float secondaryValueMax = getYMax().value;
                float secondaryValueMin = getYMin().value;
                // Loops over getMaEnabled(). Index i must also exist in getMaLines(), and position
                // must exist in that line. Example: a range of 10..12 with enabled MA values 9.5
                // and 0 becomes 9.5..12, because the 0 is skipped.
                for (int i = 0; i < adapter.getParams().getMaEnabled().size(); i++) {
                    if (!adapter.getParams().getMaEnabled().get(i)) {
                        continue;
                    }
                    float closePrice = adapter.getMaLines().get(i).get(position);
                    if (closePrice != 0) {
                        secondaryValueMax = Math.max(closePrice, secondaryValueMax);
                        secondaryValueMin = Math.min(closePrice, secondaryValueMin);
                    }
                }
                min.value = secondaryValueMin;
                max.value = secondaryValueMax;
                setYMin(min);
                setYMax(max);
            }

            if (hasPath) {
                FormattedValue max = new FormattedValue();
                FormattedValue min = new FormattedValue();
                float lineValueMax = getYMax().value;
                float lineValueMin = getYMin().value;
                // BBI values before getBbiWarmup() are ignored, and the range is only replaced
                // inside this branch.
                if (position >= adapter.getBbiWarmup()) {
                    float bbiValue = adapter.getBbiValues().get(position);
                    if (bbiValue != 0) {
                        lineValueMax = Math.max(bbiValue, lineValueMax);
                    }
                    // As with the max, a zero BBI value leaves the bound unchanged. A range of
                    // 10..12 with a BBI of 12.4 becomes 10..12.4.
                    lineValueMin = bbiValue != 0 ? Math.min(bbiValue, lineValueMin) : lineValueMin;
                    min.value = lineValueMin;
                    max.value = lineValueMax;
                    setYMin(min);
                    setYMax(max);
                }
            }

            if (hasFocus) {
                FormattedValue max = new FormattedValue();
                FormattedValue min = new FormattedValue();
                float focusValueMax = getYMax().value;
                float focusValueMin = getYMin().value;

                // The loop bound comes from getSecondaryParams().size(), but getSecondaryEnabled()
                // and getSecondaryLines() are indexed with the same i, so both must be at least
                // that long.
                for (int i = 0; i < adapter.getParams().getSecondaryParams().size(); i++) {
                    if (adapter.getParams().getSecondaryEnabled().get(i)) {
                        float closePrice = adapter.getSecondaryLines().get(i).get(position);
                        if (closePrice != 0) {
                            focusValueMax = Math.max(closePrice, focusValueMax);
                            focusValueMin = Math.min(closePrice, focusValueMin);
                        }
                    }
                }
                min.value = focusValueMin;
                max.value = focusValueMax;
                setYMin(min);
                setYMax(max);
            }

            // The up value can only raise the max and the down value can only lower the min, and a
            // zero for either is skipped. Example: up 13 and down 0 with a range of 10..12 give
            // 10..13.
            if (hasBoll) {
                FormattedValue max = new FormattedValue();
                FormattedValue min = new FormattedValue();
                float bollValueMax = getYMax().value;
                float bollValueMin = getYMin().value;

                // getBollList() must hold an entry at position.
                float upValue = adapter.getBollList().get(position).up;
                float downValue = adapter.getBollList().get(position).down;
                if (upValue != 0) {
                    bollValueMax = Math.max(upValue, bollValueMax);
                }
                bollValueMin = downValue != 0 ? Math.min(downValue, bollValueMin) : bollValueMin;
                min.value = bollValueMin;
                max.value = bollValueMax;
                setYMin(min);
                setYMax(max);
            }

        }
    }
}
