/*
 * An operational activity card with title, url, state, progress data and reward info, plus nested
 * types for rewards, progress rows and progress nodes.
 */
package com.melritec.account.mvp.model.entity;

import com.melritec.core.uitls.CollectionUtils;

import java.util.List;

/**
 * @Description: 运营活动报表
 */

public class OperationalActivitiesInfo {
    public String title;
    public ProgressInfo progress;
    public RewardInfo reward_info;
    public String url;
    public int state;

    /**
     * 用户奖励
     */
    public static final class RewardInfo {
        public String title;
        public String description;
        public String extra_description;
        public List<RewardBean> rewards;
    }

    /**
     * Returns an empty string when reward_info is null, but a present reward whose
     * extra_description is null still yields null.
     */
    public String getRewardExtra() {
        return reward_info != null ? reward_info.extra_description : "";
    }

    /**
     * 奖励
     */
    public static final class RewardBean {
        public String image;
        public String title;
    }

    /**
     * 进度
     */
    public static final class ProgressInfo {
        public String disposition;
        public List<ProgressBean> data;
    }

    /**
     * 是否是混合垂直方向的样式
     */
    public boolean isMixVertical() {
        // True only when progress is present, it has more than one row by CollectionUtils.sizeOf,
        // and the disposition is not "horizontal", so a null disposition counts. For example, two
        // rows with a null disposition give true, and one row gives false.
        return progress != null && CollectionUtils.sizeOf(progress.data) > 1 && !"horizontal".equals(progress.disposition);
    }

    /**
     * 进度
     */
    public static final class ProgressBean {
        public int style;
        public String description;
        public int current_value;
        public List<ProgressNode> progress_nodes;

        /**
         * The total is the value of the last node. Nodes with values 10, 50 and 100 give 100, and
         * no nodes give 0.
         */
        public int getTotalProgress() {
            return CollectionUtils.sizeOf(progress_nodes) > 0 ? progress_nodes.get(progress_nodes.size() - 1).value : 0;
        }
    }

    /**
     * 进度的节点
     */
    public static final class ProgressNode {
        public String title;
        public int value;
        public int state;
        /**
         * volatile, so a drawing progress written on one thread is seen by another without
         * locking.
         */
        public volatile float uiDrawProgress = 0;
    }
}
