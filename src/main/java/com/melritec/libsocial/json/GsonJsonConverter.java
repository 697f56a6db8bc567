/*
 * Converts between JSON text and Java objects with Gson for the JsonConverter interface. Parsing
 * uses a default Gson and turns any exception into a printed stack trace and a null result.
 * Serializing builds a new configured Gson on every call, and the two methods share no state.
 */
package com.melritec.libsocial.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import converter.JsonConverter;

public class GsonJsonConverter implements JsonConverter {
    @Override
    public <T> T fromJson(String str, Class<T> clazz) {
        try {
            // Parsing does not use the Date serializer from toJson, and callers must treat a null
            // return as a possible failure.
            return new Gson().fromJson(str, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toJson(Object obj) {
        // dates are serialized as epoch milliseconds
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new JsonSerializer<Date>() {
            @Override
            public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
                return new JsonPrimitive(date.getTime());
            }
        }).setDateFormat(1).create();
        return gson.toJson(obj);
    }
}
