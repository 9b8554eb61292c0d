package com.dalvitor.app.activity;

import android.widget.TextView;

import com.dalvitor.app.R;
import com.dalvitor.common.base.BaseActivity;

/**
 * Shows the "key" extra that ImgListActivity builds from a brand name and its category.
 */
public class ListActivity extends BaseActivity {

    @Override
    public void initView() {
        TextView tvKey = findViewById(R.id.tv_key);
        tvKey.setText(getIntent().getStringExtra("key"));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }
}
