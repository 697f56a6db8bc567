/*
 * Holds a public, mutable list of StockHold entries that starts empty rather than null.
 */
package com.melritec.common.global.entity;

import java.util.ArrayList;
import java.util.List;

public class StockSummary {
    public List<StockHold> holdings = new ArrayList<>();
}
