package com.ll.chart.drawing.fiveday;

import com.ll.chart.drawing.timeLine.TimeLineLabelDrawing;

/**
 * Labels come straight from the decorator instead of being derived from timestamps.
 */
public class FiveDayTimeLabels extends TimeLineLabelDrawing {
    @Override
    protected String[] getYAxisLabels(){
        return renderer.getAdapter().getDecorator().getLabels();
    }
}
