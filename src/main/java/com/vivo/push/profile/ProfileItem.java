/*
 * Wraps one profile id and converts it to and from a JSON array string that holds just that
 * string. toJsonString and the codec constructor must keep the same single slot. CREATOR builds
 * instances from such strings through ProfileItemCreator.
 */
package com.vivo.push.profile;

import org.json.JSONException;

import json.JsonArrayCodec;
import json.JsonSerializable;

public final class ProfileItem implements JsonSerializable {
    private String profileId;

    public ProfileItem(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public final String toJsonString() {
        JsonArrayCodec codec = new JsonArrayCodec();
        codec.writeString(this.profileId);
        return codec.toJson();
    }

    public final String getProfileId() {
        return profileId;
    }

    protected ProfileItem(JsonArrayCodec codec) throws JSONException {
        this.profileId = codec.readString();
    }

    public static JsonSerializable.JsonStringFactory<ProfileItem> CREATOR = new ProfileItemCreator();

}
