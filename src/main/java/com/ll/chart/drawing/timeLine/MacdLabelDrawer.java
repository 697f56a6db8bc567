package com.ll.chart.drawing.timeLine;

import android.graphics.Paint;
import android.text.TextPaint;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.entity.MACD;

import java.util.List;

/**
 * Builds the MACD(12,26,9) header row from the series owned by the TimeLineMacdDrawer in the same
 * module; each label index pairs with the paint of the same index.
 */
public class MacdLabelDrawer extends TimeLineTextDrawing {

    @Override
    protected String[] getLabels() {
        MACD macd = null;
        TimeLineMacdDrawer macdDrawer = null;
        // If several MACD drawers are present the last one wins; with none, macdDrawer stays null
        // and the next call throws.
        for (int i = 0; i < module.drawings.size(); i++) {
            if (module.drawings.get(i) instanceof TimeLineMacdDrawer) {
                macdDrawer = (TimeLineMacdDrawer) module.drawings.get(i);
            }
        }
        List<List<MACD>> macd12269Lists = macdDrawer.getMacdSeries();
        if (macd12269Lists != null && macd12269Lists.size() > 0) {
            // While touching, the last segment is indexed by the adapter's current index; an index
            // past its end leaves the values as "--".
            if (renderer.isTouchHit()) {
                int index = renderer.getAdapter().getCurrentIndex();
                if (index < macd12269Lists.get(macd12269Lists.size() - 1).size()) {
                    MACD data = macd12269Lists.get(macd12269Lists.size() - 1).get(index);
                    macd = data;
                }
            } else {
                List<MACD> macd12269List = macd12269Lists.get(macd12269Lists.size() - 1);
                int i = macd12269Lists.size() - 1;
                // Walks back from the last segment to the newest non-empty one, so an empty
                // trailing session still shows the latest value.
                while (com.melritec.core.uitls.ListUtils.isEmpty(macd12269List)) {
                    i--;
                    if (i >= 0) {
                        macd12269List = macd12269Lists.get(i);
                    } else {
                        break;
                    }
                }
                // If every segment is empty, the loop ends on segment 0 and this guard leaves macd
                // null.
                if (macd12269List.size() > 0) {
                    MACD data = macd12269List.get(macd12269List.size() - 1);
                    macd = data;
                }
            }
        }

        // The array length must match createTextPaints, which also builds four paints.
        String[] labels = new String[4];
        String name = "MACD(12,26,9) ";
        labels[0] = name;
        if (macd != null) {
            labels[1] = "DIF:" + ChartNumberFormat.formatFixed(macd.dif, renderer.getAdapter().getData().getPrecision());
            labels[2] = "DEA:" + ChartNumberFormat.formatFixed(macd.dea, renderer.getAdapter().getData().getPrecision());
            labels[3] = "MACD:" + ChartNumberFormat.formatFixed(macd.macd, renderer.getAdapter().getData().getPrecision());
        } else {
            labels[1] = "DIF:--";
            labels[2] = "DEA:--";
            labels[3] = "MACD:--";
        }
        return labels;
    }

    @Override
    protected TextPaint[] createTextPaints() {
        // Paint order matches the label order: name, DIF, DEA, MACD.
        TextPaint[] textPaints = new TextPaint[4];
        textPaints[0] = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaints[1] = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaints[2] = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaints[3] = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaints[0].setTextSize(style4.indicatorHeight);
        textPaints[0].setColor(style4.volumeBarColor);
        textPaints[1].setTextSize(style4.indicatorHeight);
        textPaints[1].setColor(style4.volumeBorderColor);
        textPaints[2].setTextSize(style4.indicatorHeight);
        textPaints[2].setColor(style4.volumeUpColor);
        textPaints[3].setTextSize(style4.indicatorHeight);
        textPaints[3].setColor(style4.volumeDownColor);
        return textPaints;
    }
}
