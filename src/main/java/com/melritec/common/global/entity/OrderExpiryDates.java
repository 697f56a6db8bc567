/*
 * Wraps a list of date strings in a public field named date.
 */
package com.melritec.common.global.entity;

import java.util.List;

public class OrderExpiryDates {
    public List<String> date;
}
