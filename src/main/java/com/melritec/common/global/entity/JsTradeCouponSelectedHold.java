/*
 * One static int, starting at 0, shared by all code in the process.
 */
package com.melritec.common.global.entity;

public class JsTradeCouponSelectedHold {
    public static int select_type = 0;
}
