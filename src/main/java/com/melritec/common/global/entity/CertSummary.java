/*
 * Holds a string summary map that starts empty rather than null.
 */
package com.melritec.common.global.entity;

import android.util.ArrayMap;

import java.util.Map;

public class CertSummary {
    public Map<String, String> summary = new ArrayMap<>();
}
