/*
 * Registers one activity route under group guide. Its map key is /guide/updateUserInfo, while the
 * path stored in the metadata is the lowercase /guide/updateuserinfo, so the two strings are not
 * equal.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.account.mvp.ui.activity.UserUpdateInfoGuideActivity;

import java.util.Map;

public class ARouter$$Group$$guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/guide/updateUserInfo", RouteMeta.build(RouteType.ACTIVITY, UserUpdateInfoGuideActivity.class, "/guide/updateuserinfo", "guide", null, -1, Integer.MIN_VALUE));
  }
}
