/*
 * Copies launch extras into the fields of a VerificationCodeActivity. inject first looks up
 * ARouter's SerializationService, then reads one extra per field, keyed by the route name. When an
 * extra is missing, the field keeps its current value. It must run before the activity reads any
 * of these fields.
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerificationCodeActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Filled on every inject call but not read by any of the field assignments below.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerificationCodeActivity substitute = (VerificationCodeActivity)target;
    // String extras go through getExtras() and a null check, because there is no Bundle when the
    // Intent carries no extras at all. For example, with no "account" key the field keeps its
    // existing value.
    substitute.account = substitute.getIntent().getExtras() == null ? substitute.account : substitute.getIntent().getExtras().getString("account", substitute.account);
    substitute.mobile = substitute.getIntent().getExtras() == null ? substitute.mobile : substitute.getIntent().getExtras().getString("mobile", substitute.mobile);
    // getIntExtra and getBooleanExtra take the default directly, so int and boolean fields need no
    // Bundle null check. An absent "countryCode" leaves the field unchanged.
    substitute.countryCode = substitute.getIntent().getIntExtra("countryCode", substitute.countryCode);
    substitute.challenge = substitute.getIntent().getExtras() == null ? substitute.challenge : substitute.getIntent().getExtras().getString("challenge", substitute.challenge);
    substitute.smsType = substitute.getIntent().getExtras() == null ? substitute.smsType : substitute.getIntent().getExtras().getString("smsType", substitute.smsType);
    substitute.password = substitute.getIntent().getExtras() == null ? substitute.password : substitute.getIntent().getExtras().getString("password", substitute.password);
    substitute.email = substitute.getIntent().getExtras() == null ? substitute.email : substitute.getIntent().getExtras().getString("email", substitute.email);
    substitute.showTfaSwitch = substitute.getIntent().getBooleanExtra("show_tfa_switch", substitute.showTfaSwitch);
    substitute.firstLoginBind = substitute.getIntent().getBooleanExtra("first_login_bind", substitute.firstLoginBind);
    substitute.mobileCanModify = substitute.getIntent().getBooleanExtra("mobileCanModify", substitute.mobileCanModify);
    substitute.fromWhere = substitute.getIntent().getIntExtra("from_where", substitute.fromWhere);
    substitute.isHalfLogin = substitute.getIntent().getBooleanExtra("isHalfLogin", substitute.isHalfLogin);
    substitute.thirdPlatform = substitute.getIntent().getIntExtra("third_platform", substitute.thirdPlatform);
    // The key strings here must match the @Autowired names on the activity fields; a mismatch
    // silently leaves that field at its default.
    substitute.thirdCode = substitute.getIntent().getExtras() == null ? substitute.thirdCode : substitute.getIntent().getExtras().getString("third_code", substitute.thirdCode);
  }
}
