/*
 * Plays a single video whose address, title and poster image come from intent extras, set to loop,
 * inside a screen with a back-closing title bar. Playback is started in initView right after the
 * views are found. The back, pause and destroy overrides keep the player in step with the
 * activity: back exits player states first, pause pauses playback, and destroy releases all
 * players.
 */
package com.dalvitor.app.activity;

import android.app.WallpaperManager;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.dalvitor.common.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;

import org.devio.hi.ui.R;

public class PptMaterialVideoActivity extends BaseActivity {




	private CommonTitleBar titleBar;
	private JzvdStd mJzVideoPlayer;
	private RecyclerView mRecyclerView;
	private File mFile1;
	private int type = 1;

	private File myCaptureFile1;
	private boolean isXiaZai = false;
	ImageView iv_yl_on_off;
	String subForder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera";
	WallpaperManager wallpaperManager;
	boolean isOnOFF = true;

	@Override
	public void initView() {
		titleBar = findViewById(R.id.titleBar);
		mJzVideoPlayer = findViewById(com.btyouxihezilly.app.R.id.mJzVideoPlayer);
		mRecyclerView = findViewById(R.id.mRecyclerView);
		titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		mJzVideoPlayer.setUp(getIntent().getStringExtra("url")
				, getIntent().getStringExtra("title"));
		mJzVideoPlayer.startVideoAfterPreloading();
		// Set after setUp, which creates the data source this flag lives on, so the clip restarts
		// when it ends.
		mJzVideoPlayer.jzDataSource.looping = true;
		String imgUrl = getIntent().getStringExtra("url_headimg");
		// Glide fills the player's poster view from the "url_headimg" extra while the video
		// preloads.
		Glide.with(PptMaterialVideoActivity.this).load(imgUrl).into(mJzVideoPlayer.posterImageView);
	}

	@Override
	public void initData() {

	}


	@Override
	public void onBackPressed() {
		if (Jzvd.backPress()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (null != mJzVideoPlayer) {
			// Pauses the current player when the activity pauses, rather than releasing it, which
			// only happens in onDestroy.
			JzvdStd.goOnPlayOnPause();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases players only after the base class has finished its own teardown.
		Jzvd.releaseAllVideos();
	}



	@Override
	public int getLayoutId() {
		return com.dalvitor.app.R.layout.layout_video_resou;
	}
}
