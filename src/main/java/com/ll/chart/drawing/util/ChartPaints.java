/*
 * Static helpers that build new Paint and TextPaint objects from a ChartStyle or from explicit
 * values, and that look up palette colours by index. Every factory call returns a fresh Paint, so
 * a caller can change its copy without affecting other drawings.
 */
package com.ll.chart.drawing.util;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import com.ll.chart.R;
import com.ll.chart.compat.ChartFonts;

import skin.support.content.res.SkinCompatResources;
import chart.style.ChartStyle;

public class ChartPaints {

    /**
     * 创建paint
     */
    public static TextPaint createTextPaint(ChartStyle config) {
        // The colour comes from volumeBarColor and the text size from indicatorHeight.
        return createColoredTextPaint(config.volumeBarColor, config.indicatorHeight);
    }

    /**
     * Indices 0 to 6 each map to one style colour. Any other index, including negative ones, falls
     * back to the colour for index 0, so callers cycling through series never get an invalid
     * colour.
     */
    public static int getColorByIndex(ChartStyle config, int index) {
        if (index == 0) {
            return config.shortSellLineColor;
        } else if (index == 1) {
            return config.shortSellFillColor;
        } else if (index == 2) {
            return config.shortSellBorderColor;
        } else if (index == 3) {
            return config.seriesColor3;
        } else if (index == 4) {
            return config.seriesColor4;
        } else if (index == 5) {
            return config.seriesColor5;
        } else if (index == 6) {
            return config.seriesColor6;
        }
        return config.shortSellLineColor;
    }

    /**
     * Same index rule as getColorByIndex, but the colours are resource colours resolved through
     * the skin library, so they follow the active skin. An out-of-range index gives the colour for
     * index 0.
     */
    public static int getSkinColor(Context context, int index) {
        if (index == 0) {
            return SkinCompatResources.getColor(context, R.color.color_gold_100);
        } else if (index == 1) {
            return SkinCompatResources.getColor(context, R.color.color_geek_blue_100);
        } else if (index == 2) {
            return SkinCompatResources.getColor(context, R.color.color_peach_pink_100);
        } else if (index == 3) {
            return SkinCompatResources.getColor(context, R.color.color_tip_20);
        } else if (index == 4) {
            return SkinCompatResources.getColor(context, R.color.color_pink_venus_100);
        } else if (index == 5) {
            return SkinCompatResources.getColor(context, R.color.color_sky_blue_100);
        } else if (index == 6) {
            return SkinCompatResources.getColor(context, R.color.color_purple_100);
        }
        return SkinCompatResources.getColor(context, R.color.color_gold_100);
    }

    /**
     * Style, stroke width and colour come from fillStyle, dashWidth and markerBorderColor.
     */
    public static Paint createLinePaint(ChartStyle config) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(config.fillStyle);
        p.setStrokeWidth(config.dashWidth);
        p.setColor(config.markerBorderColor);
        return p;
    }

    public static Paint createLabelPaint(ChartStyle config) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Centre alignment makes the x passed to drawText the midpoint of the label.
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(config.markerTextColor);
        p.setTextSize(config.markerTextSize);
        p.setTypeface(ChartFonts.typeface);
        return p;
    }

    public static TextPaint createColoredTextPaint(int color, float textSize) {
        TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(textSize);
        return p;
    }

    public static Paint createStrokePaint(int color, float width) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(color);
        p.setStrokeWidth(width);
        return p;
    }
}
