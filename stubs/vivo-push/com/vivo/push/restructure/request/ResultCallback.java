// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.restructure.request;

/** Told the result of a profile call, or its error code. */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(int errorCode);
}
