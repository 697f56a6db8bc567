package com.melritec.core.uitls;

/**
 * The trade password's rule: exactly six digits.
 */
public final class PasswordCheckUtils {

    private PasswordCheckUtils() {
    }

    public static boolean isValidPassword(String password) {
        return password != null && password.matches("\\d{6}");
    }
}
