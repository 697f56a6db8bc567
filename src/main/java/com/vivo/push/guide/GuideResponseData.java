/*
 * Carries the single int state returned for a guide dialog request. The codec constructor and
 * writeTo both use one int slot, and the guide callbacks forward getState to the caller's
 * StateCallback.
 */
package com.vivo.push.guide;

import org.json.JSONException;

import json.JsonArrayCodec;
import json.JsonWritable;

public final class GuideResponseData implements JsonWritable {

    private int state;

    public GuideResponseData(JsonArrayCodec codec) throws JSONException {
        this.state = codec.readInt();
    }

    public final int getState() {
        return state;
    }

    @Override
    public final void writeTo(JsonArrayCodec codec) {
        codec.writeInt(state);
    }

    public static final JsonValueReader<GuideResponseData> CREATOR = new GuideResponseDataCreator();

}
