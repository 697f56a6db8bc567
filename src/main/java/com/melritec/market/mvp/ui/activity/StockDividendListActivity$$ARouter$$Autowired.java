/*
 * Copies the launching intent's "id" extra into StockDividendListActivity.stockId when ARouter
 * injects the activity.
 */
package com.melritec.market.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StockDividendListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StockDividendListActivity substitute = (StockDividendListActivity)target;
    // With no extras, or no "id" key, stockId keeps its current value rather than becoming null.
    substitute.stockId = substitute.getIntent().getExtras() == null ? substitute.stockId : substitute.getIntent().getExtras().getString("id", substitute.stockId);
  }
}
