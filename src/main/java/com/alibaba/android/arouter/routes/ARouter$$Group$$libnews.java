/*
 * Registers one settings screen. The map key and stored path are /settings/news_live, but the
 * metadata names libnews as the group, so the group does not follow the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.libnews.ui.activity.NewsLiveSettingActivity;

import java.util.Map;

public class ARouter$$Group$$libnews implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/settings/news_live", RouteMeta.build(RouteType.ACTIVITY, NewsLiveSettingActivity.class, "/settings/news_live", "libnews", null, -1, Integer.MIN_VALUE));
  }
}
