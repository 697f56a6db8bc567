/*
 * Fills HeadersSettingActivity's four routed fields from its launch intent when inject is called
 * with that activity. The two String fields keep their current value when the intent has no extras
 * or lacks the key. The two ColumnHeaders fields are always overwritten with whatever
 * getParcelableExtra returns, null included.
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HeadersSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeadersSettingActivity substitute = (HeadersSettingActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.keyColumnHeaders = substitute.getIntent().getParcelableExtra("key_column_headers");
    substitute.defaultColumnHeaders = substitute.getIntent().getParcelableExtra("default_column_headers");
    substitute.keyPreference = substitute.getIntent().getExtras() == null ? substitute.keyPreference : substitute.getIntent().getExtras().getString("key_preference", substitute.keyPreference);
  }
}
