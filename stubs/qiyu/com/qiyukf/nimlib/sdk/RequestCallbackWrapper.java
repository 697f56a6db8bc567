// Stand-in for Qiyu customer service (com.qiyukf.unicorn:unicorn), which no registry serves; it answers as a device without the service.
package com.qiyukf.nimlib.sdk;

/** A RequestCallback that gets every outcome in one onResult(code, result, exception); code 200 is success. */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(200, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(1000, null, exception);
    }
}
