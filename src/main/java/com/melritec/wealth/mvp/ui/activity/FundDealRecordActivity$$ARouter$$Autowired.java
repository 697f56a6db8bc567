/*
 * Copies string extras from the launching intent into the public fields of the fund deal record
 * screen when ARouter injects it. The serialization service is fetched first, and then five keys
 * are read one by one.
 */
package com.melritec.wealth.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FundDealRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FundDealRecordActivity substitute = (FundDealRecordActivity)target;
    // When the intent has no extras bundle, the field keeps its current value. Bundle.getString
    // with a default also keeps that value when the key is absent or maps to null, so the defaults
    // declared on the screen survive.
    substitute.mCounterId = substitute.getIntent().getExtras() == null ? substitute.mCounterId : substitute.getIntent().getExtras().getString("counter_id", substitute.mCounterId);
    substitute.mAction = substitute.getIntent().getExtras() == null ? substitute.mAction : substitute.getIntent().getExtras().getString("action", substitute.mAction);
    substitute.mStatus = substitute.getIntent().getExtras() == null ? substitute.mStatus : substitute.getIntent().getExtras().getString("status", substitute.mStatus);
    substitute.mCurrency = substitute.getIntent().getExtras() == null ? substitute.mCurrency : substitute.getIntent().getExtras().getString("currency", substitute.mCurrency);
    substitute.mUndelivered = substitute.getIntent().getExtras() == null ? substitute.mUndelivered : substitute.getIntent().getExtras().getString("undelivered", substitute.mUndelivered);
  }
}
