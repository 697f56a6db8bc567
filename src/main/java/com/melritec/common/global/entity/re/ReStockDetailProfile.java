/*
 * Pairs a StockDetail with a StockProfile in two public fields; implementing Serializable lets
 * Java serialization write the pair, provided both field types are serializable as well.
 */
package com.melritec.common.global.entity.re;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.global.entity.StockProfile;

import java.io.Serializable;

public class ReStockDetailProfile implements Serializable {
    public StockDetail quote;
    public StockProfile profile;
}
