package chart.timeline;

import com.ll.chart.drawing.timeLine.TimeLineDrawing;

/**
 * 分时图表
 */
public class TimeLineChart extends TimeLineDrawing {
}
