/*
 * Carries one dialog request for DialogManager: the IDialog to show, a priority string ordered by
 * TaskComparator, an insert type, custom data, and flags that the manager reads and sets.
 * Instances come only from Builder.build. The constructor stamps the add time and binds the task
 * to the activity in front at that moment, so a task built before switching activities is queued
 * for the earlier activity.
 */
package com.melritec.common.manager.dialog;

import android.app.Activity;

import appcontext.AppContextHolder;

/**
 * 1. 弹窗的唯一id  priority
 * 2. 弹窗的显示  IDialog
 * 3. 如果出现的优先级相同的弹窗 定制弹窗的策略
 * 4. 设置优先权
 */
public class DialogTask {

    /**
     * Priority constants follow the letter-dash-digits form that TaskComparator parses; a later
     * letter sorts first, then a higher number.
     */
    public static final String PRIORITY_P480 = "P-480";

    public static final String PRIORITY_P500 = "P-500";

    public static final String PRIORITY_S500 = "S-500";

    public static final String PRIORITY_V510 = "V-510";

    public static final String PRIORITY_T500 = "T-500";

    public static final String PRIORITY_M400 = "M-400";

    public static final String PRIORITY_V516 = "V-516";

    public static final String PRIORITY_V517 = "V-517";

    public static final String PRIORITY_M460 = "M-460";

    /**
     * Only IGNORE is checked by DialogManager.addTask; any other value, including ADD_QUEUE, lets
     * the task queue behind a showing dialog.
     */
    public static final int ADD_QUEUE = 0;
    public static final int IGNORE = 1;

    /**
     * Set at construction; TaskComparator uses it to break ties, earlier first.
     */
    private long addTimeStamp;
    private IDialog dialog;
    private String priority;
    private int popupInsertType;
    private Object customData;
    /**
     * Set true by DialogManager.show just before showIDialog; nothing in this class resets it.
     */
    private boolean isShowing;
    /**
     * True from construction; addTask drops IGNORE tasks only while the current task has this flag
     * set.
     */
    private boolean addToQueue;
    private String activityName;

    public String getActivityName() {
        return activityName;
    }

    public long getAddTimeStamp() {
        return addTimeStamp;
    }

    public Object getCustomData() {
        return customData;
    }

    public IDialog getDialog() {
        return dialog;
    }

    public int getPopupInsertType() {
        return popupInsertType;
    }

    public String getPriority() {
        return priority;
    }

    public boolean isAddToQueue() {
        return addToQueue;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setAddTimeStamp(long addTimeStamp) {
        this.addTimeStamp = addTimeStamp;
    }

    public void setAddToQueue(boolean addToQueue) {
        this.addToQueue = addToQueue;
    }

    public void setCustomData(Object customData) {
        this.customData = customData;
    }

    public void setDialog(IDialog dialog) {
        this.dialog = dialog;
    }

    public void setPopupInsertType(int popupInsertType) {
        this.popupInsertType = popupInsertType;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    /**
     * Asks DialogManager's singleton for the blacklist, so building a task creates the manager if
     * it does not yet exist. A null current activity leaves activityName null, since the blacklist
     * check on null is false.
     */
    private DialogTask(DialogTask.Builder builder) {
        priority = builder.priority;
        dialog = builder.dialog;
        popupInsertType = builder.popupInsertType;
        customData = builder.customData;
        addTimeStamp = System.currentTimeMillis();
        addToQueue = true;
        final Activity curActivity = AppContextHolder.getCurrentActivity();
        String curActivityName = null == curActivity ? null : curActivity.getClass().getSimpleName();
        if (DialogManager.getInstance().isBlackListContain(curActivityName)) {
            curActivityName = "MainActivity";
        }
        //黑名单中的页面改用默认页面名
        activityName = curActivityName;
    }

    public static class Builder {
        private IDialog dialog;
        private String priority;
        /**
         * Defaults to IGNORE, so a task is dropped while another queued dialog shows unless
         * ADD_QUEUE is set.
         */
        private int popupInsertType = IGNORE;
        private Object customData;

        public DialogTask.Builder IDialog(IDialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public DialogTask.Builder priority(String priority) {
            this.priority = priority;
            return this;
        }

        public DialogTask.Builder popupInsertType(int popupInsertType) {
            this.popupInsertType = popupInsertType;
            return this;
        }

        /**
         * Accepts only a String here, though the field and setCustomData take any Object.
         */
        public DialogTask.Builder customData(String customData) {
            this.customData = customData;
            return this;
        }

        public DialogTask build() {
            return new DialogTask(this);
        }
    }
}
