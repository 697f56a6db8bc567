/*
 * Copies launch-intent extras into a PassportScanActivity's pageType, service and cameraType
 * fields, so ARouter routing can pass them in. If an extra is missing, the field keeps its current
 * value.
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PassportScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on each inject call but is only stored in this field,
    // not read in this method.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PassportScanActivity substitute = (PassportScanActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("type", substitute.pageType);
    // When the Intent has no extras bundle, the field is left as is. Otherwise getString's default
    // argument keeps the old value if the key "service" is absent. cameraType is read the same way
    // on the next line.
    substitute.service = substitute.getIntent().getExtras() == null ? substitute.service : substitute.getIntent().getExtras().getString("service", substitute.service);
    substitute.cameraType = substitute.getIntent().getExtras() == null ? substitute.cameraType : substitute.getIntent().getExtras().getString("cameraType", substitute.cameraType);
  }
}
