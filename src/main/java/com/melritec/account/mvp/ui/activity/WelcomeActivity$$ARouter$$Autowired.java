/*
 * Implements ARouter's ISyringe injection for WelcomeActivity by copying the boolean intent extras
 * fromLaunch and waitGeeTestGetPhone into its fields. If an extra is missing, the field keeps its
 * current value, so waitGeeTestGetPhone stays true by default.
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WelcomeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WelcomeActivity substitute = (WelcomeActivity) target;
        substitute.fromLaunch = substitute.getIntent().getBooleanExtra("fromLaunch", substitute.fromLaunch);
        substitute.waitGeeTestGetPhone = substitute.getIntent().getBooleanExtra("waitGeeTestGetPhone", substitute.waitGeeTestGetPhone);
    }
}
