// Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push), which no registry serves; it answers as a device without the push service.
package com.alibaba.sdk.android.push.notification;

/** The fields of a pushed notification. */
public class PushData {
}
