/*
 * Copies the launching intent's "url" string extra into the url field of the
 * EventNewsListWebviewActivity passed to inject.
 */
package com.melritec.libnews.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EventNewsListWebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EventNewsListWebviewActivity substitute = (EventNewsListWebviewActivity)target;
    // With no extras, or no "url" key, the field keeps its current value as the default.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
