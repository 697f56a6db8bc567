// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Range bars: each entry's two values are where its bar starts and ends (not a stack). */
public class RangeBarData extends BarData {
    public RangeBarData() {
        super(new ArrayList<>());
    }

    public RangeBarData(List<BarDataSet> sets) {
        super(sets);
    }

    /** The sets' bounds span from the lowest start to the highest end of their bars. */
    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        mYMax = mLeftAxisMax = mRightAxisMax = -Float.MAX_VALUE;
        mYMin = mLeftAxisMin = mRightAxisMin = Float.MAX_VALUE;
        for (BarDataSet set : getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float[] vals = e.getYVals();
                float lo = vals == null || vals.length == 0 ? e.getY() : Math.min(vals[0], vals[vals.length - 1]);
                float hi = vals == null || vals.length == 0 ? e.getY() : Math.max(vals[0], vals[vals.length - 1]);
                mYMin = Math.min(mYMin, lo);
                mYMax = Math.max(mYMax, hi);
                if (set.getAxisDependency() == com.melritec.android.libui.charting.components.YAxis.AxisDependency.LEFT) {
                    mLeftAxisMin = Math.min(mLeftAxisMin, lo);
                    mLeftAxisMax = Math.max(mLeftAxisMax, hi);
                } else {
                    mRightAxisMin = Math.min(mRightAxisMin, lo);
                    mRightAxisMax = Math.max(mRightAxisMax, hi);
                }
            }
        }
    }
}
