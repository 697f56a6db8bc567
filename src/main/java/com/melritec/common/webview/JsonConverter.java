/*
 * Turns fastjson values into plain Java maps and Object arrays by recursing through the nesting.
 * toMap turns nested objects into maps and arrays into Object[], with object elements mapped.
 * toArray2 does the same for a top-level array and also recurses into nested arrays.
 */
package com.melritec.common.webview;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonConverter {
    public static Map<String, Object> toMap(final JSONObject json) {

        Map<String, Object> map = new HashMap<>();

        // Keys whose value is null are skipped, so the map can hold fewer entries than the JSON
        // object.
        for (Object key : json.keySet()) {
            Object value = json.get(key);
            if (value instanceof JSONArray) {
                List<Object> objects = new ArrayList<>();
                for (int i = 0; i < ((JSONArray) value).size(); i++) {
                    Object arrayElem = ((JSONArray) value).get(i);
                    if (arrayElem instanceof JSONObject) {
                        objects.add(toMap(((JSONObject) arrayElem)));
                    } else {
                        objects.add(arrayElem);
                    }
                }
                // The array becomes Object[]; an element that is itself a JSONArray is kept
                // unconverted.
                map.put(key.toString(), objects.toArray());
            } else if (value instanceof JSONObject) {
                map.put(key.toString(), toMap((JSONObject) value));
            } else if (value instanceof List) {
                // Other List values are copied to Object[] element by element, without converting
                // nested JSON objects.
                List mapsList = (List) value;
                map.put(key.toString(), mapsList.toArray());
            } else {
                if (value != null) {
                    map.put(key.toString(), value);
                }
            }
        }
        return map;
    }
    public static Object[] toArray2(JSONArray arrays) {
        if (arrays == null) {
            // A null input gives an empty array, not null.
            return new Object[0];
        }
        // Only the first element is tested: when it is a scalar, the whole array is copied by
        // toArray with no per-element conversion.
        if (arrays.size() > 0 && !(arrays.get(0) instanceof JSONObject) && !(arrays.get(0) instanceof JSONArray)) {
            return arrays.toArray();
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < arrays.size(); i++) {
            Object obj = arrays.get(i);
            if (obj instanceof JSONArray) {
                list.add(toArray2((JSONArray) obj));
            } else if (obj instanceof JSONObject) {
                list.add(toMap((JSONObject) obj));
            } else {
                list.add(obj);
            }
        }
        return list.toArray();
    }

}
