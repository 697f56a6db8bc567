package com.melritec.mdtrade.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyDealStockActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyDealStockActivity substitute = (ModifyDealStockActivity)target;
    substitute.order = substitute.getIntent().getParcelableExtra("order");
    substitute.gridOrder = substitute.getIntent().getParcelableExtra("gridOrder");
  }
}
