package com.melritec.libcomment.entity.community.target;

import com.melritec.libcomment.entity.community.BaseCommunityTarget;

/**
 * Reward-topic target (type.googleapis.com/lb.social.service.RewardTopic) of the creator-plan and
 * subject audit notifications; status is the audit's outcome: 2 passed, 3 rejected, 4 to be
 * modified (the member-sign target's 2 for success), any other value pending.
 */
public class CommunityTargetRewardTopic extends BaseCommunityTarget {

    private String id;
    private int status;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return status == 2;
    }

    public boolean isFailure() {
        return status == 3;
    }

    public boolean needModify() {
        return status == 4;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
