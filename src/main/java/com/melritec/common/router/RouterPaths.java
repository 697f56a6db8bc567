/*
 * Holds route path constants, grouped by feature in nested classes.
 */
package com.melritec.common.router;

public class RouterPaths {

    public static class HandWritePaths {
        public static final String handWritePath = "/test/handWrite";
    }

}
