/*
 * Declares a final class with no fields or methods, so it holds nothing.
 */
package com.melritec.libcomment.ui.widget.chart;

public final class ChartHelper {
}
