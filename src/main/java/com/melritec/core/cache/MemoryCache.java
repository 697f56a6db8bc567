package com.melritec.core.cache;

import android.text.TextUtils;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bounded map that evicts in insertion order once more than 20 keys have been recorded.
 */
class MemoryCache {

  private static final int MAX_ENTRIES = 20;

  private ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
  private Queue<String> keys = new LinkedList<>();

  public Object get(String key) {
    return map.get(key);
  }

  public void put(String key, Object value) {
    // Empty keys and null values are ignored.
    if (TextUtils.isEmpty(key) || value == null) return;
    map.put(key, value);
    // Re-putting a key moves it to the end of the queue, so it is only queued once.
    keys.remove(key);
    keys.offer(key);
    evictOldest();
  }

  private void evictOldest() {
    String key = null;
    // With 21 queued keys, the oldest one is polled and removed. The LinkedList is not
    // synchronized for concurrent puts.
    if (keys.size() > MAX_ENTRIES) {
      key = keys.poll();
    }
    if (key != null) {
      map.remove(key);
    }
  }

}
