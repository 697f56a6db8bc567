package com.melritec.common.global.entity;

import java.io.Serializable;

/**
 * The estimated costs of a fund order (MarketApi2.getAllEstimatedCost), handed whole to the fund
 * order page; none of its figures is read by the code.
 */
public class AllEstimatedCost implements Serializable {
}
