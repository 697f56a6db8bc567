/*
 * One device's public fields: two long timestamps, id, os, device_model and an is_local flag.
 */
package com.melritec.account.mvp.model.entity;

public class DevicesInfo {
    public long last_use_at;
    public long last_login_at;
    public String id;
    public String os;
    public String device_model;
    public boolean is_local;
}
