/*
 * Fills StockRankActivity's type and market fields from the string extras of its launching intent
 * when inject runs. Each field keeps its current value when the intent has no extras bundle or the
 * key is absent.
 */
package com.melritec.market.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StockRankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a StockRankActivity; any other object throws
    // ClassCastException here.
    StockRankActivity substitute = (StockRankActivity)target;
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.market = substitute.getIntent().getExtras() == null ? substitute.market : substitute.getIntent().getExtras().getString("market", substitute.market);
  }
}
