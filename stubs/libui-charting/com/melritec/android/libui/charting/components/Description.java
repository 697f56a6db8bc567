// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.components;

/** The description text of a chart (the app turns it off). */
public class Description extends ComponentBase {
}
