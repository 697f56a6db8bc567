/*
 * Single public field holding the params string, with no accessors or logic.
 */
package com.melritec.account.mvp.model.entity;

public class AlipayCode{
    public String params;
}
