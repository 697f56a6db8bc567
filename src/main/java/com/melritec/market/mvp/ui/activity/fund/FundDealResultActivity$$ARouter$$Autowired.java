/*
 * Copies intent extras into the String fields of a FundDealResultActivity when ARouter injects it.
 * Each field is read from the extras Bundle under its route key and keeps its current value when
 * the Bundle is null or the key maps to no non-null String.
 */
package com.melritec.market.mvp.ui.activity.fund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FundDealResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a FundDealResultActivity; any other object fails this cast with a
    // ClassCastException.
    FundDealResultActivity substitute = (FundDealResultActivity)target;
    // getExtras() is fetched again for the read, and getString falls back to the field's own
    // initializer value when the key is absent.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("order_id", substitute.orderId);
    // The "id" extra lands in requestId, which the activity's initParams then copies over orderId
    // when it is non-empty.
    substitute.requestId = substitute.getIntent().getExtras() == null ? substitute.requestId : substitute.getIntent().getExtras().getString("id", substitute.requestId);
    substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("action", substitute.action);
    substitute.fundName = substitute.getIntent().getExtras() == null ? substitute.fundName : substitute.getIntent().getExtras().getString("name", substitute.fundName);
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("amount", substitute.amount);
    substitute.units = substitute.getIntent().getExtras() == null ? substitute.units : substitute.getIntent().getExtras().getString("unit", substitute.units);
    substitute.counterId = substitute.getIntent().getExtras() == null ? substitute.counterId : substitute.getIntent().getExtras().getString("counter_id", substitute.counterId);
    substitute.isNewOrder = substitute.getIntent().getExtras() == null ? substitute.isNewOrder : substitute.getIntent().getExtras().getString("isNewOrder", substitute.isNewOrder);
  }
}
