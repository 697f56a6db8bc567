/*
 * Keeps a set of update listeners and ties the data center's updates to them: the first listener
 * added starts updates, removing the last one stops them, and dispatchUpdate forwards a flag to
 * every listener on the main thread. Adding, removing and dispatching all lock on the instance.
 */
package com.melritec.common.dataCenter.base;

import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ListenableDataCenter implements DataCenterLifecycle {

    /**
     * Runs onCreate once per instance. Field initializers run before this body, so the listener
     * set already exists.
     */
    public ListenableDataCenter() {
        onCreate();
    }

    private final Set<DataUpdateListener> listeners = new CopyOnWriteArraySet<>();

    private void notifyListeners(boolean isUpdate) {
        for (DataUpdateListener listener : listeners) {
            if (listener != null) {
                listener.onDataUpdate(isUpdate);
            }
        }
    }

    public void dispatchUpdate(boolean withTransaction) {
        synchronized (this) {
            if (CollectionUtils.isEmpty(listeners)) {
                return;
            }
            TaskExecutor.runOnMainThread(() -> notifyListeners(withTransaction));
        }
    }

    public void addListener(DataUpdateListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (this) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                // Only the first listener starts updates. A later or repeated listener instead
                // gets onDataUpdate(true) at once, on the calling thread.
                if (1 == listeners.size()) {
                    startUpdates();
                } else {
                    listener.onDataUpdate(true);
                }
            } else {
                listener.onDataUpdate(true);
            }
        }
    }


    public void removeListener(DataUpdateListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            // Runs whenever the set is empty after removal, even if the listener was not
            // registered.
            if (listeners.size() == 0) {
                stopUpdates();
            }
        }
    }


    public interface DataUpdateListener {
        void onDataUpdate(boolean withTransaction);
    }

}
