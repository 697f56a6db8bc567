/*
 * Copies the launching Intent's extras into UTProfitDailyActivity's fields under the keys
 * "counter_id", "start", "end" and "dateLabel". ARouter calls inject with the activity as target,
 * which must be a UTProfitDailyActivity or the cast fails.
 */
package com.melritec.wealth.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UTProfitDailyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up from ARouter on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UTProfitDailyActivity substitute = (UTProfitDailyActivity)target;
    // When the extras Bundle is null, or the key is missing, the field keeps its current value.
    // For example, dateLabel stays "" when no "dateLabel" extra was sent.
    substitute.mCountId = substitute.getIntent().getExtras() == null ? substitute.mCountId : substitute.getIntent().getExtras().getString("counter_id", substitute.mCountId);
    substitute.start = substitute.getIntent().getExtras() == null ? substitute.start : substitute.getIntent().getExtras().getString("start", substitute.start);
    substitute.end = substitute.getIntent().getExtras() == null ? substitute.end : substitute.getIntent().getExtras().getString("end", substitute.end);
    substitute.dateLabel = substitute.getIntent().getExtras() == null ? substitute.dateLabel : substitute.getIntent().getExtras().getString("dateLabel", substitute.dateLabel);
  }
}
