/*
 * Registers the single route of the "web_login" group: an activity that receives one extra, token,
 * declared with type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.libcomment.ui.activity.BarCodeLoginAuthActivity;

import java.util.Map;

public class ARouter$$Group$$web_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key, the stored path and the group argument all agree, so this route is found under
    // /web_login/submit exactly as written.
    atlas.put("/web_login/submit", RouteMeta.build(RouteType.ACTIVITY, BarCodeLoginAuthActivity.class, "/web_login/submit", "web_login", new java.util.HashMap<String, Integer>(){{put("token", 8); }}, -1, Integer.MIN_VALUE));
  }
}
