/*
 * Keeps objects in memory under string keys so they can be retrieved later by key. store issues
 * the keys "1", "2" and onward from an atomic counter, and put uses a key chosen by the caller.
 * take reads an entry and removes it, while fetch can leave it in place. bindToLifecycle empties
 * the map on stop and again on destroy.
 */
package com.melritec.common.utils.memory;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ObjectCallBackHolder {

    private final HashMap<String, Object> callbacks = new HashMap<>();

    private final AtomicLong idSequence = new AtomicLong();

    @Deprecated
    public void bindToLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_STOP) {
                    clear();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    clear();
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    public void clear() {
        callbacks.clear();
    }

    public <T> T take(String flag, Class<T> cls) {
        return fetch(flag, cls, false);
    }

    /**
     * When duplicate is true the entry stays for later reads; when false it is removed. cls is
     * never checked and the cast is unchecked, so a wrong type shows up as a ClassCastException
     * where the caller assigns the result. A missing key returns null.
     */
    public <T> T fetch(String flag, Class<T> cls, boolean duplicate) {
        Object object;
        if (duplicate) {
            object = callbacks.get(flag);
        } else {
            object = callbacks.remove(flag);
        }
        if (object != null) {
            return (T) object;
        }
        return null;
    }

    public String store(Object obj) {
        String increment = String.valueOf(idSequence.incrementAndGet());
        callbacks.put(increment, obj);
        return increment;
    }

    public void put(String flag, Object obj) {
        callbacks.put(flag, obj);
    }
}
