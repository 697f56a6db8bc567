/*
 * Holds the four values of a guide dialog request and moves them through a JsonArrayCodec in a
 * fixed order: request time, client id, mode, then the flag. The two public constructors differ in
 * the mode they set and in whether a time is stored. The codec constructor reads the fields back
 * in the same order that writeTo emits them, so the two must change together.
 */
package com.vivo.push.guide;

import org.json.JSONException;

import json.JsonArrayCodec;
import json.JsonWritable;

public final class GuideRequestData implements JsonWritable {
    private int clientId;

    /**
     * This constructor leaves requestTime at its default of 0, so writeTo still emits a long in
     * the first slot and the positions stay aligned.
     */
    public GuideRequestData(int clientId, boolean isNotchPhone) {
        super();
        this.clientId = clientId;
        // mode 1: request without a time value
        this.requestMode = 1;
        // The isNotchPhone argument is stored as pushEnabled; ShowGuideDialogTask passes the
        // result of DimensionKt.isNotchScreen here.
        this.pushEnabled = isNotchPhone;
    }

    public GuideRequestData(long requestTime, int clientId,
                            boolean pushEnabled) {
        super();
        this.requestTime = requestTime;
        this.clientId = clientId;
        // mode 2: request carrying a time value
        this.requestMode = 2;
        this.pushEnabled = pushEnabled;
    }

    private long requestTime;

    private int requestMode;


    private boolean pushEnabled;

    @Override
    public final void writeTo(JsonArrayCodec codec) {
        codec.writeLong(requestTime);
        codec.writeInt(clientId);
        codec.writeInt(requestMode);
        codec.writeBoolean(pushEnabled);
    }

    public static final JsonValueReader<GuideRequestData> CREATOR = new GuideRequestDataCreator();

    public GuideRequestData(JsonArrayCodec codec) {
        try {
            this.requestTime = codec.readLong();
            this.clientId = codec.readInt();
            this.requestMode = codec.readInt();
            this.pushEnabled = codec.readBoolean();
        } catch (JSONException e) {
            // A read failure is rethrown unchecked, so it reaches the caller of CREATOR.read
            // rather than leaving a partly filled object.
            throw new RuntimeException(e);
        }
    }

}
