/*
 * Holds one metric's figures as plain strings: value, ranking, median, high, low, rank_index and
 * rank_total. Nothing here parses or checks them, so their numeric format and meaning are left to
 * the code that fills and reads the object. Every field is null until set.
 */
package com.melritec.common.global.entity;

public class PEModel {
    private String value;

    private String ranking;

    private String median;

    private String high;

    private String low;

    private String rank_index;

    private String rank_total;

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
    }

    public String getMedian() {
        return median;
    }

    public String getRank_index() {
        return rank_index;
    }

    public String getRank_total() {
        return rank_total;
    }

    public String getRanking() {
        return ranking;
    }

    public String getValue() {
        return value;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setMedian(String median) {
        this.median = median;
    }

    public void setRank_index(String rank_index) {
        this.rank_index = rank_index;
    }

    public void setRank_total(String rank_total) {
        this.rank_total = rank_total;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
