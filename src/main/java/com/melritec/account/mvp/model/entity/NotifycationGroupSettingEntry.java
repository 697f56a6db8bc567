/*
 * Top-level settings payload. list holds the settings of each group, and section holds titled
 * sections, each naming group ids as strings.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

public class NotifycationGroupSettingEntry {
    private List<NotifycationGroupSetting> list;
    private List<NotifycationGroupModel> section;

    public List<NotifycationGroupSetting> getList() {
        return list;
    }

    public void setList(List<NotifycationGroupSetting> list) {
        this.list = list;
    }

    public List<NotifycationGroupModel> getSection() {
        return section;
    }

    public void setSection(List<NotifycationGroupModel> section) {
        this.section = section;
    }
}
