// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.data;

/** Series type of the chart interfaces that no chart of the app draws: it holds no data sets. */
public class ScatterData extends BarLineScatterCandleBubbleData<DataSet<Entry>> {
}
