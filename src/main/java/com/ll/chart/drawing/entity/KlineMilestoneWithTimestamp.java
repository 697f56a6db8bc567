/*
 * Pairs one timestamp with a list of milestones, plus group-level icon and type fields.
 */
package com.ll.chart.drawing.entity;

import java.util.List;

public class KlineMilestoneWithTimestamp {
    public long timestamp;
    public List<KlineMilestone> activities;
    public String mine_icon;
    public String dark_mine_icon;
    public String mine_type;
    public int type;
}
