/*
 * Registers both routes of ARouter group condition, each an activity, by putting one RouteMeta per
 * path into the map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.mdtrade.activity.DealStockConditionActivity;
import com.melritec.mdtrade.activity.ModifyDealStockActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$condition implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // direction is an int (3) on this route, while name and counter_id are strings (8).
    atlas.put("/condition/trade/order", RouteMeta.build(RouteType.ACTIVITY, DealStockConditionActivity.class, "/condition/trade/order", "condition", new HashMap<String, Integer>() {{put("name", 8); put("counter_id", 8); put("direction", 3); }}, -1, Integer.MIN_VALUE));
    // Code 10 marks deal_info, gridOrder, stock_info, order and stock_detail as Parcelable. A URI
    // query cannot supply these, so callers set them on the postcard in code. direction is a
    // String here, unlike the order route.
    atlas.put("/condition/trade/ordermodify", RouteMeta.build(RouteType.ACTIVITY, ModifyDealStockActivity.class, "/condition/trade/ordermodify", "condition", new HashMap<String, Integer>() {{put("deal_info", 10); put("gridOrder", 10); put("name", 8); put("stock_info", 10); put("grid_info", 8); put("option_strategy_leg", 8); put("whitOriginalData", 0); put("counter_id", 8); put("order", 10); put("direction", 8); put("stock_detail", 10); }}, -1, Integer.MIN_VALUE));
  }
}
