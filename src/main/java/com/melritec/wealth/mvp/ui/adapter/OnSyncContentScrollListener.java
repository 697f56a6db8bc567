/*
 * Callback that receives a horizontal scroll distance, dx, to keep content in step.
 */
package com.melritec.wealth.mvp.ui.adapter;

public interface OnSyncContentScrollListener {
    void onScroll(int dx);
}
