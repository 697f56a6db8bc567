// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.formatter;

import com.melritec.android.libui.charting.components.AxisBase;

/** Gives the label of an axis value; index is the label's place on the axis. */
public interface AxisValueFormatter {
    String getFormattedValue(float value, int index, AxisBase axis);
}
