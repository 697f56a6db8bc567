/*
 * Gathers network calls so they can be cancelled together. bindToLifecycle runs cancelAll on stop
 * and again on destroy, then removes its own observer.
 */
package com.melritec.common.utils.memory;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.core.network.RequestCall;

import java.util.HashSet;
import java.util.Set;

public final class RequestHolder {

    private final Set<RequestCall> requests = new HashSet<>();

    @Deprecated
    public void bindToLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_STOP) {
                    cancelAll();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    cancelAll();
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /**
     * cancel() is called only on calls that are neither executed nor already cancelled. The set is
     * then emptied, so skipped calls are dropped as well.
     */
    public void cancelAll() {
        if (requests.size() < 1) {
            return;
        }
        for (RequestCall request : requests) {
            if (!request.isExecuted() && !request.isCanceled()) {
                request.cancel();
            }
        }
        requests.clear();
    }

    /**
     * Null is ignored, and adding the same call twice keeps a single entry because the backing
     * store is a set.
     */
    public void add(RequestCall requestCall) {
        if (requestCall != null) {
            requests.add(requestCall);
        }
    }
}
