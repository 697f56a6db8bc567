/*
 * Builds the volume overlay labels for the five-day chart from the decorator's day groups. During
 * a touch it labels the point at the adapter's selected index. Otherwise it labels the last point
 * of the latest non-empty day, and it falls back to a zero-volume label when every day is empty.
 */
package com.ll.chart.drawing.fiveday;

import com.ll.chart.drawing.timeLine.VolumeLabelDrawer;

import chart.BandPoint;
import chart.ChartPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 五日 成交量 信息浮层
 */
public class FiveDayVolumeInfo extends VolumeLabelDrawer {

    /**
     * Searches from the last day backwards, so empty trailing days are skipped.
     */
    private List findLastNonEmpty(List<ArrayList<ChartPoint>> lists) {
        if (lists != null && lists.size() > 0) {
            for (int i = lists.size() - 1; i >= 0; i--) {
                if (lists.get(i) != null && lists.get(i).size() > 0) {
                    return lists.get(i);
                }
            }
        }
        return null;
    }

    @Override
    protected String[] getLabels() {
        List<ArrayList<ChartPoint>> lists = renderer.getAdapter().getDecorator().getGroups();
        int selectedIndex = renderer.getAdapter().getSelectedIndex();
        BandPoint bandPoint = null;
        if (renderer.isTouchHit()) {
            // The selected index is resolved across all day groups. The result goes straight to
            // buildVolumeLabelsFor, even when no point matches.
            bandPoint = (BandPoint) findDataItem(selectedIndex, lists);
            return buildVolumeLabelsFor(bandPoint);
        } else {
            List lastList = findLastNonEmpty(lists);
            if (lastList != null && lastList.size() != 0) {
                bandPoint = (BandPoint) lastList.get(lastList.size() - 1);
                return buildVolumeLabelsFor(bandPoint);
            }
            // This is reached only when no day has any point.
            return buildVolumeLabels(0.0f);
        }
    }
}
