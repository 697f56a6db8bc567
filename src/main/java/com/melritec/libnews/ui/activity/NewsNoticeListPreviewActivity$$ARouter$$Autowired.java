/*
 * Fills the activity's noticeId from the launching intent's "id" extra through the router's
 * injection hook, and keeps the current value when the intent has no extras or no such key.
 */
package com.melritec.libnews.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsNoticeListPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsNoticeListPreviewActivity substitute = (NewsNoticeListPreviewActivity)target;
    substitute.noticeId = substitute.getIntent().getExtras() == null ? substitute.noticeId : substitute.getIntent().getExtras().getString("id", substitute.noticeId);
  }
}
