/*
 * Copies the "id" string extra from the activity's launch intent into its id field. The field
 * keeps its current value when the intent has no extras bundle or the bundle has no "id" key.
 */
package com.melritec.wealth.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CurrencyExchangeRecordDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CurrencyExchangeRecordDetailActivity substitute = (CurrencyExchangeRecordDetailActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
