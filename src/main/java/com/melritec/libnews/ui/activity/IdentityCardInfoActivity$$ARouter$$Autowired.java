/*
 * Copies the "card_id" string extra from the launching intent into the activity's cardIdExtra
 * field when inject is called on that activity; if the intent has no extras or no such key, the
 * field keeps its current value.
 */
package com.melritec.libnews.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IdentityCardInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IdentityCardInfoActivity substitute = (IdentityCardInfoActivity) target;
        substitute.cardIdExtra = substitute.getIntent().getExtras() == null ? substitute.cardIdExtra : substitute.getIntent().getExtras().getString("card_id", substitute.cardIdExtra);
    }
}
