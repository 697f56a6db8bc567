/*
 * Holds a bill's url, pass and cache_key as public fields.
 */
package com.melritec.wealth.mvp.model.entity;

public class BillInfo {
    public String url;
    public String pass;

    public String cache_key;
}
