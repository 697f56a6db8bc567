/*
 * Declares the route that yields the hand-write activity as an ARCall, under the hand-write path
 * in RouterPaths.
 */
package com.melritec.common.router;

import android.app.Activity;

import com.melritec.core.router.ARCall;
import com.melritec.core.router.ServiceManager;
import com.melritec.core.router.annotation.ARPath;

public interface HandWriteRouter {
    /**
     * Interface fields are static and final, so this ServiceManager lookup runs once, when the
     * interface is first initialized.
     */
    HandWriteRouter handWriteRouter = ServiceManager.getInstance().getService(HandWriteRouter.class);

    @ARPath(RouterPaths.HandWritePaths.handWritePath)
    ARCall<Activity> getHandWriteActivity();
}
