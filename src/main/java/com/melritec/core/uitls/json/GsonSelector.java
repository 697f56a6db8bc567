/*
 * Implements FastJsonLegacyCreator with one shared Gson instance with default settings. Generic
 * targets are described with TypeToken: anonymous subclasses for the map and list types, and
 * getParameterized for a List of the given class. org.json values are converted through their
 * text.
 */
package com.melritec.core.uitls.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * {@link FastJsonLegacyCreator} over Gson.
 */
public class GsonSelector implements FastJsonLegacyCreator {

    /**
     * One default Gson serves every call; Gson instances can be shared across threads.
     */
    private final Gson gson = new Gson();

    @Override
    public <T> T jsonToObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    @Override
    public <T> T jsonToObjectByType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    @Override
    public <T> T jsonToObjectIgnoreDetect(String json, Class<T> clazz) {
        // Gson has no "$ref" handling, so this behaves like jsonToObject.
        return gson.fromJson(json, clazz);
    }

    @Override
    public <T> List<T> jsonToArray(String json, Class<T> clazz) {
        // getParameterized builds List<clazz> at runtime, which a TypeToken literal can't do for a
        // class known only as a parameter; with a raw List, elements would come back as maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    @Override
    public HashMap<String, Object> jsonToHashMap(String json) {
        // With Object values, Gson reads JSON numbers as Double and nested objects as maps.
        return gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }

    @Override
    public HashMap<String, String> jsonToMap(String json) {
        return gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    @Override
    public ArrayList<Object> jsonArrayToArrayList(JSONArray jsonArray) {
        return gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<Object>>() {
        }.getType());
    }

    @Override
    public HashMap<String, Object> jsonObjectToHashMap(JSONObject jsonObject) {
        return jsonToHashMap(jsonObject.toString());
    }

    @Override
    public String objectToJson(Object object) {
        return gson.toJson(object);
    }

    @Override
    public String objectToJsonNoCircularDetect(Object object) {
        // Output is the same as objectToJson, since Gson writes no reference markers.
        return gson.toJson(object);
    }
}
