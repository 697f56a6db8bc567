/*
 * Fills the dialog's stocks field from the "stocks" serializable entry of its arguments bundle
 * when ARouter injection runs. The fragment must already have arguments, and the list cast is
 * unchecked.
 */
package com.melritec.market.mvp.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class LiveDetailRelativeStocksDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveDetailRelativeStocksDialog substitute = (LiveDetailRelativeStocksDialog)target;
    substitute.stocks = (ArrayList<com.melritec.common.global.entity.Stock>)substitute.getArguments().getSerializable("stocks");
  }
}
