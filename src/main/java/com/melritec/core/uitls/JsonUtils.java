/*
 * Converts between JSON text, org.json objects, maps, lists and typed objects. Most conversions
 * delegate to JsonEngine.INSTANCE.getCurrentSelector(), so the actual parser is chosen there. Each
 * such method guards against null or empty input, catches any exception, reports it through
 * JsonEngine.reportError, and returns null or "" instead of throwing. stringToJsonArray,
 * stringToJsonObject and mapToJsonObject call org.json directly and fall back to empty containers.
 * jsonToObjectWithUrl retries with Gson, and the short names at the end forward to the longer
 * ones.
 */
package com.melritec.core.uitls;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.melritec.core.uitls.json.JsonEngine;

/**
 * 处理 json 的工具类
 */

public class JsonUtils {

    /**
     * Matches only by exact, case-sensitive equality with each element's optString value. A null
     * or empty array, or a null key, gives false.
     */
    public static boolean arrayContains(JSONArray jsonArray, String key) {
        if (jsonArray == null || jsonArray.length() == 0 || key == null) {
            return false;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            if (key.equals(jsonArray.optString(i, null))) {
                return true;
            }
        }
        return false;
    }

    public static String toJsonArrayString(List<String> keys) {
        // A null or empty list yields "" rather than "[]".
        if (keys == null || keys.size() == 0) {
            return "";
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < keys.size(); i++) {
            jsonArray.put(keys.get(i));
        }
        return jsonArray.toString();
    }

    public static boolean isJsonString(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) return false;
        String str = jsonStr.trim();
        // Checks only the outer bracket pair after trimming, not the content, so "{not json}"
        // passes while "{]" fails.
        return (str.startsWith("{") && str.endsWith("}"))
                || (str.startsWith("[") && str.endsWith("]"));
    }

    public static ArrayList jsonArrayToArrayList(JSONArray jsonArray) {
        if (jsonArray == null) return null;
        try {
            // On failure the stack trace is printed and the error is reported with the array text
            // before null is returned; the other delegating methods follow the same pattern with
            // their own input.
            return JsonEngine.INSTANCE.getCurrentSelector().jsonArrayToArrayList(jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
            JsonEngine.INSTANCE.reportError("jsonArrayToArrayList: " + e.getMessage() + " " + jsonArray.toString());
            return null;
        }
    }

    public static JSONArray stringToJsonArray(String str) {
        try {
            // null is parsed as "", which throws, and the catch then returns an empty array. This
            // method never returns null, and "[1,2" also yields an empty array.
            if (str == null) {
                str = "";
            }
            return new JSONArray(str);
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    public static <T> List jsonToArray(String json, Class<T> clazzName) {
        // A null or empty string returns null without consulting the engine.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return JsonEngine.INSTANCE.getCurrentSelector().jsonToArray(json, clazzName);
        } catch (Exception e) {
            e.printStackTrace();
            JsonEngine.INSTANCE.reportError("jsonToArray: " + e.getMessage() + " " + json);
            return null;
        }
    }

    public static HashMap<String, Object> jsonToHashMap(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return JsonEngine.INSTANCE.getCurrentSelector().jsonToHashMap(json);
        } catch (Exception e) {
            e.printStackTrace();
            JsonEngine.INSTANCE.reportError("jsonToHashMap: " + e.getMessage() + " " + json);
            return null;
        }
    }

    public static HashMap<String, String> jsonToMap(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return JsonEngine.INSTANCE.getCurrentSelector().jsonToMap(json);
        } catch (Exception e) {
            e.printStackTrace();
            JsonEngine.INSTANCE.reportError("jsonToMap: " + e.getMessage() + " " + json);
            return null;
        }
    }

    public static JSONObject stringToJsonObject(String str) {
        try {
            if (str == null) {
                str = "";
            }
            // Same fallback as stringToJsonArray: null or unparsable text yields an empty object.
            return new JSONObject(str);
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public static JSONObject mapToJsonObject(Map map) {
        // A null map, or a map the constructor rejects, yields an empty object rather than null.
        if (map == null) return new JSONObject();
        try {
            return new JSONObject(map);
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public static <T> T jsonToObject(String json, Class<T> clazzName) {
        return jsonToObjectWithUrl(json, clazzName, null);
    }

    public static <T> T jsonToObjectWithUrl(String json, Class<T> clazzName, String requestUrl) {
        if (TextUtils.isEmpty(json)) return null;
        // The url only labels the error reports and plays no part in parsing.
        String txt = "";
        if (!TextUtils.isEmpty(requestUrl)) {
            txt = "url=" + requestUrl + " ";
        }
        try {
            return JsonEngine.INSTANCE.getCurrentSelector().jsonToObject(json, clazzName);
        } catch (Exception e) {
            // The engine's failure is reported with its message only, and is reported even when
            // Gson then succeeds.
            JsonEngine.INSTANCE.reportError(txt + e.getMessage());
            // 解析失败时回退到 Gson
            try {
                // A fresh Gson is built on each fallback. If it also fails, the class name and the
                // full JSON are reported before null is returned.
                Gson gson = new Gson();
                return gson.fromJson(json, clazzName);
            } catch (Exception e1) {
                e1.printStackTrace();
                JsonEngine.INSTANCE.reportError("jsonToObject: " + txt + "clazzName:" + clazzName.getSimpleName() + " " + e1.getMessage() + " " + json);
                return null;
            }

        }
    }

    public static <T> T jsonToObjectByType(String json, Type type) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return JsonEngine.INSTANCE.getCurrentSelector().jsonToObjectByType(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            JsonEngine.INSTANCE.reportError("jsonToObject: " + e.getMessage() + " " + json);
            return null;
        }
    }

    public static <T> T jsonToObjectIgnoreDetect(String json, Class<T> clazzName) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return JsonEngine.INSTANCE.getCurrentSelector().jsonToObjectIgnoreDetect(json, clazzName);
        } catch (Exception e) {
            e.printStackTrace();
            JsonEngine.INSTANCE.reportError("jsonToObjectIgnoreDetect: clazzName:" + clazzName.getSimpleName() + e.getMessage() + " " + json);
            return null;
        }
    }

    /**
     * A null JSONObject returns null rather than an empty map.
     */
    public static HashMap<String, Object> jsonObjectToHashMap(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        try {
            return JsonEngine.INSTANCE.getCurrentSelector().jsonObjectToHashMap(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            JsonEngine.INSTANCE.reportError("objToHashMap: " + e.getMessage() + " " + jsonObject.toString());
            return null;
        }
    }

    public static String objectToJson(Object object) {
        // null serializes to "" rather than "null", and failures also give "", so the result alone
        // cannot tell the two apart.
        if (object == null) return "";
        try {
            return JsonEngine.INSTANCE.getCurrentSelector().objectToJson(object);
        } catch (Exception e) {
            e.printStackTrace();
            JsonEngine.INSTANCE.reportError("objectToJson: " + e.getMessage() + " " + object.toString());
            return "";
        }
    }

    public static String objectToJsonNoCircularDetect(Object object) {
        if (object == null) return "";
        try {
            return JsonEngine.INSTANCE.getCurrentSelector().objectToJsonNoCircularDetect(object);
        } catch (Exception e) {
            e.printStackTrace();
            JsonEngine.INSTANCE.reportError("objectToJsonWithDisableCircularReferenceDetect: " + e.getMessage() + " " + object.toString());
            return "";
        }
    }

    /** Same as {@link #objectToJson}. */
    public static String toJson(Object object) {
        return objectToJson(object);
    }

    /** Same as {@link #jsonToObject}. */
    public static <T> T fromJson(String json, Class<T> clazzName) {
        return jsonToObject(json, clazzName);
    }

    /** Same as {@link #stringToJsonObject}: never null. */
    public static JSONObject toJSONObject(String str) {
        return stringToJsonObject(str);
    }

    /** Same as {@link #jsonToHashMap}. */
    public static HashMap<String, Object> toMap(String json) {
        return jsonToHashMap(json);
    }

    /** The text of a JSON object (or the object's own text) as a map of strings. */
    public static HashMap<String, String> toStringMap(Object json) {
        return json == null ? null : jsonToMap(json.toString());
    }
}
