/*
 * Extends ChartStyle with volume zoom sizes and short/long volume colors, all set by declaration
 * initializers after ChartStyle's constructor runs; ChartStyleParser writes none of these fields.
 */
package chart.style;

import android.content.Context;

import androidx.annotation.NonNull;

public class VolumeChartStyle extends ChartStyle {

    public VolumeChartStyle(@NonNull Context context) {
        super(context);
    }

    public float volumeZoomWidth = 6;

    public float volumeZoomHeight = 12;


    public int volumeShortColor = -4850688;

    public int volumeShortFillColor = -127650;

    public int volumeLongAlpha = 347470848;

    public int volumeLongFillAlpha = 352193886;


    public int volumeLongColor = 1085668352;

    public int volumeLongFillColor = 1090391390;

}
