/*
 * Fills the caller's atlas map in place with four activity routes of the "common" group, each key
 * mapped to a RouteMeta that names the activity class to open.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvitor.common.base.ScrollLoginActivity;
import com.dalvitor.common.user.activity.LoginActivity;
import com.dalvitor.common.user.activity.RegisterActivity;
import com.dalvitor.common.user.activity.UserInfoActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "/common/base" key leads to ScrollLoginActivity. Each put replaces any entry the atlas
    // already holds under the same key.
    atlas.put("/common/base", RouteMeta.build(RouteType.ACTIVITY, ScrollLoginActivity.class, "/common/base", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/common/login", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/common/register", "common", null, -1, Integer.MIN_VALUE));
    // The key is camel-cased, but the stored path is lower-cased "/common/userinfo".
    atlas.put("/common/userInfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/common/userinfo", "common", null, -1, Integer.MIN_VALUE));
  }
}
