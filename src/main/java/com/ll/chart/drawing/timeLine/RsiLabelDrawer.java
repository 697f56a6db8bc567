package com.ll.chart.drawing.timeLine;

import android.graphics.Paint;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.entity.RSI;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the RSI(6,12,24) header row from the lists held by the RsiLineDrawer in the same module.
 */
public class RsiLabelDrawer extends TimeLineTextDrawing {

    @Override
    protected String[] getLabels() {
        RsiLineDrawer rsiLineDrawer = null;
        for (int i = 0; i < module.drawings.size(); i++) {
            if (module.drawings.get(i) instanceof RsiLineDrawer) {
                // If no RsiLineDrawer is present, rsiLineDrawer stays null and line 322 throws.
                rsiLineDrawer = (RsiLineDrawer) module.drawings.get(i);
            }
        }
        RSI rsi = null;
        List<ArrayList<RSI>> rsiLists = rsiLineDrawer.getRsiLists();
        if (rsiLists != null && rsiLists.size() != 0) {
            ArrayList<RSI> rsiList = rsiLists.get(rsiLists.size() - 1);
            if (renderer.isTouchHit()) {
                int index = renderer.getAdapter().getCurrentIndex();
                // The touched index is read from list 0 rather than from the last list; with one
                // list these are the same.
                if (index < rsiLists.get(0).size()) {
                    rsi = rsiLists.get(0).get(index);
                }
            } else {
                int position = rsiLists.size() - 1;
                // Falls back to the newest non-empty list. If all lists are empty, the loop stops
                // on list 0 and the guard below leaves rsi null.
                while (com.melritec.core.uitls.ListUtils.isEmpty(rsiList)) {
                    position--;
                    if (position >= 0) {
                        rsiList = rsiLists.get(position);
                    } else {
                        break;
                    }
                }
                if (rsiList != null && rsiList.size() > 0) {
                    rsi = rsiList.get(rsiList.size() - 1);
                }
            }
        }
        return buildRsiLabels(rsi);
    }

    @Override
    protected TextPaint[] createTextPaints() {
        // Resets the inherited labels array to four entries, matching the four paints created
        // here.
        labels = new String[4];
        TextPaint[] textPaints = new TextPaint[4];
        textPaints[0] = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaints[1] = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaints[2] = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaints[3] = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaints[0].setTextSize(style4.indicatorHeight);
        textPaints[0].setColor(style4.volumeBarColor);
        textPaints[1].setTextSize(style4.indicatorHeight);
        textPaints[1].setColor(style4.volumeBorderColor);
        textPaints[1].setTypeface(ChartFonts.bold);
        textPaints[2].setTextSize(style4.indicatorHeight);
        textPaints[2].setColor(style4.volumeUpColor);
        textPaints[2].setTypeface(ChartFonts.bold);
        textPaints[3].setTextSize(style4.indicatorHeight);
        textPaints[3].setColor(style4.volumeDownColor);
        textPaints[3].setTypeface(ChartFonts.bold);
        return textPaints;
    }

    protected String[] buildRsiLabels(RSI rsi) {
        String[] strs = new String[4];
        strs[0] = "RSI(6,12,24) ";
        // A null rsi produces "--" placeholders rather than throwing.
        if (rsi != null) {
            strs[1] = "RSI6:" + ChartNumberFormat.formatFixed(rsi.rsi6, renderer.getAdapter().getData().getPrecision());
            strs[2] = "RSI12:" + ChartNumberFormat.formatFixed(rsi.rsi12, renderer.getAdapter().getData().getPrecision());
            strs[3] = "RSI24:" + ChartNumberFormat.formatFixed(rsi.rsi24, renderer.getAdapter().getData().getPrecision());
        } else {
            strs[1] = "RSI6:--";
            strs[2] = "RSI12:--";
            strs[3] = "RSI24:--";
        }
        return strs;
    }
}
