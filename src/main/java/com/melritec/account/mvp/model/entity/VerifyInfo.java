/*
 * Public-field data holder of identifiers, display fields, kind and level; KIND_SERVICE names the
 * kind value 6.
 */
package com.melritec.account.mvp.model.entity;

public class VerifyInfo {
    public static final int KIND_SERVICE = 6; // 客服认证

    public String verify_id;
    public String verify_name;
    public String display_name;
    public int kind;
    public int level;
    public String icon;

}
