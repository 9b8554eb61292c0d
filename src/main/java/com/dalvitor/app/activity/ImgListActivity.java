/*
 * Shows a two-column grid of brand entries for the hardware category named by the "type" intent
 * extra, and opens ListActivity for the entry the user taps. initView wires the title bar's back
 * button. initData then fills ImgList from one of four hard-coded branches, builds an adapter
 * whose binding reads ImgList by position, and attaches it to the RecyclerView. Every entry in a
 * branch shares that category's single mipmap image and differs only in its brand name. The
 * adapter and ImgList must stay aligned, because binding indexes ImgList directly rather than the
 * adapter's own copy.
 */
package com.dalvitor.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvitor.app.adapter.ImgListAdapter;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.ImgListBean;
import com.dalvitor.common.view.RoundCornerImageView2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

import org.devio.hi.ui.R;

public class ImgListActivity extends BaseActivity {
    /**
     * Backing list for the grid, filled once per initData; each item pairs a drawable resource id
     * with the label shown under it.
     */
    private ArrayList<ImgListBean> ImgList = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    @Override
    public void initView() {
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        // The title bar's left button acts as back and closes this screen.
        ImageButton imageButton = titleBar.getLeftImageButton();
        /*
        获取返回图片，设置点击关闭。
         */
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        //获取资源名
        Intent intent = getIntent();
        // The caller must supply this extra, since equals is called on it directly and a missing
        // value throws. A value matching none of the four branches leaves ImgList empty and the
        // grid blank.
        String type = intent.getStringExtra("type");
        // Each branch picks one category image and appends its brand names in display order: 8,
        // 10, 8 and 8 entries respectively.
        if (type.equals("键盘")) {
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_jianpan, "HP"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_jianpan, "爱国者"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_jianpan, "炫光"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_jianpan, "罗技"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_jianpan, "AULA/狼蛛"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_jianpan, "飞利浦"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_jianpan, "黑爵"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_jianpan, "达尔优"));
        } else if (type.equals("鼠标")) {
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_shubiao, "MIUI/小米"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_shubiao, "inphic/英菲克"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_shubiao, "HP"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_shubiao, "爱国者"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_shubiao, "炫光"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_shubiao, "罗技"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_shubiao, "AULA/狼蛛"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_shubiao, "飞利浦"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_shubiao, "黑爵"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_shubiao, "达尔优"));
        } else if (type.equals("显卡")) {
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_xianka, "七彩虹"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_xianka, "华硕"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_xianka, "影驰"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_xianka, "技嘉"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_xianka, "ZOTAC/索泰"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_xianka, "微星"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_xianka, "SAPPHIRE/蓝宝石"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_xianka, "KINOLOGY/卡诺基"));
        } else if (type.equals("硬盘")) {
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yingpan, "WD"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yingpan, "希捷"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yingpan, "东芝"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yingpan, "KESU/科硕"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yingpan, "Kingston/金士顿"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yingpan, "日立"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yingpan, "三星"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yingpan, "七彩虹"));
        }
        //初始化适配器
        ImgListAdapter imgListAdapter = new ImgListAdapter(ImgListActivity.this) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {
                RoundCornerImageView2 imageView = holder.getView(com.dalvitor.app.R.id.mImageView);
                TextView textView = holder.getView(com.dalvitor.app.R.id.mTextView);
                RelativeLayout rlItem = holder.getView(com.dalvitor.app.R.id.rl_item);
                // Loads a local drawable resource id through Glide, centre-cropped into the
                // rounded image view.
                Glide.with(ImgListActivity.this).load(ImgList.get(position).getId()).centerCrop().into(imageView);
                textView.setText(ImgList.get(position).getName());
                // The listener is replaced on every bind, so a recycled cell always opens the
                // entry it currently shows; position is captured at bind time.
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ImgListActivity.this, ListActivity.class);
                        // The key is the brand name followed directly by the category, with no
                        // separator, for example "WD" plus "硬盘" gives "WD硬盘".
                        intent.putExtra("key", ImgList.get(position).getName() + type);
                        ImgListActivity.this.startActivity(intent);
                    }
                });
            }

        };
        //接收List数据
        imgListAdapter.updateData(ImgList);
        // Two columns, so eight entries fill four rows and ten fill five.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ImgListActivity.this, 2));
        mRecyclerView.setAdapter(imgListAdapter);
        //更新布局
        imgListAdapter.notifyDataSetChanged();

    }

    @Override
    public int getLayoutId() {
        // Layout is read from the app module's R, while view ids in initView come from the
        // imported UI library's R.
        return com.dalvitor.app.R.layout.activity_img_list;
    }
}
