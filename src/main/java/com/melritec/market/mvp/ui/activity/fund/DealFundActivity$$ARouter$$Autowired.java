/*
 * Copies the "dealType" and "counter_id" extras into DealFundActivity's fields. With no extras
 * bundle, or a missing key, each field keeps the default it was declared with.
 */
package com.melritec.market.mvp.ui.activity.fund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Its inject is called with the activity as the target, which is cast to DealFundActivity.
 */
public class DealFundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up from ARouter before the fields are set.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DealFundActivity substitute = (DealFundActivity)target;
    substitute.dealType = substitute.getIntent().getExtras() == null ? substitute.dealType : substitute.getIntent().getExtras().getString("dealType", substitute.dealType);
    substitute.counterId = substitute.getIntent().getExtras() == null ? substitute.counterId : substitute.getIntent().getExtras().getString("counter_id", substitute.counterId);
  }
}
