package com.melritec.lib.lbcharts.model;

import java.util.List;

/**
 * Snapshot of the drawing-tool state; editing_record and creating_record relate to the two mode
 * flags below.
 */
public class DrawConfigInfo {
    public String type_name;

    public List<Record> records;

    public Record editing_record;
    public Record creating_record;

    public boolean is_editable;         /// flag for indicate current config went draw configuration or read configuration
    public boolean is_editing_mode;            /// whether user is editing a record, (selected a record)
    public boolean is_creating_mode;           /// whether user is creating a record, (user tabed at chart's view)
    public boolean continue_draw;       /// whether create another record after current one done

    /**
     * Index into the control_points of editing_record.
     */
    public int editing_control_point_index;
}
