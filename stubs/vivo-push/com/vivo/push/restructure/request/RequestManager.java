// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.restructure.request;

/** Sends requests to the push core; with no core on this device every request fails with 8103. */
public final class RequestManager {
    /** Error code of a request the push core did not take. */
    public static final int ERROR_NO_CORE = 8103;
    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void send(ServerRequest<?> request) {
        if (request.getCallback() != null) request.getCallback().onError(ERROR_NO_CORE);
    }
}
