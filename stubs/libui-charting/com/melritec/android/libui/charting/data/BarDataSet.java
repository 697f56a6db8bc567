// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.data;

import java.util.List;

/** A bar series; with rise/fall colours a bar takes the rise colour at or above zero, else the fall colour. */
public class BarDataSet extends DataSet<BarEntry> {
    private Integer mRiseColor;
    private Integer mFallColor;
    private int mHighLightAlpha = 120;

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

    /** The colour of the bar (or stack segment) value. */
    public int getBarColor(float value, int stackIndex) {
        if (mRiseColor != null) return value >= 0f ? mRiseColor : mFallColor;
        return getColor(stackIndex);
    }

}
