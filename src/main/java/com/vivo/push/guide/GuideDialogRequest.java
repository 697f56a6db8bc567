/*
 * Wraps a GuideRequestData in a BaseRequest built with the constant 2022, and decodes the reply
 * codec into a GuideResponseData through that class's CREATOR.
 */
package com.vivo.push.guide;

import com.vivo.push.restructure.request.BaseRequest;

import json.JsonArrayCodec;
import json.JsonWritable;

public final class GuideDialogRequest extends BaseRequest {

    protected GuideDialogRequest(GuideRequestData data) {
        super(2022, data);
    }

    @Override
    public final JsonWritable parseResponse(JsonArrayCodec codec) {
        return GuideResponseData.CREATOR.read(codec);
    }
}
