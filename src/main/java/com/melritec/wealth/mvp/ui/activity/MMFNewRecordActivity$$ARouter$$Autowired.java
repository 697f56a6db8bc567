/*
 * Fills four String fields of the target activity (currency, counter id, title and selected tab)
 * from its launching intent's extras. Each field has its own null check on the bundle, so no field
 * depends on another.
 */
package com.melritec.wealth.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter's injector of MMFNewRecordActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
public class MMFNewRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if any other target type is passed in.
    MMFNewRecordActivity substitute = (MMFNewRecordActivity)target;
    substitute.mCurrency = substitute.getIntent().getExtras() == null ? substitute.mCurrency : substitute.getIntent().getExtras().getString("currency", substitute.mCurrency);
    substitute.mCounterId = substitute.getIntent().getExtras() == null ? substitute.mCounterId : substitute.getIntent().getExtras().getString("counter_id", substitute.mCounterId);
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("title", substitute.mTitle);
    // select_tab is read as a String; if the extra under that key holds another type, getString
    // returns the default, so selectTab keeps its value.
    substitute.selectTab = substitute.getIntent().getExtras() == null ? substitute.selectTab : substitute.getIntent().getExtras().getString("select_tab", substitute.selectTab);
  }
}
