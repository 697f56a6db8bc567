// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.restructure.request;

import json.JsonArrayCodec;
import json.JsonWritable;

/** A command to the push core with its data; subclasses read the core's answer. */
public abstract class BaseRequest {
    private final int command;
    private final JsonWritable data;

    protected BaseRequest(int command, JsonWritable data) {
        this.command = command;
        this.data = data;
    }

    public JsonWritable getData() {
        return data;
    }

    public abstract JsonWritable parseResponse(JsonArrayCodec codec);
}
