/*
 * Declares androidx LifecycleObserver callbacks: the annotations make the lifecycle runtime call
 * onCreate on ON_CREATE and onDestroy on ON_DESTROY. It calls onLifecycleChanged with the event on
 * every event, those two included.
 */
package com.melritec.core.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public interface Lifecycle extends LifecycleObserver {
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    void onCreate(@NonNull LifecycleOwner owner);

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    void onDestroy(@NonNull LifecycleOwner owner);

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    void onLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull androidx.lifecycle.Lifecycle.Event event);
}
