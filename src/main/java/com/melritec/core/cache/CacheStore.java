/*
 * Defines what every cache store offers: typed getters and setters for bitmaps, strings,
 * Serializable objects and raw bytes, WithExpiry variants that also take a millisecond value, plus
 * expiry eviction, removal, clearing and a size query, which is all AppCache calls.
 */
package com.melritec.core.cache;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;

import java.io.Serializable;

interface CacheStore {

  @CheckResult
  Bitmap getBitmap(String key);

  @CheckResult
  String getString(String key);

  @CheckResult
  Serializable getSerializable(String key);

  @CheckResult
  byte[] getBytes(String key);
  
  void putBitmap(String key, Bitmap bitmap);
  
  void putBitmapWithExpiry(String key, Bitmap bitmap, long expiryMillis);
  void putSerializable(String key, Serializable serializable);

  void putSerializableWithExpiry(String key, Serializable serializable, long expiryMillis);

  void putBytes(String key, byte[] value);

  void putBytesWithExpiry(String key, byte[] value, long expiryMillis);

  void put(String key, String json);

  void putStringWithExpiry(String key, String json, long expiryMillis);

  void evictExpired();

  void remove(String key);

  /** Clear all cached entries. */
  void clear();

  long size();

  }
