/*
 * Copies launch extras from the target activity's Intent into MyOrderActivity's autowired fields
 * when inject is called. Each string field keeps its current value when the Intent has no extras
 * bundle or lacks the key.
 */
package com.melritec.mdtrade.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyOrderActivity substitute = (MyOrderActivity)target;
    substitute.orderType = substitute.getIntent().getExtras() == null ? substitute.orderType : substitute.getIntent().getExtras().getString("type", substitute.orderType);
    substitute.counterId = substitute.getIntent().getExtras() == null ? substitute.counterId : substitute.getIntent().getExtras().getString("counter_id", substitute.counterId);
    substitute.stockName = substitute.getIntent().getExtras() == null ? substitute.stockName : substitute.getIntent().getExtras().getString("stock_name", substitute.stockName);
    // No extras null check is needed here because getIntExtra returns the given default, the
    // field's current value, when extras are missing.
    substitute.todayOrderDefaultStatus = substitute.getIntent().getIntExtra("today_order_default_status", substitute.todayOrderDefaultStatus);
  }
}
