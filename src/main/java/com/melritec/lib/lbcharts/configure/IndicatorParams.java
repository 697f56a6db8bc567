/*
 * Holds a title and key with integer value, min, max and isSelected.
 */
package com.melritec.lib.lbcharts.configure;

public class IndicatorParams {
    public String title;
    public String key;
    public int isSelected;
    public int value;
    public int min;
    public int max;
}
