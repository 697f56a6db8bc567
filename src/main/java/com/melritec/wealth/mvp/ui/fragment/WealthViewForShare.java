/*
 * Declares what a shareable screen offers: a capture view, full-screen toggling and bottom-view
 * visibility.
 */
package com.melritec.wealth.mvp.ui.fragment;

import android.view.View;

public interface WealthViewForShare {
    // 获取需要截图的组件
    View getViewForShare();

    void disableFullScreen();

    void enableFullScreen();

    void setCommonBottomViewVisibility(boolean visibility);
}
