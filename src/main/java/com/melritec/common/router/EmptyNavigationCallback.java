/*
 * Lets a caller implement only the NavigationCallback methods it needs, since onFound, onLost and
 * onInterrupt default to doing nothing.
 */
package com.melritec.common.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public interface EmptyNavigationCallback extends NavigationCallback {
    @Override
    default void onFound(Postcard postcard) {

    }

    @Override
    default void onLost(Postcard postcard) {

    }

    @Override
    default void onInterrupt(Postcard postcard) {

    }
}
