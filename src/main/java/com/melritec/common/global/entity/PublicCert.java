/*
 * Plain holder for five public string fields; it has no methods, checks or derived values.
 */
package com.melritec.common.global.entity;

public class PublicCert {
    public String iv;
    public String domain;
    public String checksum;
    public String content;
    public String action;
}
