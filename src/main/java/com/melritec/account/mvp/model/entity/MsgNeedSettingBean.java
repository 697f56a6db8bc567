/*
 * Carries a single flag, need, read through isNeed and set through setNeed.
 */
package com.melritec.account.mvp.model.entity;

public class MsgNeedSettingBean {
    private boolean need;

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }
}
