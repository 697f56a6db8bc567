/*
 * Two flags: whether a trade password is set and whether a password is set.
 */
package com.melritec.account.mvp.model.entity;

/**
 * 安全类设置信息
 */
public class SecurityInfo {
    public boolean trade_password_set;
    public boolean password_set;
}
