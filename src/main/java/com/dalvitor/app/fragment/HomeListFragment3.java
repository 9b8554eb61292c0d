/*
 * Shows three game pages, LOL, DOTA2 and KOG, in a swipeable pager under a tab row. initView reads
 * the rootView that onCreateView stored, fills the parallel title and page lists, and hands both
 * lists to the pager adapter. It then links the tabs to the pager, adds a tab-selection listener
 * through inTopList and hides the search icon. Selecting a tab moves the pager to the page with
 * the same index.
 */
package com.dalvitor.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvitor.app.R;
import com.dalvitor.app.adapter.MyPagerAdapter;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.bean.LeftListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeListFragment3 extends BaseFragment {

    TabLayout tablayout;
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private ArrayList<LeftListBean> TopList = new ArrayList<>();
    private View rootView;

    private List<String> datas = new ArrayList<>();
    private ListFragment pptHomeFragment;

    private XiaoHongCpFragment mPPTMaterialFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home3, null, true);
        return rootView;
    }

    @Override
    public void initView() {
        tablayout = rootView.findViewById(R.id.tablayout22);
        viewPager = rootView.findViewById(R.id.viewPager22);
        // Titles and pages are paired by index, so these two lists must keep the same order and
        // length. A view made again (the fragment shown again) starts them afresh.
        datas.clear();
        fragments.clear();
        datas.add("LOL");
        datas.add("DOTA2");
        datas.add("KOG");
        fragments.add(new LOLFragment());
        fragments.add(new Dota2Fragment());
        fragments.add(new KOGFragment());
        for (String data : datas) {
            tablayout.addTab(tablayout.newTab().setText(data));
        }
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), datas, fragments);
        // A limit of 3 exceeds the two neighbours any of the three pages can have, so every page
        // stays alive while swiping rather than being torn down and rebuilt.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(mAdapter);
        // Linking makes the TabLayout take its tabs from the adapter and keeps the selection in
        // step with swipes, so it needs the adapter set on the line above.
        tablayout.setupWithViewPager(viewPager);
        inTopList();
        rootView.findViewById(R.id.iv_sousuo).setVisibility(View.GONE);
        rootView.findViewById(R.id.iv_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void inTopList() {
        // The height is in pixels, giving a one-pixel underline under the selected tab.
        tablayout.setSelectedTabIndicatorHeight(1);
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match indexes in fragments. For example, tapping the third tab
                // (position 2) shows KOGFragment.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home3;
    }


}
