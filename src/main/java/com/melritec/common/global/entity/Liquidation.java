/*
 * Public-field holder: two long next_close values, start_at, end_at and market strings.
 */
package com.melritec.common.global.entity;

/**
 * 清算时间
 */

public class Liquidation {
    public long next_close_start;
    public long next_close_end;
    public String start_at;
    public String end_at;
    public String market;
}
