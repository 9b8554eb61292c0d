/*
 * Fetches one article by the "id" extra and shows it in three ways: its content is split into a
 * vertical stack of text, HTML and image views; its href plays in the embedded video player; and
 * tapping rl_add downloads that same href to external storage. initView finds the views first and
 * only then calls initRv, because the network callback writes into ll_add, the player and rl_add.
 * The request is bound to the activity lifecycle through AutoDispose. The back and pause overrides
 * hand control to the video player so playback and full screen stay in step with the activity.
 */
package com.dalvitor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.crush.greendao.UserDataDao;
import com.jingewenku.abrahamcaijin.commonutil.HtmlHttpImageGetter;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.bean.PPtTemplateDetailsBean;
import com.dalvitor.common.net.http.HttpFactory;
import com.dalvitor.common.net.http.HttpObserver;
import com.dalvitor.common.util.C;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.devio.hi.ui.R;

public class PptDetailActivity extends BaseActivity {

	private SmartRefreshLayout mRefreshLayout;
	private RecyclerView mRecyclerView;
	private JzvdStd mJzVideoPlayer;
	private TextView tvDescribe;
	private LinearLayout ll_add;
	private TextView tv_title;
	private TextView tvDianzan;
	private RelativeLayout rlAdd;
	private RelativeLayout rl_add;
	private UserDataDao mDao;

	/**
	 * Starts the screen without an id, so initRv sends a null id to the article request.
	 */
	public static void launch(Context context) {
		Intent intent = new Intent(context, PptDetailActivity.class);
		context.startActivity(intent);
	}

	public static void launch(Context context, String id) {
		Intent intent = new Intent(context, PptDetailActivity.class);
		intent.putExtra("id", id);
		context.startActivity(intent);
	}

	@Override
	public void initView() {
		String id = getIntent().getStringExtra("id");
		String pptTitle = getIntent().getStringExtra("content");
		mRefreshLayout = findViewById(R.id.mRefreshLayout);
		mJzVideoPlayer = findViewById(com.btyouxihezilly.app.R.id.mJzVideoPlayer);
		ll_add = findViewById(com.dalvitor.app.R.id.ll_add);
		rl_add = findViewById(com.dalvitor.app.R.id.rl_add);
		CommonTitleBar titleBar = findViewById(R.id.titleBar);
		ImageButton imageButton = titleBar.getLeftImageButton();
		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Must run after the findViewById calls above, since the response handler uses ll_add,
		// rl_add and the player.
		initRv();
	}

	private void initRv() {
		String id = getIntent().getStringExtra("id");
		// AutoDispose disposes the subscription at the lifecycle event matching the one in which
		// it subscribed, so a late response is dropped once the activity goes away.
		HttpFactory.API_IP_pptjianli(this).getArticleMsg(id)
				.compose(HttpObserver.schedulers(this))
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
				.subscribe(new HttpObserver<>(bean -> {
					PPtTemplateDetailsBean.DataBean.ArticleMsgBean articleMsgBean = bean.getData().getArticle_msg();
					setContentString(articleMsgBean.getContent());
					// The same href is both the video source and, below, the download URL.
					mJzVideoPlayer.setUp(articleMsgBean.getHref(), articleMsgBean.getTitle());
					mJzVideoPlayer.startVideoAfterPreloading();

					// The download click is wired only after the article arrives, so taps before
					// then do nothing.
					rl_add.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// An empty or null href is skipped rather than sent to OkHttp.
							if (!TextUtils.isEmpty(articleMsgBean.getHref())) {
								try {
									downloadFile3(articleMsgBean.getHref());
								} catch (Exception e) {

									e.printStackTrace();
								}

							}
						}
					});
				}, e -> {
				}));

	}

	/**
	 * Clears ll_add first so a second call replaces the content instead of appending to it. The
	 * string is cut on ';' and each piece becomes one child view, in order; a null or empty string
	 * leaves the container empty.
	 */
	private void setContentString(String string) {
		ll_add.removeAllViews();

		if (string != null && !string.equals("")) {
			String[] split = string.split(";");
			for (int i = 0; i < split.length; i++) {
				String s = split[i];
				// The "<img" test comes before the "http" test, so an HTML fragment whose image
				// source is a web address is rendered as HTML rather than treated as one bare
				// image address.
				if (s.contains("<img")) {
					TextView textView = new TextView(PptDetailActivity.this);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					textView.setLayoutParams(layoutParams);
					textView.setGravity(Gravity.LEFT);           //设置内容靠左显示
					textView.setTextSize(14);
					textView.setTextColor(this.getResources().getColor(com.dalvitor.app.R.color.text_color_3));
					textView.setLineSpacing(1f, 1.5f);
					textView.setPadding(0, 10, 0, 10);

					HtmlHttpImageGetter imgGetter = new HtmlHttpImageGetter(textView);
					textView.setMovementMethod(ScrollingMovementMethod.getInstance());
					// This call replaces the scrolling method set just above, so the view ends up
					// with LinkMovementMethod, which makes link spans tappable.
					textView.setMovementMethod(LinkMovementMethod.getInstance());
					// The image getter is asked for a drawable for each img tag; the null tag
					// handler leaves unknown tags unhandled.
					Spanned spanned = Html.fromHtml(s, imgGetter, null);
					textView.setText(spanned);
					ll_add.addView(textView);
				} else if (s.contains("http")) {
					ImageView imageView = new ImageView(PptDetailActivity.this);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					imageView.setLayoutParams(layoutParams);
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					imageView.setPadding(0, 30, 0, 30);
					// The view is added before Glide fills it asynchronously, which keeps each
					// image in its place in the sequence.
					ll_add.addView(imageView);
					Glide.with(this).load(s).into(imageView);

				} else {
					TextView textView = new TextView(PptDetailActivity.this);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					textView.setLayoutParams(layoutParams);
					textView.setGravity(Gravity.LEFT);           //设置内容靠左显示
					textView.setTextSize(14);
					textView.setTextColor(this.getResources().getColor(com.dalvitor.app.R.color.text_color_3));
					textView.setLineSpacing(1f, 1.5f);
					textView.setPadding(0, 10, 0, 10);

					textView.setText(s);
					ll_add.addView(textView);
				}
			}
		}


	}


	/**
	 * Nothing to load here; the article fetch starts from initView through initRv.
	 */
	@Override
	public void initData() {

	}

	@Override
	public int getLayoutId() {
		return com.dalvitor.app.R.layout.activity_ppt_detail;
	}

	private boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// False when there is no active network at all, otherwise whether that network reports
		// itself connected.
		return (netInfo != null && netInfo.isConnected());
	}

	@Override
	public void onBackPressed() {
		// When the player consumes back, for example to leave full screen, the activity stays
		// open.
		if (Jzvd.backPress()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Releases every player on pause, so leaving the screen stops playback rather than leaving
		// it running in the background.
		Jzvd.releaseAllVideos();
	}

	/**
	 * Downloads with a new OkHttpClient per call; enqueue returns at once and the callbacks run on
	 * OkHttp's worker thread, not the UI thread.
	 */
	private void downloadFile3(final String url) {

		final long startTime = System.currentTimeMillis();
		Log.i("DOWNLOAD", "startTime=" + startTime);
		Request request = new Request.Builder()
				.url(url)
				.build();
		OkHttpClient okhttpclient = new OkHttpClient();
		Call call = okhttpclient.newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				e.printStackTrace();
				Log.i("DOWNLOAD", "download failed");
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
// 拿到外部存储的文件夹路径
				BufferedSink sink = null;
				try {
					// A non-2xx status is turned into an exception so it takes the same logged
					// failure path as I/O errors, with no toast.
					if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
					String downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath();
					// The file goes in the external storage root, named by everything after the
					// last '/', so ".../files/deck.pptx" is saved as "deck.pptx"; any query string
					// after that slash stays in the name.
					sink = Okio.buffer(Okio.sink(new File(downloadPath, url.substring(url.lastIndexOf("/") + 1))));
					sink.writeAll(response.body().source());
					sink.close();
					Log.i("DOWNLOAD", "download success:" + downloadPath
					);
					C.showToast(PptDetailActivity.this, "下载成功");
					// Measured from before enqueue, so the time includes queueing and connection
					// setup as well as the transfer.
					long totalTime = System.currentTimeMillis() - startTime;
					Log.i("DOWNLOAD", "totalTime=" + totalTime);
				} catch (Exception e) {
					e.printStackTrace();
					Log.i("DOWNLOAD", "download failed");
				} finally {
					// The response is closed on every path, success or failure, releasing its
					// connection.
					response.close();
					if (sink != null) sink.close();
				}
			}
		});
	}


}
