/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.melritec.libcomment.ui.widget.chart;

public final class ChartConfig {
}
