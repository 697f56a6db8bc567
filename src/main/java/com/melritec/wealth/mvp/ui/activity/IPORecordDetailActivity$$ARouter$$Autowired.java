/*
 * Writes one field of the target activity from its launching intent's extras when ARouter injects
 * it.
 */
package com.melritec.wealth.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "id" route extra (the IPO order's id) into the activity's mOrderId field.
 */
public class IPORecordDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IPORecordDetailActivity substitute = (IPORecordDetailActivity)target;
    // getString's default is the field itself, so both a null extras bundle and a missing "id" key
    // leave mOrderId unchanged.
    substitute.mOrderId = substitute.getIntent().getExtras() == null ? substitute.mOrderId : substitute.getIntent().getExtras().getString("id", substitute.mOrderId);
  }
}
