/*
 * Implements the reader behind GuideRequestData.CREATOR, building each instance through the codec
 * constructor, which throws a RuntimeException when a read fails.
 */
package com.vivo.push.guide;

import json.JsonArrayCodec;
import json.JsonWritable;

final class GuideRequestDataCreator implements JsonWritable.JsonValueReader<GuideRequestData> {
    @Override
    public final GuideRequestData read(JsonArrayCodec codec) {
        return new GuideRequestData(codec);
    }
}
