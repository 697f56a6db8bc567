/*
 * Builds the MACD overlay's four label strings for the five-day chart. It finds the FiveDayMacd
 * drawer among the module's drawings and reads that drawer's per-day lists. While a touch is
 * active, it picks the entry at the adapter's selected index. Otherwise it picks the last entry of
 * the latest non-empty day. Values are formatted with the drawer's precision, and "--" is shown
 * when no entry is found.
 */
package com.ll.chart.drawing.fiveday;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.entity.MACD;
import com.ll.chart.drawing.timeLine.MacdLabelDrawer;

import java.util.List;

/**
 * 五日 MACD 信息浮层
 */
public class FiveDayMacdInfo extends MacdLabelDrawer {

    /**
     * Treats the per-day lists as one flat sequence by counting entries in day order. With day
     * sizes 3 and 4, index 5 returns day 1's entry at position 2. It returns null for a negative
     * index or one past the total.
     */
    public static MACD findMacdAt(int index, List<List<MACD>> macdData) {
        int idx = 0;
        for (int i = 0; i < macdData.size(); i++) {
            for (int j = 0; j < macdData.get(i).size(); j++) {
                if (idx == index) {
                    return macdData.get(i).get(j);
                }
                idx++;
            }
        }
        return null;
    }

    /**
     * Scans from the last day backwards, so a trailing empty day falls back to the previous day's
     * list.
     */
    private List findLastNonEmpty(List<List<MACD>> macdData) {
        if (macdData != null && macdData.size() > 0) {
            for (int i = macdData.size() - 1; i >= 0; i--) {
                if (macdData.get(i) != null && macdData.get(i).size() > 0) {
                    return macdData.get(i);
                }
            }
        }
        return null;
    }

    @Override
    protected String[] getLabels() {
        MACD macd = null;
        FiveDayMacd macdDrawer = null;

        // The loop does not stop early, so if several FiveDayMacd drawings are present the last
        // one is used.
        for (int i = 0; i < module.drawings.size(); i++) {
            if (module.drawings.get(i) instanceof FiveDayMacd) {
                macdDrawer = (FiveDayMacd) module.drawings.get(i);
            }
        }
        List<List<MACD>> macdData = macdDrawer.getMacdData();
        if (macdData != null && macdData.size() > 0) {
            if (renderer.isTouchHit()) {
                macd = findMacdAt(renderer.getAdapter().getSelectedIndex(), macdData);
            } else {
                List lastList = findLastNonEmpty(macdData);
                if (lastList != null && lastList.size() > 0) {
                    macd = (MACD) lastList.get(lastList.size() - 1);
                }
            }
        }
        // Slot 0 always holds the title. Slots 1 to 3 hold DIF, DEA and MACD in that order.
        String[] labels = new String[4];
        labels[0] = "MACD(12,26,9) ";
        if (macd != null) {
            labels[1] = "DIF:" + ChartNumberFormat.formatFixed(macd.dif, renderer.getAdapter().getDrawer().getPrecision());
            labels[2] = "DEA:" + ChartNumberFormat.formatFixed(macd.dea, renderer.getAdapter().getDrawer().getPrecision());
            labels[3] = "MACD:" + ChartNumberFormat.formatFixed(macd.macd, renderer.getAdapter().getDrawer().getPrecision());
        } else {
            labels[1] = "DIF:--";
            labels[2] = "DEA:--";
            labels[3] = "MACD:--";
        }
        return labels;
    }
}
