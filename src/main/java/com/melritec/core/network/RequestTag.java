/*
 * Wraps one string tag in a public, mutable field.
 */
package com.melritec.core.network;

public class RequestTag {
    public String value;

    public RequestTag(String tag) {
        this.value = tag;
    }

}
