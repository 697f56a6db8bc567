package com.melritec.core.uitls.json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A JSON library behind {@link JsonEngine}: parsing into objects, lists and maps, and writing
 * objects as JSON.
 */
public interface FastJsonLegacyCreator {

    <T> T jsonToObject(String json, Class<T> clazz);

    <T> T jsonToObjectByType(String json, Type type);

    /** Without reference ("$ref") detection. */
    <T> T jsonToObjectIgnoreDetect(String json, Class<T> clazz);

    <T> List<T> jsonToArray(String json, Class<T> clazz);

    HashMap<String, Object> jsonToHashMap(String json);

    HashMap<String, String> jsonToMap(String json);

    ArrayList<Object> jsonArrayToArrayList(JSONArray jsonArray);

    HashMap<String, Object> jsonObjectToHashMap(JSONObject jsonObject);

    String objectToJson(Object object);

    /** Without reference ("$ref") detection, so shared objects are written out in full. */
    String objectToJsonNoCircularDetect(Object object);
}
