/*
 * Copies the "payload" and "id" intent extras into the activity's payloadJson and articleId
 * fields. Each field keeps its current value when the intent has no extras or lacks that key.
 */
package com.melritec.libcomment.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomTradeOrderRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomTradeOrderRecordActivity substitute = (CustomTradeOrderRecordActivity)target;
    // getString returns the supplied default when the key is absent, so a missing key leaves the
    // field unchanged instead of setting it to null.
    substitute.payloadJson = substitute.getIntent().getExtras() == null ? substitute.payloadJson : substitute.getIntent().getExtras().getString("payload",substitute.payloadJson);
    substitute.articleId = substitute.getIntent().getExtras() == null ? substitute.articleId : substitute.getIntent().getExtras().getString("id",substitute.articleId);
  }
}
