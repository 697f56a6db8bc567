/*
 * Presenter lifecycle contract covering start-up, binding a view, taking a lifecycle owner, and
 * detaching and destroying; BasePresenter implements each method.
 */
package com.melritec.common.mvp;

import androidx.lifecycle.LifecycleOwner;

public interface IPresenter<T extends IView> {

    /**
     * 在此方法中进行一些初始化或引导操作
     */
    void onStart();

    /**
     * 可以做一些释放资源的操作
     */
    void onDestroy();

    /**
     * 在此方法 View 与 Presenter 建立连接
     */
    void attachView(T view);

    void detachView();

    /**
     * 使Presenter可以对生命周期进行监听
     */
    void setLifecycleOwner(LifecycleOwner owner);
}
