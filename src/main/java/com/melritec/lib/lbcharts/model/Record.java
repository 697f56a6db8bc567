/*
 * State of one drawn shape: its PointF control points with step counters, line styling, and a
 * color held both as a long and as a string.
 */
package com.melritec.lib.lbcharts.model;

import android.graphics.PointF;

import java.util.List;

public class Record {

    public int id;

    public int shape_type;
    public List<PointF> control_points;
    public int total_control_points;
    public int current_step;
    public float line_width;
    public long color;
    public String color_str;
    public int line_stype;
    public boolean locked;
    public boolean finished;
}
