/*
 * ARouter injector that sets BillViewActivity2's share info from the serializable shareInfo extra.
 */
package com.melritec.wealth.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import app.share.ShareData;

public class BillViewActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BillViewActivity2 substitute = (BillViewActivity2)target;
    // Unlike string injection, there is no fallback here: the field becomes null when the extra is
    // absent.
    substitute.mShareInfo = (ShareData) substitute.getIntent().getSerializableExtra("shareInfo");
  }
}
