// Stand-in for the news SDK's list, which its maker's server feeds: a page that shows the channel
// it was asked for, with no news.
package com.yidian.newssdk.exportui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class NewsListFragment extends Fragment {

    public static NewsListFragment newInstance(String channel, boolean showTitle) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString("channel", channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(getContext());
        textView.setText(getArguments().getString("channel"));
        return textView;
    }
}
