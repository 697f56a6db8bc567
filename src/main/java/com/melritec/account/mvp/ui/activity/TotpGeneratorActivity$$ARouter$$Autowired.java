/*
 * Copies the cipherSecret intent extra into a TotpGeneratorActivity's field when ARouter
 * autowiring runs for it.
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * This is an automatic generated file, please don't modify this file.
 */
public class TotpGeneratorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TotpGeneratorActivity activity = (TotpGeneratorActivity)target;
    // If the intent has no extras or lacks the key, the field keeps its current value, which may
    // still be null.
    activity.cipherSecret = activity.getIntent().getExtras() == null ? activity.cipherSecret : activity.getIntent().getExtras().getString("cipherSecret", activity.cipherSecret);
  }
}
