/*
 * Implements the store as a sink: every write, removal, clear and eviction does nothing, and size
 * reports 0. Reads report a miss but not uniformly: bitmaps and Serializable objects come back
 * null, strings come back empty and byte arrays come back as a new zero-length array, so callers
 * testing only for null will treat string and byte results as hits.
 */
package com.melritec.core.cache;

import android.graphics.Bitmap;

import java.io.Serializable;

public class NoOpCache implements CacheStore {

  @Override
  public void remove(String key) {
  }

  @Override
  public void putBitmap(String key, Bitmap value) {

  }

  @Override
  public void putSerializable(String key, Serializable value) {

  }

  @Override
  public void put(String key, String value) {

  }

  @Override
  public void putStringWithExpiry(String key, String value, long ttlMillis) {

  }

  @Override
  public void putBitmapWithExpiry(String key, Bitmap value, long ttlMillis) {

  }

  @Override
  public void putSerializableWithExpiry(String key, Serializable value, long ttlMillis) {

  }

  @Override
  public byte[] getBytes(String key) {
    return new byte[0];
  }

  @Override
  public Bitmap getBitmap(String key) {
    return null;
  }

  @Override
  public String getString(String key) {
    return "";
  }

  @Override
  public Serializable getSerializable(String key) {
    return null;
  }

  @Override
  public void putBytesWithExpiry(String key, byte[] value, long ttlMillis) {

  }

  @Override
  public void putBytes(String key, byte[] value) {

  }

  @Override
  public void clear() {

  }

  @Override
  public void evictExpired() {

  }

  @Override
  public long size() {
    return 0;
  }

}
