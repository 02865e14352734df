package com.lansalix.www.ui.hunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.www.R;
import com.lansalix.www.bean.Type;
import com.lansalix.www.ui.FilterActivity;
import com.online.module.OnlineSession;
import com.lansalix.www.ui.myview.BadgeView;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.mvp.ui.activity.DetailSpecialActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The auction calendar: opened from the home's "more specials", it lists the specials on
 * sale with each stage's count on its tab; the preview tab lists the preview special, which opens
 * its special page, named; 分享's sheet closes by 取消 and shares the drawn image by 微信好友; the
 * filter's boards narrow the list; a count over 99 shows as "99+".
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobTest extends SignedIn {

    @Test
    public void specialsByStageAndOpenOne() throws Exception {
        OnlineSession.forgetFileProviderRoots();
        Activity screen = Robolectric.buildActivity(CalendarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)).setup().get();
        SignedIn.awaitTimed(() -> names(screen).size() == 2 && "1".equals(badge(screen, R.id.tv_deal)));
        assertEquals("[瓷器杂项专场, 钱币书画专场]", names(screen).toString());
        assertEquals("2", badge(screen, R.id.tv_sell));
        assertEquals("1", badge(screen, R.id.tv_preview));
        assertEquals("1", badge(screen, R.id.tv_deal));
        // a special's dates are those of its lots (its first lot's, as the special's page gives them)
        JsonObject lot = backend.store.find("lots", "id", "9001");
        assertEquals(app.util.DateUtil.getLocalMonthDay(lot.get("startAt").getAsString()) + " - "
                + app.util.DateUtil.getLocalMonthDay(lot.get("endAt").getAsString()),
                ((TextView) ((RecyclerView) screen.findViewById(R.id.m_recycler_view)).getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        // 分享's sheet: 取消 closes it; 微信好友 draws the share image (the scanner is told of it) and closes it.
        // The sheet draws the specials of their own answer, which shows nothing else: a finger before it
        // gets 暂无专场数据可以分享, and the user taps again.
        SignedIn.awaitTimed(() -> {
            OnlineSession.tap(screen, "分享");
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        OnlineSession.tap(screen, "分享");
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction())));

        // The filter: the boards open ticked, red; a tap unticks 钱币, grey; with it taken off the
        // boards, the coin special leaves the list.
        OnlineSession.tap(screen, "筛选");
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        Activity filter = Robolectric.buildActivity(FilterActivity.class, ask.intent).setup().get();
        CheckedTextView coin = (CheckedTextView) OnlineSession.findText(filter.getWindow().getDecorView(), "钱币");
        assertTrue(coin.isChecked());
        int ticked = coin.getCurrentTextColor();
        OnlineSession.tap(filter, "钱币");
        assertFalse(coin.isChecked());
        assertNotEquals(ticked, coin.getCurrentTextColor());
        OnlineSession.tap(filter, "确定");
        assertTrue(filter.isFinishing());
        shadowOf(screen).receiveResult(ask.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        SignedIn.awaitTimed(() -> names(screen).size() == 1);
        assertEquals("[瓷器杂项专场]", names(screen).toString());
        assertEquals("100,520,400,156,915", backend.last("GET", "special/V1").param("category"));

        OnlineSession.tap(screen, "预展中");
        SignedIn.awaitTimed(() -> "[邮票预展专场]".equals(names(screen).toString()));
        assertEquals("[邮票预展专场]", names(screen).toString());
        assertEquals("1", backend.last("GET", "special/V1").param("stage"));

        RecyclerView list = screen.findViewById(R.id.m_recycler_view);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailSpecialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("803", next.getStringExtra("specialId"));
        // The special's page reads its name from the special's own answer.
        Activity special = Robolectric.buildActivity(DetailSpecialActivity.class, next).setup().get();
        SignedIn.awaitTimed(() -> OnlineSession.screenText(special).contains("邮票预展专场"));
        assertTrue(OnlineSession.screenText(special).contains("邮票预展专场"));
    }

    /** A board cell the grid hands back for another board shows that board, and its tick goes to that board. */
    @Test
    public void aReusedBoardCellShowsAndTicksItsOwnBoard() {
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("fromCalendar", true).putExtra("activityName", "CalendarActivity").putExtra("isFirstSelect", true);
        Activity filter = Robolectric.buildActivity(FilterActivity.class, ask).setup().get();
        GridView boards = (GridView) OnlineSession.findText(filter.getWindow().getDecorView(), "钱币").getParent();
        ListAdapter cells = boards.getAdapter();
        CheckedTextView cell = (CheckedTextView) cells.getView(1, cells.getView(0, null, boards), boards);
        assertEquals("钱币", cell.getText().toString());
        cell.setChecked(false);
        assertFalse(((Type) cells.getItem(1)).isChecked());
        assertTrue(((Type) cells.getItem(0)).isChecked());
    }

    @Test
    public void aTabCountOverNinetyNineShowsAsNinetyNinePlus() throws Exception {
        for (int i = 0; i < 120; i++) {
            JsonObject special = backend.store.find("specials", "id", "801").deepCopy();
            special.addProperty("id", String.valueOf(9100 + i));
            backend.store.add("specials", special);
        }
        Activity screen = Robolectric.buildActivity(CalendarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)).setup().get();
        SignedIn.awaitTimed(() -> "99+".equals(badge(screen, R.id.tv_sell)) && "1".equals(badge(screen, R.id.tv_preview)));
        assertEquals("99+", badge(screen, R.id.tv_sell));
        assertEquals("1", badge(screen, R.id.tv_preview));
    }

    /** The badge the screen hangs on a tab's count view. */
    private static String badge(Activity screen, int tab) {
        SignedIn.idle();
        ViewGroup holder = (ViewGroup) screen.findViewById(tab).getParent();
        for (int i = 0; i < holder.getChildCount(); i++) {
            if (holder.getChildAt(i) instanceof BadgeView) {
                return ((BadgeView) holder.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static List<String> names(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.m_recycler_view);
        SignedIn.idle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }
}
