/*
 * Default model that does nothing on destroy and only stores the lifecycle owner a presenter hands
 * it, for subclasses to read.
 */
package com.melritec.common.mvp;

import androidx.lifecycle.LifecycleOwner;

public class BaseModel implements IModel {

    private LifecycleOwner mLifecycleOwner;

    @Override
    public void onDestroy() {

    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner(){
        return mLifecycleOwner;
    }
}
