/*
 * One named group of menu entries: group_name and the numeric group identify the group, and datas
 * holds its MineAppend items in list order. The getters and setters pass each field through
 * unchanged.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

/**
 * 我的页面 附加项,请求列表
 */

public class MineAppendInfoBean {
    private String group_name;

    private int group;

    private List<MineAppend> datas;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public List<MineAppend> getDatas() {
        return datas;
    }

    public void setDatas(List<MineAppend> datas) {
        this.datas = datas;
    }
}
