/*
 * Named group of FollowNewsLabel entries held in public fields.
 */
package com.melritec.libnews.entity;

import java.util.List;

public class FollowNewsLabelGroup {
    public String name;
    public List<FollowNewsLabel> labels;
}
