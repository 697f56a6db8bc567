/*
 * Fragment base that calls onFirstVisible on the first onResume. Later resumes skip it unless a
 * subclass clears loaded.
 */
package com.melritec.android.libui.drawer;

import androidx.databinding.ViewDataBinding;

import com.melritec.common.base.MBaseFragment;
import com.melritec.common.uiLib.listener.ActionCallback;

public abstract class MBaseDrawerFragment<T extends ViewDataBinding> extends MBaseFragment<T> implements ActionCallback {
    protected boolean loaded = false;

    @Override
    public void onResume() {
        super.onResume();
        if(!loaded){
            loaded = true;
            onFirstVisible();
        }

    }

    protected abstract void onFirstVisible();

    @Override
    public void onConfirm() {

    }
}
