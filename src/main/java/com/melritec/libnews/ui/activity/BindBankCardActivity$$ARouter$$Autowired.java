/*
 * ARouter injector that copies five string extras from the launching intent into the matching
 * activity fields. If the intent has no extras, or a key is absent, the field keeps the value it
 * already had.
 */
package com.melritec.libnews.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindBankCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a BindBankCardActivity; any other object throws
    // ClassCastException.
    BindBankCardActivity substitute = (BindBankCardActivity)target;
    substitute.cardholder = substitute.getIntent().getExtras() == null ? substitute.cardholder : substitute.getIntent().getExtras().getString("cardholder", substitute.cardholder);
    substitute.identifyCard = substitute.getIntent().getExtras() == null ? substitute.identifyCard : substitute.getIntent().getExtras().getString("identifyCard", substitute.identifyCard);
    // The extra key "card_id" differs from the field name cardId and matches the name given in the
    // field's Autowired annotation.
    substitute.cardId = substitute.getIntent().getExtras() == null ? substitute.cardId : substitute.getIntent().getExtras().getString("card_id", substitute.cardId);
    substitute.frontImgKey = substitute.getIntent().getExtras() == null ? substitute.frontImgKey : substitute.getIntent().getExtras().getString("frontImgKey", substitute.frontImgKey);
    substitute.backImgKey = substitute.getIntent().getExtras() == null ? substitute.backImgKey : substitute.getIntent().getExtras().getString("backImgKey", substitute.backImgKey);
  }
}
