// Stand-in for Qiyu customer service (com.qiyukf.unicorn:unicorn), which no registry serves; it answers as a device without the service.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

/** Handles an SDK event (such as a permission request) for the app. */
public interface UnicornEventBase<T> {
    void onEvent(T eventEntry, Context context, EventCallback<T> callback);

    default boolean onDenyEvent(Context context, T eventEntry) {
        return false;
    }
}
