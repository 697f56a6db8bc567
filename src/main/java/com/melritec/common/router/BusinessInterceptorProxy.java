/*
 * Lets code register RouteHandler objects per route key so that an ARouter interceptor can take
 * over matching navigations. registerHandler and unregisterHandler maintain a static
 * path-to-handler map. process checks that map on each navigation, and dispatchPath runs a handler
 * directly without a postcard.
 */
package com.melritec.common.router;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * ARouter runs interceptors in ascending priority order, so this one runs before the login (6) and
 * ipo_list (9) interceptors.
 */
@Interceptor(priority = 4, name = "business")
public class BusinessInterceptorProxy implements IInterceptor {
    /**
     * Static and keyed by getRouteKey, so each key holds one handler; registering another handler
     * with the same key replaces the first.
     */
    private static ArrayMap<String, RouteHandler> handlers = new ArrayMap<>();

    /**
     * Returns true whenever a handler exists for the path, whatever the handler then does; the
     * handler gets null extras, and both of its results are ignored.
     */
    public static boolean dispatchPath(String path) {
        if (path != null) {
            RouteHandler handler = handlers.get(path);
            if (handler != null) {
                handler.handle(null, new RouteHandler.RouteResultListener() {
                    @Override
                    public void onResult(String errorMsg) {

                    }

                    @Override
                    public void onRouteError() {

                    }
                });
                return true;
            }
        }
        return false;
    }

    public static void unregisterHandler(RouteHandler handler) {
        if (null == handler) {
            return;
        }
        // Removes by key, so it drops whatever handler holds this handler's key, even a different
        // instance.
        handlers.remove(handler.getRouteKey());
    }

    public static void registerHandler(RouteHandler handler) {
        if (null == handler) {
            return;
        }
        handlers.put(handler.getRouteKey(), handler);
    }

    @Override
    public void process(Postcard postcard, final InterceptorCallback callback) {
        String path = postcard.getPath();
        if (path != null) {
            // Navigation waits on the handler: onResult stops it with errorMsg (null becomes
            // empty), and onRouteError lets it go on. If the handler calls neither, this
            // interceptor never calls back.
            RouteHandler handler = handlers.get(path);
            if (handler != null) {
                handler.handle(postcard.getExtras(), new RouteHandler.RouteResultListener() {
                    @Override
                    public void onResult(String errorMsg) {
                        callback.onInterrupt(new Throwable(errorMsg != null ? errorMsg : ""));
                    }

                    @Override
                    public void onRouteError() {
                        callback.onContinue(postcard);
                    }
                });
                return;
            }
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
