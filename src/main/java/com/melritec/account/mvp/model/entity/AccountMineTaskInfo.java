/*
 * Data holder for a task card: a title, a count and a list of AccountMineTaskBean entries, with
 * plain accessors.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

public class AccountMineTaskInfo {
    private String task_card_title; //卡片标题
    /**
     * task_count is stored on its own and is not derived from tasks.size(), so the two can differ.
     */
    private int task_count;
    /**
     * Null until set.
     */
    private List<AccountMineTaskBean> tasks;

    public String getTask_card_title() {
        return task_card_title;
    }

    public int getTask_count() {
        return task_count;
    }

    public List<AccountMineTaskBean> getTasks() {
        return tasks;
    }

    public void setTask_card_title(String task_card_title) {
        this.task_card_title = task_card_title;
    }

    public void setTask_count(int task_count) {
        this.task_count = task_count;
    }

    public void setTasks(List<AccountMineTaskBean> tasks) {
        this.tasks = tasks;
    }
}
