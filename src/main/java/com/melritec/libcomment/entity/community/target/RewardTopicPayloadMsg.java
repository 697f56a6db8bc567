/*
 * Holds the counters from a reward topic push message: post and tweet counts, each with a running
 * total, plus a type string. All are plain getters and setters with no validation.
 */
package com.melritec.libcomment.entity.community.target;

public class RewardTopicPayloadMsg {

    /**
     * tweet_topic_count : 14
     * total_post_topic_count : 20
     */

    private int post_topic_count;

    /**
     * Counters absent from the JSON keep the int default of 0, so a missing count and a real zero
     * look the same to callers.
     */
    private int total_post_topic_count;
    private int total_tweet_topic_count;
    private int tweet_topic_count;
    private String type;

    public int getPost_topic_count() {
        return post_topic_count;
    }

    public int getTotal_post_topic_count() {
        return total_post_topic_count;
    }

    public int getTotal_tweet_topic_count() {
        return total_tweet_topic_count;
    }

    public int getTweet_topic_count() {
        return tweet_topic_count;
    }

    public String getType() {
        return type;
    }

    public void setPost_topic_count(int post_topic_count) {
        this.post_topic_count = post_topic_count;
    }

    public void setTotal_post_topic_count(int total_post_topic_count) {
        this.total_post_topic_count = total_post_topic_count;
    }

    public void setTotal_tweet_topic_count(int total_tweet_topic_count) {
        this.total_tweet_topic_count = total_tweet_topic_count;
    }

    public void setTweet_topic_count(int tweet_topic_count) {
        this.tweet_topic_count = tweet_topic_count;
    }

    public void setType(String type) {
        this.type = type;
    }
}
