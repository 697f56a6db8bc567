/*
 * Contract for a keyed store of web resource bytes: put, get, remove and clear.
 */
package com.melritec.common.webview.cache;

public interface WebCache {

    class CachedResource {
        public byte[] data;
    }
    public void put(String key, CachedResource resource);

    public void clear();

    public CachedResource get(String key);

    public void remove(String key);

}
