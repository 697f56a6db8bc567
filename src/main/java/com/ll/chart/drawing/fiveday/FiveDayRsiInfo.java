/*
 * Builds the RSI overlay labels for the five-day chart. It locates the FiveDayRsi drawer in the
 * module's drawings and takes its per-day lists. It picks the selected entry during a touch, or
 * the newest entry otherwise, and passes it to buildRsiLabels. That method also receives null when
 * there is no data or no match.
 */
package com.ll.chart.drawing.fiveday;

import com.ll.chart.drawing.entity.RSI;
import com.ll.chart.drawing.timeLine.RsiLabelDrawer;

import java.util.List;

/**
 * 五日 RSI 信息浮层
 */
public class FiveDayRsiInfo extends RsiLabelDrawer {

    /**
     * Counts entries across days in order, so the selected index is a position in the concatenated
     * days. It returns null when the index falls outside them.
     */
    public static RSI findRsiAt(int index, List<List<RSI>> rsiData) {
        int idx = 0;
        for (int i = 0; i < rsiData.size(); i++) {
            for (int j = 0; j < rsiData.get(i).size(); j++) {
                if (idx == index) {
                    return rsiData.get(i).get(j);
                }
                idx++;
            }
        }
        return null;
    }

    /**
     * Walks backwards past empty days, so a day without points yet falls back to the one before
     * it.
     */
    private List findLastNonEmpty(List<List<RSI>> rsiData) {
        if (rsiData != null && rsiData.size() > 0) {
            for (int i = rsiData.size() - 1; i >= 0; i--) {
                if (rsiData.get(i) != null && rsiData.get(i).size() > 0) {
                    return rsiData.get(i);
                }
            }
        }
        return null;
    }

    @Override
    protected String[] getLabels() {
        RSI rsi = null;
        FiveDayRsi rsiDrawer = null;

        for (int i = 0; i < module.drawings.size(); i++) {
            if (module.drawings.get(i) instanceof FiveDayRsi) {
                rsiDrawer = (FiveDayRsi) module.drawings.get(i);
            }
        }
        List<List<RSI>> rsiData = rsiDrawer.getRsiData();
        // With no data at all, the superclass builds its labels from null instead of a found
        // entry.
        if (rsiData == null || rsiData.size() == 0) {
            return buildRsiLabels(null);
        }

        if (renderer.isTouchHit()) {
            rsi = findRsiAt(renderer.getAdapter().getSelectedIndex(), rsiData);
        } else {
            List lastList = findLastNonEmpty(rsiData);
            if (lastList != null && lastList.size() > 0) {
                rsi = (RSI) lastList.get(lastList.size() - 1);
            }
        }

        return buildRsiLabels(rsi);
    }
}
