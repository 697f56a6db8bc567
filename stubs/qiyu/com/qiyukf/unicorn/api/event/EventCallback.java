// Stand-in for Qiyu customer service (com.qiyukf.unicorn:unicorn), which no registry serves; it answers as a device without the service.
package com.qiyukf.unicorn.api.event;

/** The app's answer to an SDK event. */
public interface EventCallback<T> {
    void onProcessEventSuccess(T eventEntry);

    void onPorcessEventError();

    void onInterceptEvent();

    void onNotPorcessEvent();
}
