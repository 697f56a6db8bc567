/*
 * Subclasses supply a JSON payload string and the matching LbTrackerData type code.
 */
package com.melritec.libtrack.entity;

public abstract class BaseTrackerData {

    public abstract String generateTraceJson();

    public abstract String getTrackerType();

}
