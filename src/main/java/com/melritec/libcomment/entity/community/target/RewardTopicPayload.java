/*
 * Wraps the nested push_msg object of a reward topic, reached through a single getter and setter
 * pair.
 */
package com.melritec.libcomment.entity.community.target;

public class RewardTopicPayload {

    /**
     * push_msg : {"tweet_topic_count":14,"total_post_topic_count":20}
     */

    private RewardTopicPayloadMsg push_msg;

    public RewardTopicPayloadMsg getPush_msg() {
        return push_msg;
    }

    public void setPush_msg(RewardTopicPayloadMsg push_msg) {
        this.push_msg = push_msg;
    }
}
