/*
 * Builds the four text pieces of the KDJ legend: a title and the K, D and J values. It looks up
 * the module's KDJ drawer and takes the entry at the touched index while a touch is active;
 * otherwise it takes the newest entry of the last non-empty series list. Missing data gives dashes
 * instead of numbers. The paints from createTextPaints match the label slots by index.
 */
package com.ll.chart.drawing.timeLine;

import android.graphics.Paint;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.entity.KDJ;
import com.melritec.core.uitls.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeLineKdjLegend extends TimeLineTextDrawing {
    @Override
    protected String[] getLabels() {
        TimeLineKdjDrawer drawer = null;
        // The loop does not stop at the first match, so if there are several KDJ drawers the last
        // one in the list is used.
        for (int i = 0; i < module.drawings.size(); i++) {
            if (module.drawings.get(i) instanceof TimeLineKdjDrawer) {
                drawer = (TimeLineKdjDrawer) module.drawings.get(i);
            }
        }
        List<ArrayList<KDJ>> series = drawer.getKdjSeries();
        KDJ target = null;
        if (series != null && series.size() > 0) {
            // While touching, the adapter's current index selects an entry in the last list; an
            // index past its end leaves target null, which shows dashes.
            if (renderer.isTouchHit()) {
                int index = renderer.getAdapter().getCurrentIndex();
                if (index < series.get(series.size() - 1).size()) {
                    target = series.get(series.size() - 1).get(index);
                }
            } else {
                //找个不是空的item试试
                List<KDJ> currentItem = series.get(series.size() - 1);
                int i = series.size() - 1;
                // Walks back from the last list to the nearest one with entries. If every list is
                // empty, currentItem ends as the first, empty list and target stays null.
                while (ListUtils.isEmpty(currentItem)) {
                    i--;
                    if (i < 0) {
                        break;
                    }
                    currentItem = series.get(i);
                }
                if (currentItem != null && currentItem.size() > 0) {
                    target = currentItem.get(currentItem.size() - 1);
                }
            }
        }
        return buildLegendTexts(target);
    }

    @Override
    protected TextPaint[] createTextPaints() {
        // Slot 0 gets the title paint and slots 1 to 3 the bold paints, so K, D and J use the sub,
        // buy and sell colours in that order.
        labels = new String[4];
        final TextPaint[] paints = new TextPaint[4];
        TextPaint mainPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        TextPaint subPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        TextPaint boldPaintBuy = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        TextPaint boldPaintSell = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paints[0] = mainPaint;
        paints[1] = subPaint;
        paints[2] = boldPaintBuy;
        paints[3] = boldPaintSell;
        mainPaint.setTextSize(style4.indicatorHeight);
        mainPaint.setColor(style4.volumeBarColor);

        subPaint.setTextSize(style4.indicatorHeight);
        subPaint.setColor(style4.volumeBorderColor);
        subPaint.setTypeface(ChartFonts.bold);

        boldPaintBuy.setTextSize(style4.indicatorHeight);
        boldPaintBuy.setColor(style4.volumeUpColor);
        boldPaintBuy.setTypeface(ChartFonts.bold);

        boldPaintSell.setTextSize(style4.indicatorHeight);
        boldPaintSell.setColor(style4.volumeDownColor);
        boldPaintSell.setTypeface(ChartFonts.bold);
        return paints;
    }

    /**
     * Always returns four entries so they line up with the four paints, using two-dash
     * placeholders when there is no entry.
     */
    protected String[] buildLegendTexts(KDJ target) {
        String[] labels = new String[4];
        if (target != null) {
            labels[0] = "KDJ(9,3,3) ";
            labels[1] = "K:".concat(ChartNumberFormat.formatFixed(target.K, renderer.getAdapter().getDrawer().getPrecision()));
            labels[2] = "D:".concat(ChartNumberFormat.formatFixed(target.D, renderer.getAdapter().getDrawer().getPrecision()));
            labels[3] = "J:".concat(ChartNumberFormat.formatFixed(target.J, renderer.getAdapter().getDrawer().getPrecision()));
        } else {
            labels[0] = "KDJ(9,3,3) ";
            labels[1] = "K:--";
            labels[2] = "D:--";
            labels[3] = "J:--";
        }

        return labels;
    }
}
