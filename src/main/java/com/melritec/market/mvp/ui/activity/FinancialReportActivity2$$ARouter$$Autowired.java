/*
 * Copies the launch extras "id", "name", "index" and "locationName" from the target activity's
 * intent into its matching fields. Each field keeps its current value when its extra is absent.
 * The three string fields also keep their values when the intent has no extras bundle at all.
 */
package com.melritec.market.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FinancialReportActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FinancialReportActivity2 substitute = (FinancialReportActivity2)target;
    substitute.stockId = substitute.getIntent().getExtras() == null ? substitute.stockId : substitute.getIntent().getExtras().getString("id", substitute.stockId);
    substitute.stockName = substitute.getIntent().getExtras() == null ? substitute.stockName : substitute.getIntent().getExtras().getString("name", substitute.stockName);
    // Read with getIntExtra, so only an int-typed "index" extra is used; a missing key or a value
    // of another type leaves tabIndex as it was.
    substitute.tabIndex = substitute.getIntent().getIntExtra("index", substitute.tabIndex);
    substitute.locationName = substitute.getIntent().getExtras() == null ? substitute.locationName : substitute.getIntent().getExtras().getString("locationName", substitute.locationName);
  }
}
