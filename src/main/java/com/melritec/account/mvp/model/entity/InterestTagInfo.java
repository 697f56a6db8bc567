/*
 * Wrapper around the interest_list of InterestTagBean entries, which stays null until set.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

public class InterestTagInfo {
    private List<InterestTagBean> interest_list;

    public List<InterestTagBean> getInterest_list() {
        return interest_list;
    }

    public void setInterest_list(List<InterestTagBean> interest_list) {
        this.interest_list = interest_list;
    }
}
