// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.restructure.request;

import json.JsonWritable;

/** A request on its way to the push core, with the callback told the answer and a timeout. */
public final class ServerRequest<T extends JsonWritable> {
    private final BaseRequest request;
    private final ResponseCallback callback;
    private final long timeoutMillis;

    public ServerRequest(BaseRequest request, ResponseCallback callback, long timeoutMillis) {
        this.request = request;
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
    }

    public BaseRequest getRequest() {
        return request;
    }

    public ResponseCallback getCallback() {
        return callback;
    }

}
