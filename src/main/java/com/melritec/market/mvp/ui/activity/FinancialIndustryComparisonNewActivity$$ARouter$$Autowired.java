/*
 * Copies the "comparison_counter_ids" string extra from the target activity's launching intent
 * into its comparisonCounterIds field whenever inject is called.
 */
package com.melritec.market.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FinancialIndustryComparisonNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FinancialIndustryComparisonNewActivity substitute = (FinancialIndustryComparisonNewActivity)target;
    // With no extras bundle, or no such key in it, the field keeps whatever value it already held.
    substitute.comparisonCounterIds = substitute.getIntent().getExtras() == null ? substitute.comparisonCounterIds : substitute.getIntent().getExtras().getString("comparison_counter_ids", substitute.comparisonCounterIds);
  }
}
