/*
 * Sets the activity's counterId from the route's "counter_id" string extra. With no extras, or no
 * such key, counterId keeps its current value.
 */
package com.melritec.market.mvvm.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** ARouter's injector of StarSupplyDetailActivity's @Autowired "counter_id" (the processor's plainest output). */
public class StarSupplyDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    StarSupplyDetailActivity substitute = (StarSupplyDetailActivity)target;
    substitute.counterId = substitute.getIntent().getExtras() == null ? substitute.counterId : substitute.getIntent().getExtras().getString("counter_id", substitute.counterId);
  }
}
