/*
 * Fills NotificationDetailSettingActivity.groupId from the launching intent's group_id extra when
 * ARouter injects the activity.
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NotificationDetailSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NotificationDetailSettingActivity substitute = (NotificationDetailSettingActivity)target;
    // The current field value is the default, so a missing extra leaves groupId unchanged.
    substitute.groupId = substitute.getIntent().getIntExtra("group_id", substitute.groupId);
  }
}
