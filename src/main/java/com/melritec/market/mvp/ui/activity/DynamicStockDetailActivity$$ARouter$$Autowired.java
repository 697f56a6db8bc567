/*
 * Copies launch extras into the activity's annotated fields when ARouter injects it, which also
 * happens from onNewIntent after setIntent. A missing extra keeps the field's current value,
 * except counterIds.
 */
package com.melritec.market.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class DynamicStockDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicStockDetailActivity substitute = (DynamicStockDetailActivity)target;
    // Int extras use the field itself as the default, so a missing key keeps the earlier value,
    // such as a position from a previous intent.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    // No default here: a missing counterIds extra makes getSerializableExtra return null,
    // replacing the empty list, and initParams then rebuilds it.
    substitute.counterIdList = (ArrayList)substitute.getIntent().getSerializableExtra("counterIds");
    // String extras are read through the Bundle, so a null bundle keeps the field, and getString's
    // default covers a missing key.
    substitute.stockId = substitute.getIntent().getExtras() == null ? substitute.stockId : substitute.getIntent().getExtras().getString("id", substitute.stockId);
    substitute.symbol = substitute.getIntent().getExtras() == null ? substitute.symbol : substitute.getIntent().getExtras().getString("symbol", substitute.symbol);
    substitute.jsonParams = substitute.getIntent().getExtras() == null ? substitute.jsonParams : substitute.getIntent().getExtras().getString("jsonParams", substitute.jsonParams);
    substitute.tabs = substitute.getIntent().getExtras() == null ? substitute.tabs : substitute.getIntent().getExtras().getString("tabs", substitute.tabs);
    substitute.defaultSelectedTab = substitute.getIntent().getExtras() == null ? substitute.defaultSelectedTab : substitute.getIntent().getExtras().getString("defaultSelectedTab", substitute.defaultSelectedTab);
    substitute.sourceId = substitute.getIntent().getIntExtra("sourceId", substitute.sourceId);
    substitute.flag = substitute.getIntent().getExtras() == null ? substitute.flag : substitute.getIntent().getExtras().getString("flag", substitute.flag);
  }
}
