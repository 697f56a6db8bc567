package com.ll.chart.drawing.timeLine;

import android.graphics.Paint;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.drawing.IndicatorsLabelDrawing;
import com.melritec.core.multilingual.LanguageUtils;

import chart.BandPoint;
import chart.ChartPoint;

import java.util.List;

/**
 * Single volume header label for the touched point or the latest minute.
 */
public class VolumeLabelDrawer extends TimeLineTextDrawing {

    @Override
    protected String[] getLabels() {
        int index = renderer.getAdapter().getCurrentIndex();
        if (renderer.isTouchHit()) {
            BandPoint bandPoint = findMinuteItem(index);
            if (bandPoint == null) {
                // Returning null here, unlike the "--" fallbacks elsewhere, leaves it to the base
                // class to handle a missing point.
                return null;
            }
            return buildVolumeLabelsFor(bandPoint);
        }
        List<List<ChartPoint>> groups = renderer.getAdapter().getData().getMergeMinuteData();
        if (com.melritec.core.uitls.ListUtils.isEmpty(groups)) {
            return buildVolumeLabels(-1);
        }
        int position = groups.size() - 1;
        List<ChartPoint> timeLineData = groups.get(groups.size() - 1);
        // Uses the newest non-empty session so an empty trailing session still shows the latest
        // volume.
        while (com.melritec.core.uitls.ListUtils.isEmpty(timeLineData)) {
            position--;
            if (position >= 0) {
                timeLineData = groups.get(position);
            } else {
                break;
            }
        }
        if (timeLineData != null && timeLineData.size() > 0) {
            BandPoint bandPoint = (BandPoint) timeLineData.get(timeLineData.size() - 1);
            if (bandPoint == null) {
                return buildVolumeLabels(-1);
            }
            return buildVolumeLabels(bandPoint.getEnd().value);
        } else {
            return buildVolumeLabels(-1);
        }
    }

    @Override
    protected TextPaint[] createTextPaints() {
        TextPaint[] textPaints = new TextPaint[1];
        textPaints[0] = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaints[0].setTextSize(style4.indicatorHeight);
        textPaints[0].setColor(style4.volumeBarColor);
        textPaints[0].setTypeface(ChartFonts.bold);
        return textPaints;
    }

    /**
     * Any negative v, used as -1 by the callers, renders as "--"; zero is formatted normally.
     */
    protected String[] buildVolumeLabels(float v) {
        String[] strs = new String[1];
        String volumeStr = LanguageUtils.isEnglish() ? "Volume" : "成交量";
        if (v < 0) {
            strs[0] = volumeStr + " " + "--";
        } else {
            strs[0] = volumeStr + " " + IndicatorsLabelDrawing.formatAmount(style4.context, v, style4.title);
        }
        return strs;
    }

    protected String[] buildVolumeLabelsFor(BandPoint bandPoint) {
        return buildVolumeLabels(bandPoint.getEnd().value);
    }
}
