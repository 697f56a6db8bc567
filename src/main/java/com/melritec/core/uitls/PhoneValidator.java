package com.melritec.core.uitls;

import android.text.TextUtils;

/**
 * The login password's base rule: 8 to 20 characters, no spaces, with at least one letter and one
 * digit (PasswordPolicy adds a symbol when the strength policy is on).
 */
public final class PhoneValidator {

    private PhoneValidator() {
    }

    public static boolean isValid(String password) {
        if (TextUtils.isEmpty(password) || password.length() < 8 || password.length() > 20) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isWhitespace(c)) {
                return false;
            }
            letter |= Character.isLetter(c);
            digit |= Character.isDigit(c);
        }
        return letter && digit;
    }
}
