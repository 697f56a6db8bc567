/*
 * Callback interface receiving one TraceKeyValue pair through onTraceInfo.
 */
package com.melritec.common.tracker;

public interface TraceInfoListener {
    void onTraceInfo(TraceKeyValue traceKeyValue);
}
