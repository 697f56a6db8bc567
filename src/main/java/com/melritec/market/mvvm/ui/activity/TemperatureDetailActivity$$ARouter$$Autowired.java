/*
 * Stores the route's "market" string extra in TemperatureDetailActivity's marketKey, whose name
 * differs from the extra's. A missing extra leaves marketKey unchanged.
 */
package com.melritec.market.mvvm.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** ARouter's injector of TemperatureDetailActivity's @Autowired "market" (the processor's plainest output). */
public class TemperatureDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    TemperatureDetailActivity substitute = (TemperatureDetailActivity)target;
    substitute.marketKey = substitute.getIntent().getExtras() == null ? substitute.marketKey : substitute.getIntent().getExtras().getString("market", substitute.marketKey);
  }
}
