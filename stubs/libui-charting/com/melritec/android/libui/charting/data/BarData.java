// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.data;

import java.util.List;

/** The bar series of a chart, with the bar width (in x units) and grouping of series side by side. */
public class BarData extends BarLineScatterCandleBubbleData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        super(sets);
    }

    public BarData(List<BarDataSet> sets) {
        super(sets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    /**
     * Places the series' bars of each x side by side: group i starts at fromX + i * (groupSpace +
     * sets * (barWidth + barSpace)), and set j's bar is centred in its slot of that group.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = mDataSets.size();
        int max = 0;
        for (BarDataSet set : mDataSets) max = Math.max(max, set.getEntryCount());
        float groupWidth = groupSpace + sets * (mBarWidth + barSpace);
        for (int i = 0; i < max; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : mDataSets) {
                x += barSpace / 2f;
                x += mBarWidth / 2f;
                if (i < set.getEntryCount()) set.getEntryForIndex(i).setX(x);
                x += mBarWidth / 2f;
                x += barSpace / 2f;
            }
        }
        notifyDataChanged();
    }
}
