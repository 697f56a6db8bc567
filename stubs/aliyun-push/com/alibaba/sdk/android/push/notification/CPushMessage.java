// Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push), which no registry serves; it answers as a device without the push service.
package com.alibaba.sdk.android.push.notification;

/** A pushed message (not a notification). */
public class CPushMessage {
    private String messageId;
    private String title;
    private String content;

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
