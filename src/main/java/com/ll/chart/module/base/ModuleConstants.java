/*
 * Two int mode values, 0 and 1; the private constructor prevents instances.
 */
package com.ll.chart.module.base;

public class ModuleConstants {
    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1 ;

    private ModuleConstants(){} ;
}
