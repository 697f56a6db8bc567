// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.profile.request;

import java.util.ArrayList;
import java.util.List;

import json.JsonArrayCodec;
import json.JsonSerializable;
import json.JsonWritable;

/** A profile sync of one package: its profile items and the operation (1 add, 2 delete, 3 delete all, 4 query). */
public final class ProfileRequestData implements JsonWritable {
    private final String packageName;
    private final List<? extends JsonSerializable> items;
    private final int operation;

    public ProfileRequestData(String packageName, List<? extends JsonSerializable> items, int operation) {
        this.packageName = packageName;
        this.items = items == null ? new ArrayList<JsonSerializable>() : items;
        this.operation = operation;
    }

    /** The profile ids of the items (each item is written as a one-string JSON array). */
    public List<String> getProfileIds() {
        List<String> ids = new ArrayList<>();
        for (JsonSerializable item : items) {
            try {
                ids.add(new JsonArrayCodec(item.toJsonString()).readString());
            } catch (org.json.JSONException e) {
                ids.add(null);
            }
        }
        return ids;
    }

    @Override
    public void writeTo(JsonArrayCodec codec) {
        codec.writeString(packageName);
        codec.writeList(items);
        codec.writeInt(operation);
    }
}
