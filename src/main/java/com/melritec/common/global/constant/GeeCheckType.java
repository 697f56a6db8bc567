package com.melritec.common.global.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kind of captcha asked for: "unperceptive" (no challenge shown) is passed through as is; the
 * others are picked from the scene (common for login/register, email, sms). Null lets the scene
 * decide.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({GeeCheckType.COMMON, GeeCheckType.EMAIL, GeeCheckType.SMS, GeeCheckType.UNPERCEPTIVE})
public @interface GeeCheckType {
    String COMMON = "common";
    String EMAIL = "email";
    String SMS = "sms";
    String UNPERCEPTIVE = "unperceptive";
}
