/*
 * Application subclass whose onCreate runs before any activity starts, so the route groups are in
 * place before the first navigation.
 */
package com.dalvitor.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$common;

/**
 * Starts ARouter and registers the app and common route groups.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // ARouter must be initialised before getInstance is used to add groups.
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$app());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$common());
    }
}
