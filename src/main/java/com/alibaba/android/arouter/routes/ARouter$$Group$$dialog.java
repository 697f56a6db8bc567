/*
 * Registers the single route of ARouter group dialog: path /dialog/test starts
 * DialogManagerActivity, takes no typed parameters and uses priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.account.mvp.ui.activity.test.DialogManagerActivity;

import java.util.Map;

public class ARouter$$Group$$dialog implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dialog/test", RouteMeta.build(RouteType.ACTIVITY, DialogManagerActivity.class, "/dialog/test", "dialog", null, -1, Integer.MIN_VALUE));
  }
}
