/*
 * Copies intent extras into VerifyMyEmailActivity's annotated fields under the keys "type",
 * "email", "email_cipher", "country_code" and "phone_cipher". When the intent has no extras, every
 * field keeps its current value.
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyMyEmailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyMyEmailActivity substitute = (VerifyMyEmailActivity)target;
    // getString with a default returns the field's own value when the key is absent, so a field
    // whose key is missing stays unchanged, including null.
    substitute.accountType = substitute.getIntent().getExtras() == null ? substitute.accountType : substitute.getIntent().getExtras().getString("type", substitute.accountType);
    substitute.email = substitute.getIntent().getExtras() == null ? substitute.email : substitute.getIntent().getExtras().getString("email", substitute.email);
    substitute.emailCipher = substitute.getIntent().getExtras() == null ? substitute.emailCipher : substitute.getIntent().getExtras().getString("email_cipher", substitute.emailCipher);
    substitute.countryCode = substitute.getIntent().getExtras() == null ? substitute.countryCode : substitute.getIntent().getExtras().getString("country_code", substitute.countryCode);
    substitute.phoneCipher = substitute.getIntent().getExtras() == null ? substitute.phoneCipher : substitute.getIntent().getExtras().getString("phone_cipher", substitute.phoneCipher);
  }
}
