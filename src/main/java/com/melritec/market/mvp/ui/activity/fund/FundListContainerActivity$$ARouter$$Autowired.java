/*
 * Copies three routed values from the launching Intent into the list activity when injection runs.
 * The grid object is read as a Parcelable extra and ends up null if it is absent. title and
 * classType keep their current field values when the Intent has no extras bundle or no such key.
 */
package com.melritec.market.mvp.ui.activity.fund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.common.global.entity.FundRecommendGridVo;

public class FundListContainerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched from the router singleton on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FundListContainerActivity substitute = (FundListContainerActivity)target;
    substitute.gridVo = (FundRecommendGridVo) substitute.getIntent().getParcelableExtra("fundRecommendGridVo");
    // The current field value serves as the default, so an earlier value survives when the key is
    // absent.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.classType = substitute.getIntent().getExtras() == null ? substitute.classType : substitute.getIntent().getExtras().getString("classType", substitute.classType);
  }
}
