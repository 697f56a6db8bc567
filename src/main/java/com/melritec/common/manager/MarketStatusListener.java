/*
 * Callback interface that delivers a single string code to its implementer.
 */
package com.melritec.common.manager;

public interface MarketStatusListener {
    void onResult(String code);
}
