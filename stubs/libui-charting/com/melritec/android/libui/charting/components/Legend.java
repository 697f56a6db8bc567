// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.components;

/** The legend of a chart (the app turns it off; nothing draws it). */
public class Legend extends ComponentBase {
}
