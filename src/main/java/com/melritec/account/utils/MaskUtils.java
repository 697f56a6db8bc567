/*
 * Each method returns "" for null or empty input; the email mask hides only the part before "@"
 * and keeps the domain.
 */
package com.melritec.account.utils;

import android.text.TextUtils;

/**
 * 手机号、邮箱脱敏显示。
 */
public final class MaskUtils {

    private MaskUtils() {
    }

    /**
     * 保留前 3 位和后 4 位，中间用 * 代替（13812345678 -> 138****5678）；
     * 不足 8 位时只保留首尾各 1 位。空值返回 ""。
     */
    public static String maskMiddle(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        int length = text.length();
        // Text of one or two characters is returned as it is, because keeping the first and last
        // character would leave nothing to mask.
        if (length <= 2) {
            return text;
        }
        // For fewer than 8 characters, "abcde" keeps 1 character at each end and becomes "a***e".
        int head = length >= 8 ? 3 : 1;
        int tail = length >= 8 ? 4 : 1;
        StringBuilder sb = new StringBuilder(text.substring(0, head));
        for (int i = head; i < length - tail; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(length - tail)).toString();
    }

    public static String maskMobile(String mobile) {
        return maskMiddle(mobile);
    }

    /**
     * 邮箱 @ 前只保留首尾字符（abcdef@x.com -> a****f@x.com）；不是邮箱时按 maskMiddle 处理。
     */
    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        int at = email.indexOf('@');
        // When there is no "@", or "@" is the first character (as in "@x.com"), the whole string
        // is masked like a phone number.
        if (at <= 0) {
            return maskMiddle(email);
        }
        return maskMiddle(email.substring(0, at)) + email.substring(at);
    }
}
