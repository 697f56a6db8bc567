/*
 * Callback for one ID lookup: either an ID with its type, or a failure cause.
 */
package com.melritec.core.deviceid;

public interface IdCallback {

    void onIdObtained(String idType, String id);

    void onFailure(Exception errorCause);
}
