/*
 * Adds the five fund routes to the router's path map. Each opens an activity under group fund and
 * carries the same trailing values, -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.market.mvp.ui.activity.fund.DealFundActivity;
import com.melritec.market.mvp.ui.activity.fund.FindFundActivity;
import com.melritec.market.mvp.ui.activity.fund.FundDealResultActivity;
import com.melritec.market.mvp.ui.activity.fund.FundListContainerActivity;
import com.melritec.market.mvvm.ui.activity.ManualRedemptionActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$fund implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // dealType and counter_id both use type code 8. /fund/order_detail also declares counter_id,
    // spelled the same way.
    atlas.put("/fund/deal", RouteMeta.build(RouteType.ACTIVITY, DealFundActivity.class, "/fund/deal", "fund", new HashMap<String, Integer>() {{put("dealType", 8); put("counter_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fund/list", RouteMeta.build(RouteType.ACTIVITY, FindFundActivity.class, "/fund/list", "fund", null, -1, Integer.MIN_VALUE));
    atlas.put("/fund/manual/redemption", RouteMeta.build(RouteType.ACTIVITY, ManualRedemptionActivity.class, "/fund/manual/redemption", "fund", null, -1, Integer.MIN_VALUE));
    // This route declares eight parameters, the most in this group, all with type code 8.
    atlas.put("/fund/order_detail", RouteMeta.build(RouteType.ACTIVITY, FundDealResultActivity.class, "/fund/order_detail", "fund", new HashMap<String, Integer>() {{put("amount", 8); put("unit", 8); put("isNewOrder", 8); put("name", 8); put("action", 8); put("id", 8); put("order_id", 8); put("counter_id", 8); }}, -1, Integer.MIN_VALUE));
    // fundRecommendGridVo is declared with type code 10, unlike title and classType, which share
    // code 8.
    atlas.put("/fund/rank", RouteMeta.build(RouteType.ACTIVITY, FundListContainerActivity.class, "/fund/rank", "fund", new HashMap<String, Integer>() {{put("fundRecommendGridVo", 10); put("title", 8); put("classType", 8); }}, -1, Integer.MIN_VALUE));
  }
}
