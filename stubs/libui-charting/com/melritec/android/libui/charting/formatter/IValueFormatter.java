// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.formatter;

import com.melritec.android.libui.charting.data.Entry;
import com.melritec.android.libui.charting.utils.ViewPortHandler;

/** Gives the label drawn at a value; the renderers ask by index, with the entry's (or stack segment's) index. */
public interface IValueFormatter {
    CharSequence getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);

    /** By default a stack segment's label is the plain value's. */
    default CharSequence getFormattedValueByIndex(float value, Entry entry, int entryIndex, int dataSetIndex,
            ViewPortHandler viewPortHandler) {
        return getFormattedValue(value, entry, dataSetIndex, viewPortHandler);
    }
}
