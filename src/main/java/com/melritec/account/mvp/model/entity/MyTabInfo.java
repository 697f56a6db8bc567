/*
 * Aggregates the data for one page: tasks, social profile, member rights, featured operations,
 * invite data, grouped menu entries and support manager details. Each field is a plain holder with
 * a getter and setter pair that does no conversion or copying, so any field that is not filled
 * stays null. The list and the menu wrapper are returned as the same objects, so changes made
 * through them show up here.
 */
package com.melritec.account.mvp.model.entity;

import com.melritec.android.mdcomment.export.entity.MemberSocial;

import java.util.List;

/**
 * @Description: 我的页面数据的实体类
 */

public class MyTabInfo {
    private AccountMineTaskInfo tasks;
    private MemberSocial profile;
    private AccountRightInfo member_right_list;
    /**
     * Keeps list order. Each entry is an OperationalActivitiesInfo with its own progress and
     * reward data.
     */
    private List<OperationalActivitiesInfo> featured_operation;
    private AccountInviteInfo invite;
    /**
     * Menu groups arrive wrapped in MineAppendInfo, whose list holds one MineAppendInfoBean per
     * group.
     */
    private MineAppendInfo mine_menus;
    private SupportManagerInfo support_manger;

    public SupportManagerInfo getSupport_manger() {
        return support_manger;
    }

    public void setSupport_manger(SupportManagerInfo support_manger) {
        this.support_manger = support_manger;
    }

    public MineAppendInfo getMine_menus() {
        return mine_menus;
    }

    public void setMine_menus(MineAppendInfo mine_menus) {
        this.mine_menus = mine_menus;
    }

    public AccountInviteInfo getInvite() {
        return invite;
    }

    public void setInvite(AccountInviteInfo invite) {
        this.invite = invite;
    }

    public List<OperationalActivitiesInfo> getFeatured_operation() {
        return featured_operation;
    }

    public void setFeatured_operation(List<OperationalActivitiesInfo> featured_operation) {
        this.featured_operation = featured_operation;
    }

    public AccountRightInfo getMember_right_list() {
        return member_right_list;
    }

    public void setMember_right_list(AccountRightInfo member_right_list) {
        this.member_right_list = member_right_list;
    }

    public MemberSocial getProfile() {
        return profile;
    }

    public void setProfile(MemberSocial profile) {
        this.profile = profile;
    }

    public AccountMineTaskInfo getTasks() {
        return tasks;
    }

    public void setTasks(AccountMineTaskInfo tasks) {
        this.tasks = tasks;
    }

}
