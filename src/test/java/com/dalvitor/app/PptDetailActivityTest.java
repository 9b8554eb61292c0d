/*
 * Robolectric tests of the article screen against a MockWebServer bound to the host and port of
 * api_ip_pptjianli, so the app's Retrofit client reaches it with no override. The dispatcher
 * answers /article_msg with the test's JSON, or 500 when none is set, and any other path with a
 * PNG that serves both images and the download. The tests cover laying out content, the video
 * player, downloading href, an empty href, and a failed request.
 */
package com.dalvitor.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.dalvitor.app.activity.PptDetailActivity;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PptDetailActivityTest {

    private final MockWebServer server = new MockWebServer();
    /** What the server answers for the article (null: 500); any other path gets a PNG. */
    private String article;
    /**
     * Set by launch and torn down in stopServer; every test must call launch, or stopServer throws
     * on null.
     */
    private ActivityController<PptDetailActivity> controller;
    private byte[] png;

    @Before
    public void startServer() throws IOException {
        // A path relative to the working directory, so tests must run from the module directory.
        png = Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_jianpan.png"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes the query, so /article_msg?id=7 still matches this prefix.
                if (!request.getPath().startsWith("/article_msg")) {
                    return new MockResponse().setBody(new Buffer().write(png));
                }
                return article == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(article);
            }
        });
        HttpUrl api = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.api_ip_pptjianli));
        // The port must be free, since the app's base URL names it and the server cannot move
        // elsewhere.
        server.start(InetAddress.getByName(api.host()), api.port());
    }

    private PptDetailActivity launch() {
        // A plain activity records the Intent that PptDetailActivity.launch builds, so the id
        // extra is tested end to end.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PptDetailActivity.launch(from, "7");
        controller = Robolectric.buildActivity(PptDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        return controller.get();
    }

    /**
     * content and href are pasted in raw, so any quotes in them must already be JSON-escaped.
     */
    private static String article(String content, String href) {
        return "{\"data\":{\"article_msg\":{\"title\":\"简历模板\",\"content\":\"" + content + "\",\"href\":\"" + href + "\"}}}";
    }

    @After
    public void stopServer() throws IOException {
        controller.pause().stop().destroy();
        server.shutdown();
    }

    @Test
    public void articleIsLaidOutPlayedAndDownloaded() throws Exception {
        // href points back at the mock server, whose PNG answer becomes the downloaded file.
        String href = server.url("/files/a.pptx").toString();
        // Text, a bare image URL and an HTML fragment joined by semicolons, expected as three
        // children: text, image and HTML text. The \\\" in Java is \" in the JSON, which Gson
        // decodes to a plain quote around src.
        String content = "第一段;" + server.url("/a.png") + ";<p>图<img src=\\\"" + server.url("/b.png") + "\\\"></p>";
        article = article(content, href);
        PptDetailActivity activity = launch();
        LinearLayout llAdd = activity.findViewById(R.id.ll_add);
        // The request and layout finish on other threads, so wait for all three children.
        MainLooper.idleUntil(() -> llAdd.getChildCount() == 3);
        // The first recorded request is the article fetch with the id 7 passed to launch.
        assertEquals("/article_msg?id=7", server.takeRequest().getPath());

        assertEquals("第一段", ((TextView) llAdd.getChildAt(0)).getText().toString());
        ImageView image = (ImageView) llAdd.getChildAt(1);
        MainLooper.idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        Spanned html = (Spanned) ((TextView) llAdd.getChildAt(2)).getText();
        // Html turned the img tag into one ImageSpan.
        assertEquals(1, html.getSpans(0, html.length(), ImageSpan.class).length);

        JzvdStd player = activity.findViewById(com.btyouxihezilly.app.R.id.mJzVideoPlayer);
        // The player gets href as its URL and the article title as its title.
        assertEquals(href, player.jzDataSource.getCurrentUrl().toString());
        assertEquals("简历模板", player.jzDataSource.title);

        activity.findViewById(R.id.rl_add).performClick();
        // The success toast is posted only after the file is written, so wait for it.
        MainLooper.idleUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        // The file is named after href's last segment, a.pptx, in external storage, and must match
        // the served PNG byte for byte.
        assertArrayEquals(png, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "a.pptx").toPath()));
    }

    @Test
    public void emptyHrefDownloadsNothing() throws Exception {
        // With an empty href the click must make no request (the count stays at the single article
        // fetch) and show no toast.
        article = article("第一段", "");
        PptDetailActivity activity = launch();
        LinearLayout llAdd = activity.findViewById(R.id.ll_add);
        MainLooper.idleUntil(() -> llAdd.getChildCount() == 1);
        activity.findViewById(R.id.rl_add).performClick();
        // A fixed wait, since there is no event to wait for when nothing should happen.
        Thread.sleep(200);
        assertEquals(1, server.getRequestCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorResponseLeavesThePageEmpty() throws Exception {
        // article stays null, so the server answers 500.
        PptDetailActivity activity = launch();
        MainLooper.idleUntil(() -> server.getRequestCount() == 1);
        // Give the failure time to reach the main thread before checking nothing was added and the
        // activity stays open.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.ll_add)).getChildCount());
        assertFalse(activity.isFinishing());
    }
}
