/*
 * Names one section of notification settings: a title and the ids of the groups listed under it,
 * kept as strings.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

public class NotifycationGroupModel {
    private String title;
    private List<String> group_ids;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getGroup_ids() {
        return group_ids;
    }

    public void setGroup_ids(List<String> group_ids) {
        this.group_ids = group_ids;
    }
}
