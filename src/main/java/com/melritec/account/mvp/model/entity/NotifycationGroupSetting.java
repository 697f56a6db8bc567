/*
 * Settings for one notification group: its id, its name, the channels it may use and its personal
 * config items. The accessors carry fastjson JSONField names, so the JSON keys are snake_case,
 * such as group_id and available_channel, while the Java fields stay camelCase.
 */
package com.melritec.account.mvp.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class NotifycationGroupSetting {

    private int groupId;
    private String groupName;
    /**
     * Channels the group offers, each a NotifycationChannel with its own enabled flag.
     */
    private List<NotifycationChannel> availableChannel;
    /**
     * Items read from personal_configs, each with its own channel choices, switches and values.
     */
    private List<NotifycationPersonalConfig> personalConfigs;

    @JSONField(name = "group_id")
    public int getGroupId() {
        return groupId;
    }

    @JSONField(name = "group_id")
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @JSONField(name = "group_name")
    public String getGroupName() {
        return groupName;
    }

    @JSONField(name = "group_name")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @JSONField(name = "available_channel")
    public List<NotifycationChannel> getAvailableChannel() {
        return availableChannel;
    }

    @JSONField(name = "available_channel")
    public void setAvailableChannel(List<NotifycationChannel> availableChannel) {
        this.availableChannel = availableChannel;
    }

    @JSONField(name = "personal_configs")
    public List<NotifycationPersonalConfig> getPersonalConfigs() {
        return personalConfigs;
    }

    @JSONField(name = "personal_configs")
    public void setPersonalConfigs(List<NotifycationPersonalConfig> personalConfigs) {
        this.personalConfigs = personalConfigs;
    }
}
