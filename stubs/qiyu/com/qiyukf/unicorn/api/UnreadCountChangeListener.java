// Stand-in for Qiyu customer service (com.qiyukf.unicorn:unicorn), which no registry serves; it answers as a device without the service.
package com.qiyukf.unicorn.api;

/** Told when the number of unread customer-service messages changes. */
public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
