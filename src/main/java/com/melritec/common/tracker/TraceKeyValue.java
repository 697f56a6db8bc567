/*
 * Mutable holder pairing a String key with a String value.
 */
package com.melritec.common.tracker;

public class TraceKeyValue {
    public String key;
    public String value;
}
