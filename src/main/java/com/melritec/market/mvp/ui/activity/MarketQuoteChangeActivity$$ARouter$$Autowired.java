/*
 * Copies the "defaultMarket" extra into MarketQuoteChangeActivity.defaultMarket. When there is no
 * extras bundle or no such key, the field keeps its current value.
 */
package com.melritec.market.mvp.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** ARouter's injector of MarketQuoteChangeActivity's @Autowired "defaultMarket" (the processor's plainest output). */
public class MarketQuoteChangeActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MarketQuoteChangeActivity substitute = (MarketQuoteChangeActivity)target;
    substitute.defaultMarket = substitute.getIntent().getExtras() == null ? substitute.defaultMarket : substitute.getIntent().getExtras().getString("defaultMarket", substitute.defaultMarket);
  }
}
