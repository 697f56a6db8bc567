/*
 * Declares an ARouter-provided lookup of figures for one StockHold: cost and profit as BigDecimal,
 * market value and currency as strings, plus name, labels and tags. It also offers a BigDecimal
 * portfolio total and an isLoaded flag.
 */
package com.melritec.common.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.common.global.entity.StockHold;

import java.math.BigDecimal;

public interface WealthDataService extends IProvider
{
    boolean isLoaded();

    BigDecimal getCost(StockHold stock);

    BigDecimal getProfit(StockHold stock);

    String getMarketValue(StockHold stock);

    String getCurrencyCode(StockHold stock);

    String getStockName(StockHold hold);

    String[] getLabels(StockHold hold);

    String[] getTags(StockHold hold);

    BigDecimal getTotalMarketValue();
}
