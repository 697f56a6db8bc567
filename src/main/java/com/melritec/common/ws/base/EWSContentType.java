/*
 * Names two content types, each holding the short string used for it: "json" and "pb".
 */
package com.melritec.common.ws.base;

public enum EWSContentType {
    JSON("json"),
    PB("pb");

    private final String value;

    EWSContentType(String content) {
        this.value = content;
    }

    public String getValue() {
        return value;
    }
}
