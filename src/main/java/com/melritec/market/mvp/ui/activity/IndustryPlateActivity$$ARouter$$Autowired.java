/*
 * Copies the "industry_id" and "industry_name" extras into IndustryPlateActivity's fields. When
 * there is no extras bundle, or a key is missing, each field keeps the value it already had.
 */
package com.melritec.market.mvp.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** ARouter's injector of IndustryPlateActivity's @Autowired extras (the processor's plainest output). */
public class IndustryPlateActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // A target of any other type throws ClassCastException here.
    IndustryPlateActivity substitute = (IndustryPlateActivity)target;
    substitute.industryId = substitute.getIntent().getExtras() == null ? substitute.industryId : substitute.getIntent().getExtras().getString("industry_id", substitute.industryId);
    substitute.industryName = substitute.getIntent().getExtras() == null ? substitute.industryName : substitute.getIntent().getExtras().getString("industry_name", substitute.industryName);
  }
}
