/*
 * Builds GuideResponseData for its CREATOR. Any exception during the read is passed to PushLogger
 * together with 8101 and becomes a null result, which the guide callbacks report as state 10000.
 */
package com.vivo.push.guide;

import com.vivo.push.util.PushLogger;

import json.JsonArrayCodec;
import json.JsonWritable;

final class GuideResponseDataCreator implements JsonWritable.JsonValueReader<GuideResponseData> {
    private static GuideResponseData parseResponse(JsonArrayCodec codec) {
        try {
            return new GuideResponseData(codec);
        } catch (Exception e) {
            PushLogger.e(8101, e.getMessage());
            return null;
        }
    }

    @Override
    public final GuideResponseData read(JsonArrayCodec codec) {
        return parseResponse(codec);
    }
}
