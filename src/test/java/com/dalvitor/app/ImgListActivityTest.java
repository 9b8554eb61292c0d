/*
 * Robolectric tests of the brand-tile screen. They start ImgListActivity with a category in the
 * type extra, then check the tile grid, icon loading, the tile click that opens ListActivity, the
 * back button, and a category with no tiles.
 */
package com.dalvitor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitor.app.activity.ImgListActivity;
import com.dalvitor.app.activity.ListActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImgListActivityTest {

    /**
     * setup runs create through resume; idling the main looper afterwards lets posted work such as
     * RecyclerView layout finish before any assertion.
     */
    private ImgListActivity start(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgListActivity.class).putExtra("type", type);
        ImgListActivity activity = Robolectric.buildActivity(ImgListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void categoryShowsBrandTilesThatOpenTheirList() throws InterruptedException {
        // The 键盘 category gives 8 tiles in two columns, with HP first.
        RecyclerView keyboards = start("键盘").findViewById(R.id.mRecyclerView);
        assertEquals(8, keyboards.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) keyboards.getLayoutManager()).getSpanCount());
        RecyclerView.ViewHolder first = keyboards.findViewHolderForAdapterPosition(0);
        assertEquals("HP", ((TextView) first.itemView.findViewById(R.id.mTextView)).getText().toString());
        ImageView icon = first.itemView.findViewById(R.id.mImageView);
        // The icon can arrive after later main-looper work, so poll for it for up to five seconds.
        MainLooper.idleUntil(() -> icon.getDrawable() != null);
        assertNotNull(icon.getDrawable());

        ImgListActivity activity = start("鼠标");
        RecyclerView mice = activity.findViewById(R.id.mRecyclerView);
        assertEquals(10, mice.getAdapter().getItemCount());
        // The sixth tile's rl_item click must start ListActivity with key 罗技鼠标, the brand name
        // followed by the category.
        mice.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.rl_item).performClick();
        // getNextStartedActivity removes the intent it returns, so a second call gives null.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("罗技鼠标", started.getStringExtra("key"));
        // Building ListActivity from the same intent checks that the key reaches tv_key.
        ListActivity list = Robolectric.buildActivity(ListActivity.class, started).setup().get();
        assertEquals("罗技鼠标", ((TextView) list.findViewById(R.id.tv_key)).getText().toString());

        ((CommonTitleBar) activity.findViewById(R.id.titleBar)).getLeftImageButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownCategoryShowsNoTiles() {
        // 耳机 has no tiles, so the adapter is empty and no children are laid out.
        RecyclerView recyclerView = start("耳机").findViewById(R.id.mRecyclerView);
        assertEquals(0, recyclerView.getAdapter().getItemCount());
        assertEquals(0, recyclerView.getChildCount());
    }
}
