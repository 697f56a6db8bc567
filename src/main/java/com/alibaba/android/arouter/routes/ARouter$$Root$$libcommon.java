/*
 * Maps five group names to their route-group classes. The router takes a path's first segment, for
 * example "webview" from a path beginning "/webview/", and uses it as the key here to pick which
 * class to load.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$libcommon implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("longPort", ARouter$$Group$$longPort.class);
    routes.put("share", ARouter$$Group$$share.class);
    routes.put("webview", ARouter$$Group$$webview.class);
  }
}
