/*
 * Holds five separate public lists of DynamicStockDetailModule, one per section named by its
 * field; each list is null until assigned.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class DynamicStockDetailModuleConfig {
    public List<DynamicStockDetailModule> overviewItemList;
    public List<DynamicStockDetailModule> quoteItemList;
    public List<DynamicStockDetailModule> quoteUSItemList;
    public List<DynamicStockDetailModule> newStockItemList;
    public List<DynamicStockDetailModule> financeStockItemList;
}
