/*
 * Carries two int positions, a tab and a sub-tab, set by the constructor and changeable through
 * the setters.
 */
package com.melritec.libnews.entity;

public class SlugTabJumpEvent {
    private int mTab;
    private int mSubTab;

    public SlugTabJumpEvent(int mTab, int mSubTab) {
        this.mTab = mTab;
        this.mSubTab = mSubTab;
    }

    public int getmSubTab() {
        return mSubTab;
    }

    public int getmTab() {
        return mTab;
    }

    public void setmSubTab(int mSubTab) {
        this.mSubTab = mSubTab;
    }

    public void setmTab(int mTab) {
        this.mTab = mTab;
    }
}
