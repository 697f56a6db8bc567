/*
 * Wraps a public list of Liquidation entries; list stays null until assigned.
 */
package com.melritec.common.global.entity;

import java.util.List;

/**
 * 清算时间
 */

public class Liquidations {
    public List<Liquidation> list;
}
