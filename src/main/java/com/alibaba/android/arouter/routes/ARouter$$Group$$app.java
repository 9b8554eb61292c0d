/*
 * Fills the caller's atlas map in place with three activity routes of the "app" group, each keyed
 * by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvitor.app.activity.DownloadLIstActivity;
import com.dalvitor.app.activity.MineProjectActivity;
import com.dalvitor.app.lly.MainActivityJava;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case, but the path stored in the RouteMeta is lower-cased, so a
    // lookup in atlas must use the key exactly as written here.
    atlas.put("/app/DownloadLIstActivity", RouteMeta.build(RouteType.ACTIVITY, DownloadLIstActivity.class, "/app/downloadlistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MainActivityJava", RouteMeta.build(RouteType.ACTIVITY, MainActivityJava.class, "/app/mainactivityjava", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MineProjectActivity", RouteMeta.build(RouteType.ACTIVITY, MineProjectActivity.class, "/app/mineprojectactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
