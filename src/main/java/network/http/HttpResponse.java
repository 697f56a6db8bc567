/*
 * Holds one HTTP response as a status code, body bytes and an optional header map; the fields are
 * public and mutable beside their getters.
 */
package network.http;

import androidx.annotation.Nullable;

import java.util.Map;

public class HttpResponse {
    public Map<String, String> headers;
    public byte[] body;
    public int statusCode;

    public HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    @Nullable
    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public HttpResponse(int statusCode, Map<String, String> headerMap, byte[] body){
        this.statusCode = statusCode;
        this.headers = headerMap;
        this.body = body;
    }
}
