// Stand-in for Qiyu customer service (com.qiyukf.unicorn:unicorn), which no registry serves; it answers as a device without the service.
package com.qiyukf.unicorn.api;

/** The customer-service SDK; here there is no cached session to clear. */
public class Unicorn {
    public static void clearCache() {
    }
}
