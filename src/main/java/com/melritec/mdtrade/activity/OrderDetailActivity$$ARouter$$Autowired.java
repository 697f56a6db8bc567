/*
 * Copies route extras into OrderDetailActivity's autowired fields when ARouter injects the
 * activity. Each string field is read from the intent extras under its route key ("id",
 * "account_channel", "org_id", "aaid", "from_order_id"), and is_attached is read as a boolean.
 */
package com.melritec.mdtrade.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    // The null check on getExtras keeps getString from running on a missing bundle, and the
    // getString default keeps the field's current value when the key is absent.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("id", substitute.orderId);
    substitute.accountChannel = substitute.getIntent().getExtras() == null ? substitute.accountChannel : substitute.getIntent().getExtras().getString("account_channel", substitute.accountChannel);
    substitute.orgId = substitute.getIntent().getExtras() == null ? substitute.orgId : substitute.getIntent().getExtras().getString("org_id", substitute.orgId);
    substitute.aaid = substitute.getIntent().getExtras() == null ? substitute.aaid : substitute.getIntent().getExtras().getString("aaid", substitute.aaid);
    // getBooleanExtra already returns the default when there are no extras, so this line needs no
    // null check.
    substitute.isAttached = substitute.getIntent().getBooleanExtra("is_attached", substitute.isAttached);
    substitute.fromOrderId = substitute.getIntent().getExtras() == null ? substitute.fromOrderId : substitute.getIntent().getExtras().getString("from_order_id", substitute.fromOrderId);
  }
}
