/*
 * Registers the single factor_chart route, which opens the chart detail activity and declares five
 * named parameters (id, counterId, key, max_years, counterName), all with type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.market.mvvm.ui.activity.StockDeepDataChartDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$factor_chart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/factor_chart/detail", RouteMeta.build(RouteType.ACTIVITY, StockDeepDataChartDetailActivity.class, "/factor_chart/detail", "factor_chart", new HashMap<String, Integer>() {{put("id", 8); put("counterId", 8); put("key", 8); put("max_years", 8); put("counterName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
