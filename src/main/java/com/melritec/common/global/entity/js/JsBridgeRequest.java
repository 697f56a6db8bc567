package com.melritec.common.global.entity.js;

import java.util.Map;

/**
 * HTTP request the page runs through the app (lbRequest): path on baseUrl (the app's API host when
 * empty), method, headers, body or query data, timeout, and how long a 200 answer is cached.
 */
public class JsBridgeRequest {
    private String path;
    private String method;
    private String baseUrl;
    private Map<String, String> header;
    private Map<String, Object> data;
    private int cacheTimeInSeconds;
    private int timeout;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public int getCacheTimeInSeconds() {
        return cacheTimeInSeconds;
    }

    public void setCacheTimeInSeconds(int cacheTimeInSeconds) {
        this.cacheTimeInSeconds = cacheTimeInSeconds;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
