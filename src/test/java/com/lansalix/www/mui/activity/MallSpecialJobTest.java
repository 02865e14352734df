package com.lansalix.www.mui.activity;

import static com.online.module.OnlineSession.text;
import static com.telsabex.MallJob.shows;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hot sections page lists the promotion specials and a row (进入专场) opens its special,
 * which shows its end time and only its own goods; its filter (筛选) opens the filter drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class MallSpecialJobTest extends OnlineSession.BackendTest {

    @Test
    public void theSectionsListAndASpecialShowsItsOwnGoods() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MallSpecialMoreActivity more = Robolectric.buildActivity(MallSpecialMoreActivity.class,
                new Intent(home, MallSpecialMoreActivity.class)).setup().get();
        ListView sections = more.findViewById(R.id.m_List_view);
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getCount() == 2);

        // A section's row opens its special.
        OnlineSession.tap(sections.getChildAt(0), "进入专场");
        Intent intent = shadowOf(more).getNextStartedActivity();
        assertEquals(MallSpecialActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("601", intent.getStringExtra("mall_special_id"));
        MallSpecialActivity special = Robolectric.buildActivity(MallSpecialActivity.class, intent).setup().get();
        View grid = special.findViewById(R.id.mgv_content);
        waitFor(() -> shows(grid, "景德镇茶具套装"));
        assertTrue(shows(grid, "手工紫砂杯"));
        assertFalse(shows(grid, "和田玉吊坠"));
        assertEquals("紫砂茶器专场", text(special.getWindow().getDecorView(), R.id.tv_title));
        waitFor(() -> "截止时间: 2026-12-31 20:00:00".equals(text(special.getWindow().getDecorView(), R.id.m_cut_of_time_txt)));

        // The filter (筛选 on its shape) opens the filter as the end drawer (the drawer is locked: it is the only way in).
        assertTrue(OnlineSession.screenText(special).startsWith("返回\n紫砂茶器专场\n分享\n筛选\n"));
        OnlineSession.tap(special, "筛选");
        DrawerLayout drawer = special.findViewById(R.id.m_drawer_layout);
        OnlineSession.slideDrawer(drawer, true);
        assertTrue(drawer.isDrawerOpen(special.findViewById(R.id.m_filter_framelayout)));
    }
}
