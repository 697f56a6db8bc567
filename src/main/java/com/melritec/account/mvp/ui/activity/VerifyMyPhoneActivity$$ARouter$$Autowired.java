/*
 * Copies launch Intent extras into VerifyMyPhoneActivity's route fields when inject is called with
 * the activity. Each field keeps its current value whenever its extra is absent.
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyMyPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyMyPhoneActivity substitute = (VerifyMyPhoneActivity)target;
    // String extras are read through getExtras with a null check, so a missing Bundle leaves the
    // field unchanged. The int extras use getIntExtra, which falls back to the field's own value.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.fromWhere = substitute.getIntent().getIntExtra("from_where", substitute.fromWhere);
    substitute.mobile = substitute.getIntent().getExtras() == null ? substitute.mobile : substitute.getIntent().getExtras().getString("mobile", substitute.mobile);
    substitute.mobileCipher = substitute.getIntent().getExtras() == null ? substitute.mobileCipher : substitute.getIntent().getExtras().getString("mobile_cipher", substitute.mobileCipher);
    substitute.countryCode = substitute.getIntent().getIntExtra("countryCode", substitute.countryCode);
  }
}
