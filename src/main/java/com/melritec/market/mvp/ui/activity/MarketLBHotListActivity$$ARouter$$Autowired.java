/*
 * ARouter injector for the activity's route parameters. inject fills counterId, initTagKey and
 * market from the launching intent's extras by key. When there are no extras, or a key is absent
 * (the getString default), each field keeps the value it already had.
 */
package com.melritec.market.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarketLBHotListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketLBHotListActivity substitute = (MarketLBHotListActivity)target;
    substitute.counterId = substitute.getIntent().getExtras() == null ? substitute.counterId : substitute.getIntent().getExtras().getString("counter_id", substitute.counterId);
    substitute.initTagKey = substitute.getIntent().getExtras() == null ? substitute.initTagKey : substitute.getIntent().getExtras().getString("initTagKey", substitute.initTagKey);
    substitute.market = substitute.getIntent().getExtras() == null ? substitute.market : substitute.getIntent().getExtras().getString("market", substitute.market);
  }
}
