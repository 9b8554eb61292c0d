/*
 * Robolectric tests of the launcher. MainActivityJava puts HomeListFragment3's tabs and pager into
 * fl_home and adds HomeListFragment, which fills mFrameLayout. The tests check the three tabs and
 * their pages, the news text, and that the home survives a back-stack round trip and a recreate
 * without being added twice.
 */
package com.dalvitor.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalvitor.app.fragment.Dota2Fragment;
import com.dalvitor.app.fragment.KOGFragment;
import com.dalvitor.app.lly.MainActivityJava;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityJavaTest {

    /**
     * Fragment transactions committed in initView run only once the main looper is idled.
     */
    private MainActivityJava start() {
        MainActivityJava activity = Robolectric.buildActivity(MainActivityJava.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startShowsTabsAndTheCosplayNews() {
        MainActivityJava activity = start();
        TabLayout tabs = activity.findViewById(R.id.tablayout22);
        assertEquals(3, tabs.getTabCount());
        assertEquals("LOL", tabs.getTabAt(0).getText().toString());
        assertEquals("DOTA2", tabs.getTabAt(1).getText().toString());
        assertEquals("KOG", tabs.getTabAt(2).getText().toString());
        FrameLayout news = activity.findViewById(R.id.mFrameLayout);
        assertEquals("cosplay", ((TextView) news.getChildAt(0)).getText().toString());
    }

    @Test
    public void selectingATabShowsItsPage() {
        MainActivityJava activity = start();
        TabLayout tabs = activity.findViewById(R.id.tablayout22);
        ViewPager pager = activity.findViewById(R.id.viewPager22);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_sousuo).getVisibility());
        // The page change settles only after the looper is idled.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The pages live in HomeListFragment3's child fragment manager, not the activity's.
        assertEquals(Dota2Fragment.class, shownPage(activity, pager).getClass());
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(KOGFragment.class, shownPage(activity, pager).getClass());
        // KOGFragment's view is the bare TextView it builds, so getView can be cast directly.
        assertEquals("KOG", ((TextView) shownPage(activity, pager).getView()).getText().toString());
    }

    @Test
    public void pagesShowAgainAfterBackAndRecreate() {
        ActivityController<MainActivityJava> controller = Robolectric.buildActivity(MainActivityJava.class).setup();
        MainActivityJava activity = controller.get();
        // Replacing fl_home on the back stack tears down the home's view; popping brings it back,
        // and the tab and pager counts check that they are rebuilt, not duplicated.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_home, new Fragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tablayout22)).getTabCount());
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewPager22)).getChildCount());
        // recreate restores fl_home's fragment from saved state, so initView finds it and adds
        // nothing; one child in fl_home proves no second copy.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.fl_home)).getChildCount());
        ViewPager pager = activity.findViewById(R.id.viewPager22);
        assertEquals("LOL", ((TextView) pager.getChildAt(0)).getText().toString());
    }

    private Fragment shownPage(MainActivityJava activity, ViewPager pager) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>; with current
        // item 2 the tag ends in :2.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_home).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
    }
}
