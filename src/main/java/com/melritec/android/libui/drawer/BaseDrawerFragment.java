/*
 * Runs a one-time load hook for drawer fragments: onFirstVisible fires on the first visibility
 * change where the fragment is visible and its user-visible hint is also set, and the loaded flag
 * keeps later changes from firing it again.
 */
package com.melritec.android.libui.drawer;

import com.melritec.common.base.FBaseFragment;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.uiLib.listener.ActionCallback;

public abstract class BaseDrawerFragment extends FBaseFragment<IPresenter<?>> implements ActionCallback {
    protected boolean loaded = false;
    @Override
    public void setupComponent() {

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Load only once, the first time the fragment becomes visible to the user
        if (isVisible && !loaded && getUserVisibleHint()) {
            loaded = true;
            onFirstVisible();
        }
    }

    /**
     * Called at most once per fragment instance unless a subclass clears loaded.
     */
    protected abstract void onFirstVisible();

    @Override
    public void onConfirm() {

    }
}
