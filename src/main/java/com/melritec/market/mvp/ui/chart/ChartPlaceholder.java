/*
 * Empty final class with no fields or methods to use.
 */
package com.melritec.market.mvp.ui.chart;

public final class ChartPlaceholder {
}
