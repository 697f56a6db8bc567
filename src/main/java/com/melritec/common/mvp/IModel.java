package com.melritec.common.mvp;

import androidx.lifecycle.LifecycleOwner;

/**
 * Implemented by models owned by a presenter.
 */
public interface IModel {

    /**
     * 当与 {@link BasePresenter} 存在依赖关系时,{@link BasePresenter#onDestroy()} 会被调用,在此方法中必须
     * 进行 IModel 中的资源释放
     */
    void onDestroy();


    void setLifecycleOwner(LifecycleOwner owner);
}
