package com.melritec.account.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.R
import com.melritec.account.TradeOrderPreferences

/**
 * The commonly used quantities of each market (the trade page's quantity popup), four per market,
 * stored only on save: the amount page on the most-used numbers.
 */
@Route(path = "/mine/tradeMostUsedNumSetting")
class TradeMostUsedNumSettingActivity : TradeMostUsedAmountSettingActivity() {
    override fun titleRes() = R.string.trade_number_of_commonly_used
    override fun loadTexts(market: String) = TradeOrderPreferences.getInstance().getMostUsedNumTexts(market)
    override fun saveTexts(market: String, texts: MutableList<String>) = TradeOrderPreferences.getInstance().setMostUsedNumTexts(market, texts)
}
