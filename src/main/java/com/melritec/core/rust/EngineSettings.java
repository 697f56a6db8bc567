package com.melritec.core.rust;

import java.util.HashMap;

import uniffi.engine.Env;

/**
 * What the app tells the Rust engine: its environment, headers and flags, and the key-value session
 * (tokens) the engine's HTTP client reads and writes.
 */
public interface EngineSettings {

    boolean isDebugEnabled();

    /** The address the engine sends its beacon (behaviour records) to. */
    String getAppVersion();

    HashMap<String, Boolean> getFeatureFlags();

    Env getEnv();

    String get(String key);

    void set(String key, String value);

    void remove(String key);

    HashMap<String, String> getCommonHeaders();

    HashMap<String, String> getHeadersFor(String path);

    HashMap<String, String> getHeaders();
}
