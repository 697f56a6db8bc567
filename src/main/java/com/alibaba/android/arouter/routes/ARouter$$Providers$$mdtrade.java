/*
 * Registers the trade module's two service implementations into the provider index, keyed by
 * interface name. Each uses RouteType.PROVIDER, a null parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.melritec.mdtrade.service.MdTradeServiceImpl;
import com.melritec.mdtrade.service.OrderServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$mdtrade implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.melritec.android.mdtrade.export.service.MdTradeService", RouteMeta.build(RouteType.PROVIDER, MdTradeServiceImpl.class, "/mdtrade/service", "mdtrade", null, -1, -2147483648));
    // OrderService takes the group "order" from the first segment of "/order/service", not
    // "mdtrade"; ARouter$$Root$$mdtrade lists both groups.
    providers.put("com.melritec.android.mdtrade.export.service.OrderService", RouteMeta.build(RouteType.PROVIDER, OrderServiceImpl.class, "/order/service", "order", null, -1, -2147483648));
  }
}
