// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.data;

import com.melritec.android.libui.charting.highlight.Highlight;
import java.util.ArrayList;
import java.util.List;

/** Line, bar and range-bar data drawn in one chart; its sets are those of all, lines first. */
public class CombinedData extends BarLineScatterCandleBubbleData<DataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;
    private RangeBarData mRangeBarData;

    public CombinedData() {
        super();
    }

    public void setLineData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setBarData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(LineData data) {
        setLineData(data);
    }

    public void setData(BarData data) {
        setBarData(data);
    }

    public void setData(RangeBarData data) {
        mRangeBarData = data;
        notifyDataChanged();
    }

    public RangeBarData getRangeBarData() {
        return mRangeBarData;
    }

    /** Bounds are those of the sub-data together (a range bar spans its start to its end). */
    @Override
    protected void calcMinMax() {
        mYMax = mLeftAxisMax = mRightAxisMax = mXMax = -Float.MAX_VALUE;
        mYMin = mLeftAxisMin = mRightAxisMin = mXMin = Float.MAX_VALUE;
        for (BarLineScatterCandleBubbleData<?> data : getAllData()) {
            data.calcMinMax();
            mYMax = Math.max(mYMax, data.mYMax);
            mYMin = Math.min(mYMin, data.mYMin);
            mXMax = Math.max(mXMax, data.mXMax);
            mXMin = Math.min(mXMin, data.mXMin);
            mLeftAxisMax = Math.max(mLeftAxisMax, data.mLeftAxisMax);
            mLeftAxisMin = Math.min(mLeftAxisMin, data.mLeftAxisMin);
            mRightAxisMax = Math.max(mRightAxisMax, data.mRightAxisMax);
            mRightAxisMin = Math.min(mRightAxisMin, data.mRightAxisMin);
        }
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    /** The sub-data in the order their index is counted in a highlight: line, bar, range bar. */
    public List<BarLineScatterCandleBubbleData<?>> getAllData() {
        List<BarLineScatterCandleBubbleData<?>> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mBarData != null) all.add(mBarData);
        if (mRangeBarData != null) all.add(mRangeBarData);
        return all;
    }

    @Override
    public List<DataSet<? extends Entry>> getDataSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        for (BarLineScatterCandleBubbleData<?> data : getAllData()) sets.addAll(data.getDataSets());
        return sets;
    }

    @Override
    public DataSet<? extends Entry> getDataSetByHighlight(Highlight highlight) {
        List<BarLineScatterCandleBubbleData<?>> all = getAllData();
        if (highlight.getDataIndex() >= all.size()) return null;
        return all.get(highlight.getDataIndex()).getDataSetByIndex(highlight.getDataSetIndex());
    }
}
