package com.melritec.core.network;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.data.ItemProvider;
import com.melritec.core.uitls.JsonUtils;
import callback.RequestCallback2;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds the OkHttp request of one bound {@link ApiMethod}: the URL from the method's base URL (or
 * the app's host, {@link HttpManager#getBaseUrl()}) and path, its parameters (sorted by name, with
 * the app-wide ones) in the query for GET and DELETE or as a JSON body otherwise, a protobuf body
 * for {@code @PBParam} methods, multipart for {@code @Multipart}, and its headers. The request is
 * tagged with a {@link RequestHolder} and a {@link RequestTag} holding the text that is signed.
 */
public class RequestBuilder {

    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    static final MediaType PROTO = MediaType.parse("application/proto");

    private final ApiMethod apiMethod;
    private final RequestCallback2<?> callback;
    private final String timestamp;

    public RequestBuilder(ApiMethod apiMethod, RequestCallback2<?> callback, String timestamp) {
        this.apiMethod = apiMethod;
        this.callback = callback;
        this.timestamp = timestamp;
    }

    public Request build() {
        return buildRequest(false, new Request.Builder());
    }

    /** Sorted by name; the app-wide parameters first, the method's own win on equal names. */
    private List<QueryParam> params() {
        TreeMap<String, QueryParam> sorted = new TreeMap<>();
        ItemProvider global = HttpManager.getInstance().getGlobalListener();
        if (global != null && global.getItems() != null) {
            for (QueryParam p : global.getItems()) {
                if (p != null && p.getValue() != null) {
                    sorted.put(p.getName(), p);
                }
            }
        }
        for (QueryParam p : apiMethod.dealtParameters) {
            if (p != null && p.getValue() != null) {
                sorted.put(p.getName(), p);
            }
        }
        return new ArrayList<>(sorted.values());
    }

    private String path() {
        String path = apiMethod.apiPath == null ? "" : apiMethod.apiPath;
        for (HeaderParam param : apiMethod.pathParameters) {
            path = path.replace("{" + param.getName() + "}", String.valueOf(param.getValue()));
        }
        // The @CacheKeySuffix value only keys the cache (getApiCacheKey); it is not sent.
        return path;
    }

    private HttpUrl url() {
        String path = path();
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return HttpUrl.get(path);
        }
        String base = TextUtils.isEmpty(apiMethod.baseUrl) ? HttpManager.getInstance().getBaseUrl() : apiMethod.baseUrl;
        if (TextUtils.isEmpty(base)) {
            throw new IllegalStateException("No base URL set for " + path);
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            path = path.substring(1);
        } else if (!base.endsWith("/") && !path.startsWith("/") && !path.isEmpty()) {
            path = "/" + path;
        }
        return HttpUrl.get(base + path);
    }

    /** Text of a parameter value: lists, arrays, maps and entities as JSON. */
    private static Object jsonValue(Object value) {
        if (value instanceof Map) {
            return new JSONObject((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(jsonValue(item));
            }
            return array;
        }
        if (value != null && value.getClass().isArray()) {
            // Primitive arrays (int[] ids) too, and each element as JSON (an array of maps is one of objects).
            JSONArray array = new JSONArray();
            for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
                array.put(jsonValue(java.lang.reflect.Array.get(value, i)));
            }
            return array;
        }
        if (value != null && !(value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum || value instanceof File
                || value instanceof JSONObject || value instanceof JSONArray)) {
            // An entity (a list's StockPriceParam ...): its fields, as the app's JSON engine writes them.
            return JsonUtils.stringToJsonObject(JsonUtils.objectToJson(value));
        }
        return value;
    }

    private static String queryValue(Object value) {
        Object v = jsonValue(value);
        return v instanceof JSONObject || v instanceof JSONArray ? v.toString() : String.valueOf(v);
    }

    /**
     * @param encrypt rebuild for signing: the headers already on builder are kept
     */
    public Request buildRequest(boolean encrypt, Request.Builder builder) {
        List<QueryParam> params = params();
        String method = apiMethod.getHttpMethod();
        boolean inQuery = "GET".equalsIgnoreCase(method) || "DELETE".equalsIgnoreCase(method);
        HttpUrl.Builder url = url().newBuilder();
        RequestBody body = null;
        String signed;
        if (inQuery) {
            StringBuilder sb = new StringBuilder();
            for (QueryParam p : params) {
                String value = queryValue(p.getValue());
                url.addQueryParameter(p.getName(), value);
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(p.getName()).append('=').append(value);
            }
            signed = sb.toString();
        } else if (apiMethod.pbRequest != null) {
            byte[] bytes = apiMethod.pbRequest.toByteArray();
            body = RequestBody.create(bytes, PROTO);
            signed = "";
        } else if (apiMethod.isMultipart) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (QueryParam p : params) {
                Object value = p.getValue();
                if (value instanceof File) {
                    File file = (File) value;
                    multipart.addFormDataPart(p.getName(), file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
                } else {
                    multipart.addFormDataPart(p.getName(), queryValue(value));
                }
            }
            body = multipart.build();
            signed = "";
        } else {
            JSONObject json = new JSONObject();
            try {
                for (QueryParam p : params) {
                    json.put(p.getName(), jsonValue(p.getValue()));
                }
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
            signed = json.toString();
            body = RequestBody.create(signed, apiMethod.contentType != null ? apiMethod.contentType : JSON);
        }
        if (!encrypt) {
            Headers headers = apiMethod.getHeaders();
            if (headers != null) {
                builder.headers(headers);
            }
        }
        if (!TextUtils.isEmpty(timestamp)) {
            builder.header("x-timestamp", timestamp);
        }
        if (body == null && !inQuery) {
            body = RequestBody.create(new byte[0], null);
        }
        return builder.url(url.build())
                .method(method.toUpperCase(java.util.Locale.US), body)
                .tag(RequestHolder.class, new RequestHolder(apiMethod, callback))
                .tag(RequestTag.class, new RequestTag(signed))
                .build();
    }
}
