/*
 * Builds KDJ legend texts for a five-day chart. It finds the FiveDayKdjChart among the module's
 * drawings and reads that chart's cached per-day values. While touched, it shows the value at the
 * adapter's current overall index. Otherwise it shows the last value of the last non-empty day.
 */
package com.ll.chart.drawing.fiveday;

import com.ll.chart.drawing.entity.KDJ;
import com.ll.chart.drawing.timeLine.TimeLineKdjLegend;

import java.util.List;

public class FiveDayKdjLabels extends TimeLineKdjLegend {
    @Override
    protected String[] getLabels() {
        List<List<KDJ>> data = null;
        FiveDayKdjChart bdraw = null;
        KDJ k = null;

        // 遍历已注册的绘制对象，找到五日KDJ的绘制对象；
        for (int i = 0; i < module.drawings.size(); i++) {
            if (module.drawings.get(i) instanceof FiveDayKdjChart) {
                bdraw = (FiveDayKdjChart) module.drawings.get(i);
            }
        }
        data = bdraw.getKdjData();
        if (data != null && data.size() > 0) {
            if (renderer.isTouchHit()) {
                k = getKdjAt(renderer.getAdapter().getCurrentIndex(), data);
            } else {
                List list = getLastNonEmpty(data);
                if (list != null && list.size() > 0) {
                    k = (KDJ) list.get(list.size() - 1);
                }
            }
        }

        // k is null when no value was found, and that null is passed on as is.
        return buildLegendTexts(k);
    }

    /**
     * Maps an overall index to a value by counting through the days in order. With days of 3 and 4
     * values, index 4 returns the second day's second value. An index past the end returns null.
     */
    public static KDJ getKdjAt(int index, List<List<KDJ>> data) {
        int n = 0;
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).size(); j++) {
                if (n == index) {
                    return data.get(i).get(j);
                }
                n++;
            }
        }
        return null;
    }

    /**
     * Scans from the last day backwards and skips null or empty lists, so a trailing empty day
     * falls back to the day before it.
     */
    private List getLastNonEmpty(List<List<KDJ>> data) {
        if (data != null && data.size() > 0) {
            for (int i = data.size() - 1; i >= 0; i--) {
                if (data.get(i) != null && data.get(i).size() > 0) {
                    return data.get(i);
                }
            }
        }
        return null;
    }

}
