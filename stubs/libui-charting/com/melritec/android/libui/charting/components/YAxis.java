// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.components;

import com.melritec.android.libui.charting.utils.Utils;

/** A y axis (left or right); its labels stand outside or inside the content. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mInverted;
    private boolean mDrawZeroLine;
    private int mZeroLineColor = android.graphics.Color.GRAY;
    private android.graphics.DashPathEffect mZeroLineDashPathEffect;
    private float mZeroLineWidth = Utils.convertDpToPixel(1f);

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
        mXOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    /** Draws a line at the value 0 across the content. */
    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    /** Dashes for the zero line; null draws it solid. */
    public void setZeroLineDashPathEffect(android.graphics.DashPathEffect effect) {
        mZeroLineDashPathEffect = effect;
    }

    public android.graphics.DashPathEffect getZeroLineDashPathEffect() {
        return mZeroLineDashPathEffect;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    /** Width in dp. */
    public void setZeroLineWidth(float width) {
        mZeroLineWidth = Utils.convertDpToPixel(width);
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    public boolean isInverted() {
        return mInverted;
    }

    /** Without a set range, 10% of the data's span is left free above and below it. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float space = Math.abs(dataMax - dataMin) * 0.1f;
        super.calculate(mCustomAxisMin ? dataMin : dataMin - space, mCustomAxisMax ? dataMax : dataMax + space);
    }
}
