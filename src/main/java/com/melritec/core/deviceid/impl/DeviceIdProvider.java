/*
 * Contract for a named source that delivers a device identifier asynchronously through IdCallback.
 */
package com.melritec.core.deviceid.impl;

import android.content.Context;

import com.melritec.core.deviceid.IdCallback;

public interface DeviceIdProvider {


    void fetch(Context context, IdCallback idCallback);

    String getName();
}
