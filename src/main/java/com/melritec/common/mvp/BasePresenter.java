/*
 * Base presenter that holds a model and an attached view, and passes its lifecycle owner down to
 * the model. Both constructors call onStart, so a subclass override runs before that subclass's
 * own fields are initialised. onDestroy drops the view and the model after letting the model
 * release its resources.
 */
package com.melritec.common.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.melritec.core.network.utils.ApiHelper;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter<V> {

    protected M mModel;
    protected V mView;
    protected LifecycleOwner mLifecycleOwner;

    protected boolean isLogin;
    protected boolean isMainDataLoaded;

    public BasePresenter(M model) {
        // The no-argument constructor leaves mModel null; onDestroy and setLifecycleOwner both
        // allow for that.
        ApiHelper.checkNotNull(model, "IModel cannot be null");
        this.mModel = model;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    @Override
    public void onStart() {

    }

    /**
     * 释放 View 与 Model 的引用,并调用 {@link IModel#onDestroy()}
     */
    @Override
    public void onDestroy() {
        if (mView != null) {
            mView = null;
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    @Override
    public void attachView(V v) {
        this.mView = v;
    }

    @Override
    public void detachView() {

    }

    protected boolean isViewAttach() {
        return mView != null;
    }

    protected LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        // A model replaced later does not receive the owner, because it is forwarded only here.
        if (mModel != null) {
            mModel.setLifecycleOwner(mLifecycleOwner);
        }
    }
}
