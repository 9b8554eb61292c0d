/*
 * Builds a home screen from the fragment_home layout and puts a news-list fragment from the news
 * SDK, for the "cosplay" channel, into the host activity's frame. onCreateView keeps the inflated
 * view in rootView, and initView looks up its views through that field, so initView works only
 * after onCreateView has run.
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
import com.yidian.newssdk.exportui.NewsListFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeListFragment extends BaseFragment {

    TabLayout tablayout;
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private ArrayList<LeftListBean> TopList = new ArrayList<>();
    private View rootView;

    private List<String> datas = new ArrayList<>();
    private BfFragment fragmentHome01;

    private BfFragment pptHomeFragment;

    private XiaoHongCpFragment mPPTMaterialFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the attach flag has no effect, so the inflated layout comes back
        // unattached for the fragment's container to add.
        rootView = inflater.inflate(R.layout.fragment_home, null, true);
        return rootView;
    }

    @Override
    public void initView() {
        tablayout = rootView.findViewById(R.id.tablayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        pptHomeFragment = new BfFragment();

        // Show the news list from the news SDK in the activity's frame layout
        NewsListFragment newsListFragment = NewsListFragment.newInstance("cosplay",false);
        // The transaction goes through the activity's fragment manager, not the child manager. The
        // news list therefore lives in the activity's container and replaces whatever that
        // container held each time initView runs.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.mFrameLayout,newsListFragment).commit();
    }


    @Override
    public int getLayoutId() {
        // Names the same layout that onCreateView inflates.
        return R.layout.fragment_home;
    }

}
