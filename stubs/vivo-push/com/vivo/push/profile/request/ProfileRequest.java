// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.profile.request;

import com.vivo.push.restructure.request.BaseRequest;

import json.JsonArrayCodec;
import json.JsonWritable;

/** The profile sync command; the core answers with the package's profile ids. */
public final class ProfileRequest extends BaseRequest {
    /** Command number of a profile sync. */
    public static final int COMMAND = 2021;

    public ProfileRequest(ProfileRequestData data) {
        super(COMMAND, data);
    }

    @Override
    public JsonWritable parseResponse(JsonArrayCodec codec) {
        return null;
    }
}
