/*
 * Mutable holder of up, mid and down band values, each zero by default.
 */
package com.ll.chart.drawing.entity;

public class BOLL {
    public float up,mid,down;
    public BOLL() { }
}
