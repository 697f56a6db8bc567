/*
 * Extends ChartStyle with candle-chart zoom, split, shadow, trend and time-line split colors and
 * sizes, all defaulted by declaration initializers that run after ChartStyle's constructor
 * finishes. ChartStyleParser writes candleZoomLineColor and the three timeLineSplit colors only
 * for instances of this class. upDrawable and downDrawable have no initializer and stay null until
 * assigned.
 */
package chart.style;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class CandleChartStyle extends ChartStyle {

    public int candleZoomLineColor = -9924645;

    public int candleZoomFillColor = -8355196;

    public int candleZoomDotColor = -8222579;

    public float candleZoomDotSize = 8;

    public float candleZoomHeight = 28;

    public float candleZoomStroke = 1;

    public float candleZoomRadius = 3;

    public int candleSplitColor = -12410114;

    public int candleSplitFillColor = -8222579;

    public int candleSplitHighlight = 16749101;

    public int candleShadowColor = 0xA0000000;

    public int candleShadowFillColor = 0x99000000;

    public int candleTrendColor = 1609983;

    public int candleTrendFillColor = 11514806;


    public int timeLineSplitColor = -5262410;

    public float timeLineSplitStroke = 2.5f;

    public int timeLineSplitFillColor = -1381396;

    public int timeLineSplitAlpha = 32;

    public int timeLineSplitHighlight = 0xFFFFFFFF;

    public CandleChartStyle(@NonNull Context context) {
        super(context);
    }

    public Drawable upDrawable;
    public Drawable downDrawable;

}
