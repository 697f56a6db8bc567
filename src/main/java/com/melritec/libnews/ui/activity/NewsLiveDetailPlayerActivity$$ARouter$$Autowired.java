/*
 * Copies extras from the target activity's launching Intent into its @Autowired fields whenever
 * ARouter injects it. The four strings are read through getExtras(), so each keeps its current
 * value when the bundle is null or the key is absent. The two booleans use getBooleanExtra with
 * the field's own value as the default, so showSmallWindow stays true unless the caller passes
 * false.
 */
package com.melritec.libnews.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsLiveDetailPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsLiveDetailPlayerActivity substitute = (NewsLiveDetailPlayerActivity)target;
    substitute.liveId = substitute.getIntent().getExtras() == null ? substitute.liveId : substitute.getIntent().getExtras().getString("id", substitute.liveId);
    substitute.tabName = substitute.getIntent().getExtras() == null ? substitute.tabName : substitute.getIntent().getExtras().getString("tab", substitute.tabName);
    substitute.jsonData = substitute.getIntent().getExtras() == null ? substitute.jsonData : substitute.getIntent().getExtras().getString("json_data", substitute.jsonData);
    substitute.detailData = substitute.getIntent().getExtras() == null ? substitute.detailData : substitute.getIntent().getExtras().getString("detail_data", substitute.detailData);
    // getBooleanExtra works without a null check because it falls back to the supplied default
    // when there are no extras at all.
    substitute.isFromSmallWindow = substitute.getIntent().getBooleanExtra("isFromSmallWindow", substitute.isFromSmallWindow);
    substitute.showSmallWindow = substitute.getIntent().getBooleanExtra("showSmallWindow", substitute.showSmallWindow);
  }
}
