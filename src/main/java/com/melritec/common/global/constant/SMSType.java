/*
 * Declares the scene codes sent with a verification-code request as string constants on an
 * annotation. The annotation can mark parameters, methods, local variables and fields that carry
 * such a code. Constants declared in an annotation type are implicitly public static final.
 */
package com.melritec.common.global.constant;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the annotation in class files but not at runtime, so reflection cannot
 * read it; it only serves as a source-level marker.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
public @interface SMSType {
    //注册时
    @Deprecated
    String REGISTER = "register";
    //登录时
    String LOGIN = "login";
    //重置密码
    String RESET_PASSWORD = "reset_password";
    //绑定手机
    String BIND_MOBILE = "bind_mobile";
    //修改新手机号
    String CHANGE_MOBILE_NEW_MOBILE = "change_mobile_new_mobile";
    //设置登录密码
    String SET_PASSWORD = "set_password";
    //设置交易密码
    String SET_TRADE_PASSWORD = "set_trade_password";
    //重置交易密码
    String RESET_TRADE_PASSWORD = "reset_trade_password";
    //重置交易密码（忘记交易密码）
    String RESET_TRADE_PASSWORD_FORGET = "reset_trade_password_forget";
    //重置密码（忘记密码）
    String RESET_PASSWORD_MOBILE = "reset_password_mobile";
    //关闭谷歌动态安全码
    String CLOSE_TOTP = "totp";
    //更改手机号码
    String CHANGE_MOBILE = "change_mobile";
    //旧手机验证码(新)
    String ACCOUNT_CHANGE_MOBILE = "account_change_mobile";
    //三方登录绑定手机号
    String THIRD_LOGIN_BIND_MOBILE = "third_login_bind_mobile";
    //游客绑定手机号
    String GUEST_BIND_MOBILE = "guest_bind_mobile";
    //新手机验证码(新)
    String ACCOUNT_CHANGE_MOBILE_NEW = "account_change_mobile_new";
    //更改邮箱
    String CHANGE_EMAIL = "change_email";
    // Each value is its constant's name in lower case; CLOSE_TOTP, whose value is "totp", is the
    // only exception.
    String CHANGE_EMAIL_NEW = "change_email_new";
    //验证邮箱
    String VERIFY_EMAIL = "verify_email";

    //===============================增加登录安全=================================
    String LOGIN_SECURITY = "login_security";
    // This block and the matching closing marker group the login-security scenes, so new entries
    // of that kind belong between the two markers.
    String LOGIN_PWD = "login_pwd";
    String LOGIN_EMAIL = "login_email";
    String LOGIN_ACCOUNT = "login_account";
    String ACCOUNT_CHANGE_EMAIL = "account_change_email";
    String ACCOUNT_CHANGE_EMAIL_NEW = "account_change_email_new";
    String ACCOUNT_CHANGE_EMAIL_BY_PHONE = "account_change_email_by_phone";
    //===============================增加登录安全=================================
    String RESET_PASSWORD_EMAIL = "reset_password_email";
    //提现
    String WITHDRAW = "withdraw";
    //绑定银行卡
    String BIND_BANK_CARD = "bind_bank_card";
    //交易短信二次验证
    String TRADE_AUTH_2FA = "trade_auth_2fa";
    // These values share the trade_auth_2fa prefix, so the suffixes alone separate the variants.
    String TRADE_AUTH_2FA_PWD = "trade_auth_2fa_pwd";
    String TRADE_AUTH_2FA_TOTP = "trade_auth_2fa_totp";
    String TRADE_AUTH_2FA_APP_TOTP = "trade_auth_2fa_app_totp";

    //通过身份证重置登录密码
    String RESET_PASSWORD_BY_ID_CARD = "reset_password_by_id_card";
    //设置交易密码（邮箱）
    String SET_TRADE_PASSWORD_EMAIL = "set_trade_password_email";
    //设置交易密码（身份证）
    String SET_TRADE_PASSWORD_ID_CARD = "set_trade_password_id_card";
    //重置交易密码（身份证）
    String RESET_TRADE_PASSWORD_ID_CARD = "reset_trade_password_id_card";
    //设置登录密码（邮箱）
    String SET_PASSWORD_EMAIL = "set_password_email";

    // The values are only compared as strings, so every value must stay unique among these
    // constants.
    String FORGET_ACCOUNT = "forget_account";

}
