/*
 * Answers the router's wealth-data queries by forwarding each call to the WealthDataManager
 * singleton. It keeps no state and does no computing of its own. Per-holding queries pass the
 * StockHold straight through, so every answer reflects what the manager has currently loaded.
 */
package com.melritec.wealth.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.router.service.WealthDataService;
import com.melritec.wealth.service.wealthdata.WealthDataManager;

import java.math.BigDecimal;

/**
 * Other modules find this implementation by the route path, so renaming the path breaks their
 * lookup.
 */
@Route(path = "/wealth/data_service", name = "provider service for wealth data module")
public class WealthDataServiceImpl implements WealthDataService {

    @Override
    public void init(Context context) {
    }

    @Override
    public BigDecimal getTotalMarketValue() {
        return WealthDataManager.getInstance().getTotalAssets();
    }

    @Override
    public String getStockName(StockHold hold) {
        return WealthDataManager.getInstance().getHoldLabel(hold);
    }

    /**
     * The cost comes from the manager's hold amount for this holding.
     */
    @Override
    public BigDecimal getCost(StockHold hold) {
        return WealthDataManager.getInstance().getHoldAmount(hold);
    }

    /**
     * The loaded state comes from the manager's share-enabled flag.
     */
    @Override
    public boolean isLoaded() {
        return WealthDataManager.getInstance().isShareEnabled();
    }

    @Override
    public String getCurrencyCode(StockHold hold) {
        return WealthDataManager.getInstance().getHoldCurrency(hold);
    }

    /**
     * The profit comes from the manager's hold ratio for this holding.
     */
    @Override
    public BigDecimal getProfit(StockHold hold) {
        return WealthDataManager.getInstance().getHoldRatio(hold);
    }

    /**
     * Tags come from the manager's value-display array, and labels come from its income-display
     * array.
     */
    @Override
    public String[] getTags(StockHold hold) {
        return WealthDataManager.getInstance().getHoldValueDisplay(hold);
    }

    @Override
    public String[] getLabels(StockHold hold) {
        return WealthDataManager.getInstance().getHoldIncomeDisplay(hold);
    }

    @Override
    public String getMarketValue(StockHold hold) {
        return WealthDataManager.getInstance().getHoldCurrency(hold);
    }
}
