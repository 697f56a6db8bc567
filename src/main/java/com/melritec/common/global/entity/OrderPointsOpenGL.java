/*
 * Holds a list of OrderPoints in one public field named points.
 */
package com.melritec.common.global.entity;

import java.util.List;

public class OrderPointsOpenGL {
    public List<OrderPoints> points;
}
