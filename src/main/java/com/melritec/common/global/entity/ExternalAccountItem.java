/*
 * Links an external account name to the organization it belongs to.
 */
package com.melritec.common.global.entity;

/**
 * 外部账号
 */
public class ExternalAccountItem {
    public String account_name;
    public ExternalAccountOrg org;
}
