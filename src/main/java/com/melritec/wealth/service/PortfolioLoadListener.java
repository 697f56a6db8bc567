package com.melritec.wealth.service;

/**
 * Told whether the portfolio could be loaded (WealthDataManager.setPortfolioDetailInterface).
 */
public interface PortfolioLoadListener {
    void onFailed();

    void onSuccess();
}
