/*
 * Holds a url and a key as public strings, with no accessors or checks.
 */
package com.melritec.common.global.entity;

public class UploadUrl {
    public String url;
    public String key;
}
