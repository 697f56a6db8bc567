// Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push), which no registry serves; it answers as a device without the push service.
package com.alibaba.sdk.android.push;

/** Result of a push-service call. */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
