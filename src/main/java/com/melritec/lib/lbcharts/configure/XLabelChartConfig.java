package com.melritec.lib.lbcharts.configure;

/**
 * Empty class with no fields.
 */
public class XLabelChartConfig {
}
