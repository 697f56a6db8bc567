/*
 * Registers the wealth module's three services into the provider index by interface name. Each
 * RouteMeta names the implementation class, a path under "/wealth" and the group "wealth".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.melritec.wealth.service.UTServiceImpl;
import com.melritec.wealth.service.WealthDataServiceImpl;
import com.melritec.wealth.service.WealthServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$mdwealth implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.melritec.common.router.service.WealthDataService", RouteMeta.build(RouteType.PROVIDER, WealthDataServiceImpl.class, "/wealth/data_service", "wealth", null, -1, -2147483648));
    providers.put("com.melritec.common.router.service.WealthService", RouteMeta.build(RouteType.PROVIDER, WealthServiceImpl.class, "/wealth/service", "wealth", null, -1, -2147483648));
    // Paths mix underscores and camel case ("/wealth/data_service", "/wealth/utService"). They are
    // compared as exact strings, so a caller navigating by path must use this spelling.
    providers.put("com.melritec.common.router.service.UTService", RouteMeta.build(RouteType.PROVIDER, UTServiceImpl.class, "/wealth/utService", "wealth", null, -1, -2147483648));
  }
}
