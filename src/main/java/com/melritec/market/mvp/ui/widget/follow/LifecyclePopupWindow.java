/*
 * Makes a popup window act as a LifecycleOwner, so that observers bound to it follow the window's
 * visibility. After either show call the registry is moved to RESUMED, and dismiss moves it
 * through STOPPED to DESTROYED before the window is removed.
 */
package com.melritec.market.mvp.ui.widget.follow;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LifecyclePopupWindow extends PopupWindow implements LifecycleOwner {
    /**
     * Passing this makes the popup the owner whose state observers see; the registry starts in
     * INITIALIZED until the first show.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public LifecyclePopupWindow(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // The lifecycle events are dispatched before super.dismiss(), so observers are stopped and
        // destroyed while the window is still attached.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.dismiss();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The show is done first and the lifecycle events follow, so observers reacting to
        // ON_CREATE or ON_RESUME find the window already on screen.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }
}
