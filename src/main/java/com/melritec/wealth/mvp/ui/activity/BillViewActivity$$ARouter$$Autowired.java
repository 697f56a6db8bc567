/*
 * ARouter injector that copies the display_name, name and key string extras into
 * BillViewActivity's public fields.
 */
package com.melritec.wealth.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BillViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BillViewActivity substitute = (BillViewActivity)target;
    // Each field keeps its current value both when the intent has no extras bundle and when its
    // key is absent.
    substitute.mDisplayName = substitute.getIntent().getExtras() == null ? substitute.mDisplayName : substitute.getIntent().getExtras().getString("display_name", substitute.mDisplayName);
    substitute.mName = substitute.getIntent().getExtras() == null ? substitute.mName : substitute.getIntent().getExtras().getString("name", substitute.mName);
    substitute.mKey = substitute.getIntent().getExtras() == null ? substitute.mKey : substitute.getIntent().getExtras().getString("key", substitute.mKey);
  }
}
