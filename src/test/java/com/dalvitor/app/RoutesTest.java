/*
 * Robolectric tests of ARouter navigation: each path in the app and common groups must start its
 * activity, and an unknown path must start nothing.
 */
package com.dalvitor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.activity.DownloadLIstActivity;
import com.dalvitor.app.activity.MineProjectActivity;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.common.base.ScrollLoginActivity;
import com.dalvitor.common.user.activity.LoginActivity;
import com.dalvitor.common.user.activity.RegisterActivity;
import com.dalvitor.common.user.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    /**
     * A bare Activity is the navigation context, so each target is started through it and
     * Robolectric records the intent.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void eachPathStartsItsActivity() {
        Object[][] routes = {
                {"/app/DownloadLIstActivity", DownloadLIstActivity.class},
                {"/app/MainActivityJava", MainActivityJava.class},
                {"/app/MineProjectActivity", MineProjectActivity.class},
                {"/common/base", ScrollLoginActivity.class},
                {"/common/login", LoginActivity.class},
                {"/common/register", RegisterActivity.class},
                {"/common/userInfo", UserInfoActivity.class},
        };
        for (Object[] route : routes) {
            ARouter.getInstance().build((String) route[0]).navigation(activity);
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The path is the assertion message, so a failure names the route.
            assertEquals(route[0].toString(), ((Class<?>) route[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void anUnknownPathStartsNothing() {
        // Both checks are needed: the returned object and the recorded intent must each be null.
        assertNull(ARouter.getInstance().build("/common/nothing").navigation(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
