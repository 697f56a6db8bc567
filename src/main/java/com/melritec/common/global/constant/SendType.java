package com.melritec.common.global.constant;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How a verification code is delivered (the send_type the server takes): a text message or a
 * voice call; CLASS retention, like SMSType, for compile-time checks only.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
public @interface SendType {
    String SMS = "sms";
    String VOICE = "voice";
}
