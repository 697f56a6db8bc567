/*
 * Header and body storage shared by the status and resource descriptor classes. Headers live in a
 * case-insensitive sorted map, and the body is a byte array held as the caller passed it.
 */
package app.http;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public class HttpHeaderMap implements HttpHeaders {
    private byte[] content;
    /**
     * Names that differ only in case share one entry: put("Content-Type", a) then
     * put("content-type", b) keeps the first spelling with value b.
     */
    private TreeMap<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    @Override // app.http.HttpHeaders
    public void setContent(byte[] byteArray) {
        this.content = byteArray;
    }

    @Override // app.http.HttpMessage
    public String getHeader(String key) {
        String val = headers.get(key);
        // A missing header reads as "", so hasHeader is needed to tell an absent header from an
        // empty one.
        return val == null ? "" : val;
    }

    @Override // app.http.HttpMessage
    public boolean hasHeader(String str) {
        return headers.containsKey(str);
    }

    @Override // app.http.HttpMessage
    public byte[] getContent() {
        return this.content;
    }

    @Override // app.http.HttpMessage
    public Iterator<String> headerNames() {
        return Collections.unmodifiableSet(headers.keySet()).iterator();
    }

    @Override // app.http.HttpHeaders
    public void put(String key, String val) {
        headers.put(key, val);
    }
}
