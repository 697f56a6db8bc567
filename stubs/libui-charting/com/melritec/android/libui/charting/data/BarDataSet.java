// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.data;

import java.util.List;

/** A bar series; with rise/fall colours a bar takes the rise colour at or above zero, else the fall colour. */
public class BarDataSet extends DataSet<BarEntry> {
    private Integer mRiseColor;
    private Integer mFallColor;
    private int mHighLightAlpha = 120;
    private String[] mStackLabels = new String[0];
    private String mDescription;
    private String[] mStackDescriptions;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setRiseFallColors(int riseColor, int fallColor) {
        mRiseColor = riseColor;
        mFallColor = fallColor;
    }

    /** Alpha (0-255) the highlight colour is drawn with. */
    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    /** Names of a stacked bar's segments, one per value of its entries. */
    public void setStackLabels(String[] labels) {
        mStackLabels = labels;
    }

    public String[] getStackLabels() {
        return mStackLabels;
    }

    /** Whether the entries hold more than one value (segments stacked on one bar). */
    public boolean isStacked() {
        for (BarEntry e : mEntries) {
            if (e.isStacked()) return true;
        }
        return false;
    }

    /** A note on what the series shows (the indicator's description). */
    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    /** The notes of a stacked bar's segments, in the order of its stack labels. */
    public void setStackDescriptions(String[] descriptions) {
        mStackDescriptions = descriptions;
    }

    public String[] getStackDescriptions() {
        return mStackDescriptions;
    }

    /** The colour of the bar (or stack segment) value. */
    public int getBarColor(float value, int stackIndex) {
        if (mRiseColor != null) return value >= 0f ? mRiseColor : mFallColor;
        return getColor(stackIndex);
    }

}
