// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.melritec.android.libui.charting.utils.Utils;
import java.util.List;

/** A line series: line width, circles at the points, fill below, highlight lines. */
public class LineDataSet extends DataSet<Entry> {
    private final String mDescription;
    private float mLineWidth = Utils.convertDpToPixel(1f);
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = Utils.convertDpToPixel(4f);
    private float mCircleHoleRadius = Utils.convertDpToPixel(2f);
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    private float mHighlightLineWidth = Utils.convertDpToPixel(0.5f);
    private boolean mDrawHorizontalHighlightIndicator = true;
    private boolean mDrawVerticalHighlightIndicator = true;
    private float[] mDashIntervals;

    public LineDataSet(List<Entry> entries, String label, String description) {
        super(entries, label);
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    /** The line's colour (the series colour). */
    public void setLineColor(int color) {
        setColor(color);
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        // Stores any width; MPAndroidChart clamps it to 0 to 10 dp before converting.
        mLineWidth = Utils.convertDpToPixel(width);
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    /** Radius in dp. */
    public void setCircleRadius(float radius) {
        // No lower bound here; MPAndroidChart ignores radii below 1 dp and logs an error.
        mCircleRadius = Utils.convertDpToPixel(radius);
    }

    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    /** Radius in dp. */
    public void setCircleHoleRadius(float radius) {
        // No lower bound here; MPAndroidChart ignores hole radii below 0.5 dp.
        mCircleHoleRadius = Utils.convertDpToPixel(radius);
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    /** Width in dp. */
    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = Utils.convertDpToPixel(width);
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        // This stub has no setter for it, so it stays true, while MPAndroidChart can switch it
        // off.
        return mDrawVerticalHighlightIndicator;
    }

    /** Dashes of the given lengths (dp) and gaps. */
    public void enableDashedLine(float lineLength, float spaceLength) {
        mDashIntervals = new float[]{Utils.convertDpToPixel(lineLength), Utils.convertDpToPixel(spaceLength)};
    }

    /** The phase is not used: the dashes start at the line's first point. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        // MPAndroidChart passes the phase on as the dash offset.
        enableDashedLine(lineLength, spaceLength);
    }

    public void disableDashedLine() {
        mDashIntervals = null;
    }

    public float[] getDashIntervals() {
        return mDashIntervals;
    }
}
