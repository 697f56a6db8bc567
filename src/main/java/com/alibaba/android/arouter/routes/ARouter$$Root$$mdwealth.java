/*
 * Maps three groups to their classes. Only "wealth" is the group of the wealth providers, even for
 * "/wealth/utService"; "ut" serves paths whose first segment is "ut".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mdwealth implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("fortune", ARouter$$Group$$fortune.class);
    routes.put("ut", ARouter$$Group$$ut.class);
    routes.put("wealth", ARouter$$Group$$wealth.class);
  }
}
