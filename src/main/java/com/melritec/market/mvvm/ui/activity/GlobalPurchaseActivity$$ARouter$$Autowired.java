/*
 * Copies the route's "tab" and "key" string extras into GlobalPurchaseActivity, which later
 * matches category keys against them.
 */
package com.melritec.market.mvvm.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** ARouter's injector of GlobalPurchaseActivity's @Autowired "tab" and "key" (the processor's plainest output). */
public class GlobalPurchaseActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    GlobalPurchaseActivity substitute = (GlobalPurchaseActivity)target;
    // When the intent has no extras, or no "tab" entry, the field keeps the value it already held,
    // which starts as null.
    substitute.tab = substitute.getIntent().getExtras() == null ? substitute.tab : substitute.getIntent().getExtras().getString("tab", substitute.tab);
    substitute.key = substitute.getIntent().getExtras() == null ? substitute.key : substitute.getIntent().getExtras().getString("key", substitute.key);
  }
}
