/*
 * Copies the counterId, stockName and isFromStockDetail intent extras into the matching fields of
 * NotificationStockPriceSettingActivity. Each field keeps its current value when its extra is
 * absent.
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NotificationStockPriceSettingActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NotificationStockPriceSettingActivity substitute = (NotificationStockPriceSettingActivity) target;
        substitute.counterId = substitute.getIntent().getExtras() == null ? substitute.counterId : substitute.getIntent().getExtras().getString("counterId", substitute.counterId);
        substitute.stockName = substitute.getIntent().getExtras() == null ? substitute.stockName : substitute.getIntent().getExtras().getString("stockName", substitute.stockName);
        substitute.isFromStockDetail = substitute.getIntent().getBooleanExtra("isFromStockDetail", substitute.isFromStockDetail);
    }
}
