package com.ll.chart.compat;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.module.base.QuaternaryChartModule;
import com.ll.chart.module.base.SecondaryChartModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import chart.ChartPoint;
import chart.style.ChartStyle;

/**
 * Util for measure view size and location
 */
public class ChartMeasurer {

    private static final String TAG = "MeasureUtils";

    /**
     * Indicator modules, excluding {@link QuaternaryChartModule} and {@link SecondaryChartModule}
     */
    private final List<ChartModule> modules = new ArrayList<>();

    private final ChartStyle settings;

    private float[] sourceCoords;
    private float[] outputCoords;

    private boolean dirty = true;

    private int visibleCount = 0;

    private final Rect bounds = new Rect();

    public ChartMeasurer(@NonNull ChartStyle settings) {
        this.settings = settings;

        final TextPaint fillPaint = new TextPaint();
        fillPaint.setTextSize(settings.labelTextSize);
        fillPaint.setTypeface(ChartFonts.typeface);
        DensityUtil.measure(fillPaint, bounds);
    }

    /**
     * 获取子模块的默认高度比值
     */
    private float heightRatio(IndicatorType chartType) {
        float result;
        switch (chartType) {
            case TIME:
            case CANDLE:
                result = 0.55F;
                break;
            case VOLUME:
                result = 0.15F;
                break;
            case RSI:
            case KDJ:
            case MACD:
            case BOLL:
                result = 0.3F;
                break;
            default:
                result = 1.0F;
        }
        return result;
    }

    /**
     * 原始x点的映射, 一般用于单点线段
     */
    public float[] mapPoints(float x, float y) {
        return mapClipped(x, y, 0F, 0F, null);
    }

    public float[] mapClipped(float x, float y, float top, float bottom, RectF clip) {
        final float[] coords = outputCoords;
        for (int i = 0; i < coords.length; i += 4) {
            coords[i] = x;
            coords[i + 2] = y;
            if (clip != null && clip.contains(x, sourceCoords[i + 1])) {
                coords[i + 1] = top;
                coords[i + 3] = bottom;
            } else {
                coords[i + 1] = sourceCoords[i + 1];
                coords[i + 3] = sourceCoords[i + 3];
            }
        }
        return coords;
    }

    public void setModules(List<ChartModule<? super ChartPoint>> modules) {
        this.modules.clear();
        int i = 0;
        for (final int count = modules.size(); i < count; ++i) {
            final ChartModule module = modules.get(i);
            if (module instanceof QuaternaryChartModule || module instanceof SecondaryChartModule) {
                continue;
            }
            this.modules.add(module);
        }
        this.dirty = true;
    }

    /**
     * 布局各模块, 主要是模块高度的计算, 计算出各模块的大概高度百分比
     */
    public float layoutModules(float height) {
        float currentSum = 1F;
        final float areaSpan = this.settings.lineWidth;
        visibleCount = 0;

        if (dirty) {
            // 分页区域排序
            Collections.sort(modules, new Comparator<ChartModule>() {
                @Override
                public int compare(ChartModule lChart, ChartModule rChart) {
                    // 降序
                    return rChart.getLabelHeight().compareTo(lChart.getLabelHeight());
                }
            });
        }

        for (int m = 0, mLen = modules.size(); m < mLen; ++m) {
            ChartModule module = modules.get(m);

            if (module.isEnabled()) {
                ++visibleCount;
            }
        }

        for (int m = 0, mLen = modules.size(), remains = visibleCount; m < mLen; ++m) {
            final ChartModule module = modules.get(m);
            final float fh;
            if (dirty) {
                if (module.getLabelHeight() == 0.0F && currentSum < 1.0F) {
                    remains -= module.isEnabled() ? 1 : 0;
                    fh = currentSum / remains;
                    currentSum -= module.isEnabled() ? fh : 0;
                } else {
                    fh = module.getLabelHeight() / height;
                    currentSum -= module.isEnabled() ? fh : 0;
                }

                // 由heightRatio 控制模块
                if (fh == 0F) {
                    module.setLabelWidth(heightRatio(module.getChartType()));
                } else {
                    module.setLabelWidth(fh);
                }
            }
            module.setLabelHeight(module.getLabelHeight());
        }

        dirty = false;
        return height;
    }

    /**
     * 用于计算坐标并填充到sourceCoords
     */
    public void computeBounds() {
        int modulesSize;
        int j;
        ChartModule module;

        modulesSize = visibleCount * 4;

        if (sourceCoords == null || modulesSize != sourceCoords.length) {
            sourceCoords = new float[modulesSize];
            outputCoords = new float[modulesSize];
        }
        j = -1;
        modulesSize = modules.size();
        // 遍历所有的分页模块
        for (int i = 0; i < modulesSize; ++i) {
            module = modules.get(i);
            if (module.isEnabled()) {
                if (j + 2 < sourceCoords.length) {
                    sourceCoords[j + 2] = module.getContentRect().top;
                }
                j += 4;
                if (j < sourceCoords.length) {
                    sourceCoords[j] = module.getContentRect().bottom;
                }
            }
        }
    }

    /** sp to pixels in the style's context. */
    public float toPx(int sp) {
        return sp * settings.context.getResources().getDisplayMetrics().scaledDensity;
    }
}
