/*
 * Copies the "type", "needToggleFingerEvent" and "loginType" launch extras from a
 * CheckPasswordActivity's intent into its verifyType, needToggleFinger and loginType fields. Each
 * field's own value serves as the default, so a missing extra leaves that field unchanged.
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a CheckPasswordActivity; any other object throws
    // ClassCastException.
    CheckPasswordActivity substitute = (CheckPasswordActivity)target;
    substitute.verifyType = substitute.getIntent().getIntExtra("type", substitute.verifyType);
    substitute.needToggleFinger = substitute.getIntent().getBooleanExtra("needToggleFingerEvent", substitute.needToggleFinger);
    substitute.loginType = substitute.getIntent().getIntExtra("loginType", substitute.loginType);
  }
}
