/*
 * Holds one is_novice flag, exposed through isIs_novice and setIs_novice.
 */
package com.melritec.account.mvp.model.entity;

public class NoviceInfo {
    private boolean is_novice;

    public boolean isIs_novice() {
        return is_novice;
    }

    public void setIs_novice(boolean is_novice) {
        this.is_novice = is_novice;
    }
}
