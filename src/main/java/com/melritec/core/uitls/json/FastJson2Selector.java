/*
 * Implements FastJsonLegacyCreator with fastjson2's static JSON methods, so it holds no state. Map
 * and list results use anonymous TypeReference subclasses that keep the full generic type at
 * runtime; org.json values are turned into text with toString and parsed again.
 */
package com.melritec.core.uitls.json;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.TypeReference;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * {@link FastJsonLegacyCreator} over fastjson2.
 */
public class FastJson2Selector implements FastJsonLegacyCreator {

    @Override
    public <T> T jsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    @Override
    public <T> T jsonToObjectByType(String json, Type type) {
        return JSON.parseObject(json, type);
    }

    @Override
    public <T> T jsonToObjectIgnoreDetect(String json, Class<T> clazz) {
        // The same call as jsonToObject; no reference-detection setting is passed here.
        return JSON.parseObject(json, clazz);
    }

    @Override
    public <T> List<T> jsonToArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    @Override
    public HashMap<String, Object> jsonToHashMap(String json) {
        // The anonymous subclass carries HashMap<String, Object> to the parser, so the result is a
        // HashMap rather than fastjson2's own object type.
        return JSON.parseObject(json, new TypeReference<HashMap<String, Object>>() {
        });
    }

    @Override
    public HashMap<String, String> jsonToMap(String json) {
        return JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {
        });
    }

    @Override
    public ArrayList<Object> jsonArrayToArrayList(JSONArray jsonArray) {
        return JSON.parseObject(jsonArray.toString(), new TypeReference<ArrayList<Object>>() {
        });
    }

    @Override
    public HashMap<String, Object> jsonObjectToHashMap(JSONObject jsonObject) {
        return jsonToHashMap(jsonObject.toString());
    }

    @Override
    public String objectToJson(Object object) {
        // ReferenceDetection makes the writer emit "$ref" markers for objects it has already
        // written; objectToJsonNoCircularDetect below leaves the feature off.
        return JSON.toJSONString(object, JSONWriter.Feature.ReferenceDetection);
    }

    @Override
    public String objectToJsonNoCircularDetect(Object object) {
        return JSON.toJSONString(object);
    }
}
