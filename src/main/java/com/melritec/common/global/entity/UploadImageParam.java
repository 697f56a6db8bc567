/*
 * Holds four strings (url, signed_url, method and content_type) behind plain getters and setters
 * with no checks or defaults, so each one reads null until it is set and is returned as stored.
 */
package com.melritec.common.global.entity;

public class UploadImageParam {
    private String url;
    private String signed_url;
    private String method;
    private String content_type;

    public String getContent_type() {
        return content_type;
    }

    public String getMethod() {
        return method;
    }

    public String getSigned_url() {
        return signed_url;
    }

    public String getUrl() {
        return url;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSigned_url(String signed_url) {
        this.signed_url = signed_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
