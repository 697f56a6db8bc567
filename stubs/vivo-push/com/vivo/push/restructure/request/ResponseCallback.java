// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.restructure.request;

import json.JsonWritable;

/** Told the push core's answer to a request, or its error code. */
public interface ResponseCallback {
    void onResponse(JsonWritable data);

    void onError(int errorCode);
}
