package com.melritec.market.mvvm.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the route extras "underlying_counter_id", "code" and "date" into the activity's fields
 * (what ARouter's processor generates for its @Autowired fields).
 */
public class OptionsChangeVolumeDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OptionsChangeVolumeDetailActivity substitute = (OptionsChangeVolumeDetailActivity)target;
    substitute.underlyingCounterId = substitute.getIntent().getExtras() == null ? substitute.underlyingCounterId : substitute.getIntent().getExtras().getString("underlying_counter_id", substitute.underlyingCounterId);
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
    substitute.date = substitute.getIntent().getExtras() == null ? substitute.date : substitute.getIntent().getExtras().getString("date", substitute.date);
  }
}
