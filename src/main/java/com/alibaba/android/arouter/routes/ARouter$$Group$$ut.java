/*
 * Registers two activity routes of the "ut" group into the path table the router passes in. Each
 * entry is keyed by its path and lists the extras that its screen reads, with a type code for
 * each.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.wealth.mvp.ui.activity.AllUTProfitRecordActivity;
import com.melritec.wealth.mvp.ui.activity.UTProfitRecordActivity;

import java.util.Map;

public class ARouter$$Group$$ut implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ut/dividend/all/records", RouteMeta.build(RouteType.ACTIVITY, AllUTProfitRecordActivity.class, "/ut/dividend/all/records", "ut", new java.util.HashMap<String, Integer>(){{put("dateLabel", 8); put("start", 8); put("end", 8); }}, -1, Integer.MIN_VALUE));
    // This route takes the same three date-range keys as the route above, plus counter_id, and all
    // four use type code 8. The values -1 and Integer.MIN_VALUE are the library defaults for an
    // unset priority and unset extra flags.
    atlas.put("/ut/dividend/records", RouteMeta.build(RouteType.ACTIVITY, UTProfitRecordActivity.class, "/ut/dividend/records", "ut", new java.util.HashMap<String, Integer>(){{put("dateLabel", 8); put("start", 8); put("end", 8); put("counter_id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
