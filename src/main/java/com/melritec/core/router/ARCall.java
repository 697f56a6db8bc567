package com.melritec.core.router;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One routing call made by a router interface's method: its ARouter path, the arguments under
 * their keys and the start flags. {@link #get()} answers the service or fragment at the path,
 * {@link #navigate()} opens the page.
 */
public class ARCall<T> {

    private final String path;
    private final Bundle args;
    private final int flags;

    public ARCall(String path, Bundle args, int flags) {
        this.path = path;
        this.args = args;
        this.flags = flags;
    }

    public String getPath() {
        return path;
    }

    /** The ARouter postcard for the path, with the arguments and flags. */
    public Postcard build() {
        Postcard postcard = ARouter.getInstance().build(path).with(args);
        if (flags != 0) {
            postcard.withFlags(flags);
        }
        return postcard;
    }

    /** The target at the path: a provider's instance, a fragment, or null once a page is started. */
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) build().navigation();
    }

    public T navigate() {
        return get();
    }
}
