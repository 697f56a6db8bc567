/*
 * Pairs a service method with its callback in two public mutable fields.
 */
package com.melritec.core.network;

import callback.RequestCallback2;

public class RequestHolder {
    public ApiMethod serviceMethod;
    public RequestCallback2 callback;

    public RequestHolder(ApiMethod serviceMethod, RequestCallback2 callback) {
        this.serviceMethod = serviceMethod;
        this.callback = callback;
    }
}
