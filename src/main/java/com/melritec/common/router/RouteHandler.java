/*
 * A handler chosen by its route key: handle takes optional Bundle params and answers through the
 * listener with a result string or a route error.
 */
package com.melritec.common.router;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * router 上的 handler
 */
public interface RouteHandler {
    String getRouteKey();

    void handle(@Nullable Bundle params, @NonNull RouteResultListener listener);

    interface RouteResultListener {
        void onResult(String result);

        void onRouteError();
    }
}
