/*
 * Rearranges ratio points into two time-aligned sides and passes them to chart modules.
 * onDataChanged rewrites the incoming list in place. Points are split by getPeriod() into two
 * sides, each side is padded to at least two points, and the side with the longer time span is cut
 * to match the shorter one. The list ends up holding side 0 followed by side 1, which
 * fillRenderers hands to the enabled modules range by range.
 */
package com.ll.chart.adapter;

import chart.ChartPoint;
import chart.RatioPoint;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.module.base.ChartModule;

import java.util.ArrayList;
import java.util.List;

public class MilestoneAdapter extends BaseChartAdapter<RatioPoint> {

    /**
     * Values of RatioPoint.getPeriod() that place a point on the first or second side; any other
     * value drops the point.
     */
    public static final int SIDE_FIRST = 0;
    public static final int SIDE_SECOND = 1;

    private String label;
    private String unit;
    private int precision;

    public MilestoneAdapter(String label, String unit, int precision) {
        setLabels(label, unit, precision);
    }

    public MilestoneAdapter(MilestoneAdapter other) {
        super(other);
        this.setLabels(other.label, other.unit, other.precision);
    }

    /**
     * Side 0 is measured as newest-first, since its span is its first timestamp minus its last,
     * while side 1 is measured oldest-first.
     */
    private void splitMilestones(List<RatioPoint> newData) {
        if (!DensityUtil.isEmpty(newData)) {
            List<RatioPoint> group1 = new ArrayList<>();
            List<RatioPoint> group2 = new ArrayList<>();
            int size = newData.size();

            for (int i = 0; i < size; i++) {
                RatioPoint item = newData.get(i);
                switch (item.getPeriod()) {
                    case SIDE_FIRST:
                        group1.add(item);
                        break;
                    case SIDE_SECOND:
                        group2.add(item);
                        break;
                }
            }

            newData.clear();

            // If both sides are empty, the list stays empty. Otherwise a missing side gets a
            // placeholder: side 0 is built from side 1's first value, and side 1 is placed one
            // full side-0 span later. With side 0 running from 1000 down to 400, the side-1
            // placeholder sits at 1600.
            if (!DensityUtil.isEmpty(group1) || !DensityUtil.isEmpty(group2)) {
                if (DensityUtil.isEmpty(group1)) {
                    double value = group2.get(0).getFirst().value;
                    group1.add(new RatioPoint(null, getOffset(), getPrecision(), value, 0.0, 0.0, 0));
                } else if (DensityUtil.isEmpty(group2)) {
                    long last = group1.get(0).getFirst().timestamp;
                    long duration = group1.get(0).getFirst().timestamp -
                            group1.get(group1.size() - 1).getFirst().timestamp;
                    long timeStamp = last + duration;
                    group2.add(new RatioPoint(null, getOffset(), getPrecision(), timeStamp, 0L, 0L, 1));
                }

                // A side with a single point gets a second one carrying the first point's third
                // value, so that a span can be measured.
                if (group1.size() == 1) {
                    group1.add(new RatioPoint(null, getOffset(), getPrecision(), 0.0, 0.0, group1.get(0).getThird().value, 0));
                }

                if (group2.size() == 1) {
                    long offset = group1.get(0).getFirst().timestamp -
                            group1.get(group1.size() - 1).getFirst().timestamp;
                    long timestamp = group2.get(0).getFirst().timestamp + offset;
                    group2.add(new RatioPoint(null, getOffset(), getPrecision(), timestamp, 0L, group2.get(0).getThird().timestamp, 1));
                }

                long chart1Duration = group1.get(0).getFirst().timestamp -
                        group1.get(group1.size() - 1).getFirst().timestamp;
                long chart2Duration = group2.get(group2.size() - 1).getFirst().timestamp -
                        group2.get(0).getFirst().timestamp;

                // Cuts the longer side to the shorter span and closes it with a point at the cut.
                // With side 0 spanning 1000 to 400 and side 1 spanning 200, the cut falls at 800;
                // side-0 points before the insert index are kept and a point at 800 is appended.
                // Equal spans change nothing.
                if (chart1Duration > chart2Duration) {
                    long timestampOfC2 = group1.get(0).getFirst().timestamp - chart2Duration;
                    int insertIndex = findInsertIndex(timestampOfC2, 0, group1.size() - 1, group1, 1);
                    group1 = group1.subList(0, insertIndex);
                    group1.add(new RatioPoint(null, getOffset(), getPrecision(), timestampOfC2, 0L, group1.get(group1.size() - 1).getThird().timestamp, SIDE_FIRST));
                } else if (chart1Duration < chart2Duration) {
                    long timestampOfC1 = group2.get(0).getFirst().timestamp + chart1Duration;
                    int insertIndex = findInsertIndex(timestampOfC1, 0, group2.size() - 1, group2, 2);
                    group2 = group2.subList(0, insertIndex);
                    group2.add(new RatioPoint(null, getOffset(), getPrecision(), timestampOfC1, 0L, group2.get(group2.size() - 1).getThird().timestamp, SIDE_SECOND));
                }

                newData.addAll(group1);
                newData.addAll(group2);
            }
        }
    }

    /**
     * Recursive binary search over the inclusive range [left, right]. An exact hit returns mid+1,
     * adjacent bounds return right, a single bound returns right+1, and any other side value
     * returns 0. For [1000, 800, 600, 400] and 700 on side 1, mid 800 narrows to [1,3], mid 600
     * narrows to [1,2], and the adjacent bounds return 2.
     */
    private int findInsertIndex(long timestamp, int left, int right, List<RatioPoint> list, int side) {
        if (list.size() == 0) {
            return 0;
        }

        if (right == left) {
            return right + 1;
        }

        if (right - left == 1) {
            return right;
        }

        int mid = left + (right - left) / 2;
        long midTimestamp = list.get(mid).getFirst().timestamp;

        // side 1: list in descending time order, side 2: ascending
        switch (side) {
            case 1:
                if (timestamp < midTimestamp) {
                    return findInsertIndex(timestamp, mid, right, list, side);
                } else if (timestamp > midTimestamp) {
                    return findInsertIndex(timestamp, left, mid, list, side);
                } else {
                    return mid + 1;
                }

            case 2:
                if (timestamp < midTimestamp) {
                    return findInsertIndex(timestamp, left, mid, list, side);
                } else if (timestamp > midTimestamp) {
                    return findInsertIndex(timestamp, mid, right, list, side);
                } else {
                    return mid + 1;
                }
            default:
                return 0;
        }
    }

    private void setLabels(String label, String unit, int precision) {
        this.label = label;
        this.unit = unit;
        this.precision = precision;
    }

    @Override
    protected void onDataChanged(List<RatioPoint> newData) {
        splitMilestones(newData);
    }

    /**
     * Resets enabled modules with the offset, then gives each point from start up to, but not
     * including, end to every enabled module, passing null as the adapter argument.
     */
    public void fillRenderers(int start, int end, List<ChartModule<? super ChartPoint>> list) {
        for (ChartModule<? super ChartPoint> r : list) {
            if (r.isEnabled()) {
                r.resetRanges(getOffset());
            }
        }
        while (start < end) {
            RatioPoint point = getItem(start);
            for (ChartModule<? super ChartPoint> r : list) {
                if (r.isEnabled()) {
                    r.bindData(start, point, null);
                }
            }
            start++;
        }
    }

    public String getLabel() {
        return label;
    }

    public int getPrecision() {
        return precision;
    }

    public String getUnit() {
        return unit;
    }
}
