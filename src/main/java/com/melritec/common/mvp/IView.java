/*
 * Screen contract a presenter calls to show, update, query and hide a progress indicator, and to
 * reach the screen's Context and a FragmentManager for showing fragments.
 */
package com.melritec.common.mvp;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public interface IView {

    /**
     * 显示进度条
     */
    void showProgress();

    /**
     * 显示进度条
     */
    void showProgress(int resId);

    /**
     * 显示进度条
     */
    void showProgress(String str);

    /**
     * 更新进度条信息
     */
    void updateProgressMsg(String str);

    /**
     * 进度条显示状态
     */
    boolean isProgressShowing();

    /**
     * 隐藏进度条
     */
    void dismissProgress();


    Context getContext();


    FragmentManager getIFragmentManager();

}
