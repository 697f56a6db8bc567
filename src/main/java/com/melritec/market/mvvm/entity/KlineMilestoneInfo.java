/*
 * Groups a counter id and an int category with a list of timestamped milestones.
 */
package com.melritec.market.mvvm.entity;

import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp;

import java.util.List;

public class KlineMilestoneInfo {
    public String counter_id; //标的
    public int category;    //周期
    public List<KlineMilestoneWithTimestamp> mines;
}
