/*
 * Parses a JSON array string into a ProfileItem for CREATOR. Any exception, whether from creating
 * the codec or from reading the id, is passed to PushLogger with 8101 and yields null instead of
 * propagating.
 */
package com.vivo.push.profile;

import com.vivo.push.util.PushLogger;

import json.JsonArrayCodec;
import json.JsonSerializable;

final class ProfileItemCreator implements JsonSerializable.JsonStringFactory<ProfileItem> {

    private static ProfileItem parseProfileItem(String jsonString) {
        try {
            JsonArrayCodec codec = new JsonArrayCodec(jsonString);
            return new ProfileItem(codec);
        } catch (Exception e) {
            PushLogger.e(8101, e.getMessage());
        }
        return null;
    }

    @Override
    public final ProfileItem create(String jsonString) {
        return parseProfileItem(jsonString);
    }
}
