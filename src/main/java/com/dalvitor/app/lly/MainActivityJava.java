package com.dalvitor.app.lly;

import com.dalvitor.app.R;
import com.dalvitor.app.fragment.HomeListFragment;
import com.dalvitor.app.fragment.HomeListFragment3;
import com.dalvitor.common.base.BaseActivity;

/**
 * The launcher: shows the tabbed home in fl_home, and adds HomeListFragment, which puts the news
 * list into mFrameLayout.
 */
public class MainActivityJava extends BaseActivity {

    @Override
    public void initView() {
        // A recreated activity gets its fragments back from the saved state.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_home) != null) return;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_home, new HomeListFragment3())
                .add(new HomeListFragment(), "HomeListFragment")
                .commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
