// Stand-in for Qiyu customer service (com.qiyukf.unicorn:unicorn), which no registry serves; it answers as a device without the service.
package com.qiyukf.nimlib.sdk.msg.model;

/** A customer-service chat message. */
public interface IMMessage {
    String getContent();

    long getTime();
}
