/*
 * Turns a JSON response string into an object of the configured type. convert uses fastjson2 when
 * the FastJsonSwitch is on and fastjson otherwise. Any failure is reported together with the URL
 * and then retried through parseWithFallback, which returns the raw text for String targets or
 * retries with Gson when the instance flag or the static default allows it.
 */
package net.calranix;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.google.gson.Gson;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.json.JsonEngine;
import com.melritec.core.uitls.json.FastJsonSwitch;

import java.lang.reflect.Type;

import appcontext.AppContextHolder;

public class JsonResponseConverter<T> implements ResponseConverter<String, T> {
    private final Type type;
    private final boolean allowFallback;

    /**
     * Process-wide default shared by every instance; Gson is tried if either this or the
     * instance's allowFallback is true.
     */
    private static boolean defaultGsonFallback;

    public JsonResponseConverter(Type type, boolean allowFallback) {
        this.type = type;
        this.allowFallback = allowFallback;
    }

    private T parseWithFallback(String json) {
        try {
            return JSON.parseObject(json, type);
        } catch (JSONException e) {
            JsonEngine.INSTANCE.reportError("responseType :" + type + "，fastjson parse error : " + e.getMessage());
            LogUtils2.i("RespConverter-fastjson", type + " - " + e.getMessage());
            // For a String target, the unparsed text is returned unchanged after a fastjson
            // failure.
            if (type.equals(String.class)) {
                return (T) json;
            }
            if (allowFallback || defaultGsonFallback) {
                try {
                    return new Gson().fromJson(json, type);
                } catch (Exception ex) {
                    LogUtils2.i("RespConverter-Gson", type + " - " + ex.getMessage());
                    JsonEngine.INSTANCE.reportError("responseType :" + type + "，gson parse error : " + ex.getMessage());
                }
            }
            // If Gson also fails or is not allowed, the original fastjson exception propagates.
            throw e;
        }
    }

    public static void setDefaultGsonFallback(boolean defaultGsonFallback) {
        JsonResponseConverter.defaultGsonFallback = defaultGsonFallback;
    }

    @Override
    public T convert(String json, String url) {
        try {
            if (TextUtils.isEmpty(url)) {

            }
            if (FastJsonSwitch.INSTANCE.isEnabled()) {
                return com.alibaba.fastjson2.JSON.parseObject(json, type);
            } else {
                return parseWithFallback(json);
            }
        } catch (Exception e) {
            JsonEngine.INSTANCE.reportUrlError(url, e.getMessage());
            // Runs after any failure, so with the switch off a failing input goes through
            // parseWithFallback twice and is reported twice; an exception from this second call
            // reaches the caller.
            return parseWithFallback(json);
        }
    }
}
