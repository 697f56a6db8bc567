/*
 * Loads the native "security" library when the class initializes; getSecret returns whatever that
 * library supplies.
 */
package com.melritec.libsecurity;

public class Security {
    public static native String getSecret();

    static {
        System.loadLibrary("security");
    }
}
