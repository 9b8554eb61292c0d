/*
 * One Robolectric test of the video screen: intent extras url, title and url_headimg set up the
 * player, which must loop and show a poster fetched from a MockWebServer, and the back button must
 * finish the activity.
 */
package com.dalvitor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.jzvd.JzvdStd;

import com.dalvitor.app.activity.PptMaterialVideoActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PptMaterialVideoActivityTest {

    @Test
    public void playsTheVideoLoopingUnderItsPoster() throws Exception {
        MockWebServer server = new MockWebServer();
        // Only one response is queued, and the test expects the poster fetch to be the first
        // request.
        server.enqueue(new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_xianka.png")))));
        // start with no arguments picks a free port, unlike the fixed port of the article tests.
        server.start();
        String url = server.url("/v.mp4").toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PptMaterialVideoActivity.class)
                .putExtra("url", url).putExtra("title", "片头").putExtra("url_headimg", server.url("/poster.png").toString());
        ActivityController<PptMaterialVideoActivity> controller = Robolectric.buildActivity(PptMaterialVideoActivity.class, intent).setup();
        PptMaterialVideoActivity activity = controller.get();

        JzvdStd player = activity.findViewById(com.btyouxihezilly.app.R.id.mJzVideoPlayer);
        assertEquals(url, player.jzDataSource.getCurrentUrl().toString());
        assertEquals("片头", player.jzDataSource.title);
        // looping is true, so the player repeats the video.
        assertTrue(player.jzDataSource.looping);
        MainLooper.idleUntil(() -> player.posterImageView.getDrawable() != null);
        assertNotNull(player.posterImageView.getDrawable());
        // The request path proves the poster came from the url_headimg extra.
        assertEquals("/poster.png", server.takeRequest().getPath());

        ((CommonTitleBar) activity.findViewById(R.id.titleBar)).getLeftImageButton().performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        server.shutdown();
    }
}
