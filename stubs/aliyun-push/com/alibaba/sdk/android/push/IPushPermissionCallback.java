// Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push), which no registry serves; it answers as a device without the push service.
package com.alibaba.sdk.android.push;

/** Whether notifications may be shown after the permission request. */
public interface IPushPermissionCallback {
    void onResult(boolean granted);
}
