package com.lansalix.www.publickui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lansalix.www.R;
import com.lansalix.www.engine.JparseUser;
import com.lansalix.www.ui.SearchResultActivity;
import com.lansalix.www.ui.SearchActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy global search: the search page shows the stand-in's hot words; a hot word
 * opens the search on the auction tab, which asks the stand-in for it and counts the lot found
 * under its category (through the category tree loaded at launch), whose row opens that lot; a
 * lot number typed there lists that lot under "编号", and the row opens the lot; a category row counts
 * the lots of every stage, and its results open on the 预展 tab, by the tabs' counts, listing the one
 * whose bidding has not begun; the news tab lists the announcements whose title holds the word.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacySearchJobTest extends SignedIn {

    @Test
    public void aHotWordFindsItsCategoryAndOpensTheResults() throws Exception {
        // The category tree, loaded at launch as SplashActivity loads it.
        String tree = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.url() + "/meta/@tree").build())
                .execute().body().string();
        JparseUser.getTree(tree, RuntimeEnvironment.getApplication());
        Activity page = Robolectric.buildActivity(PublicSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicSearchActivity.class)).setup().get();
        ViewGroup tags = page.findViewById(R.id.m_hot_tag_view);
        SignedIn.awaitMain(() -> OnlineSession.texts(tags).size() == 3);
        assertEquals("[青花瓷, 银元, 紫砂壶]", OnlineSession.texts(tags).toString());

        OnlineSession.findText(tags, "银元").performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        SignedIn.awaitMain(() -> backend.last("GET", "search/") != null);
        assertEquals("银元", backend.last("GET", "search/").param("q"));
        // The hot word's answer is shown before the number is typed, so it cannot land after it.
        SignedIn.awaitMain(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        SignedIn.idle();
        // The word's lot is counted under its category, whose row opens the lots found.
        assertEquals("[藏品, 钱币 1 项]", rows(search).toString());
        ExpandableListView words = list(search);
        words.performItemClick(null, words.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        Activity found = OnlineSession.next(search, SearchResultActivity.class);
        SignedIn.awaitMain(() -> OnlineSession.screenText(found).contains("民国银元一枚"));
        assertEquals("157", backend.last("GET", "search/").param("category"));
        assertTrue(OnlineSession.screenText(found).contains("民国银元一枚"));
        // The results' stage tabs read their words; the search's group headers show no stray toggle.
        for (String stage : new String[] {"竞拍", "成交", "预展", "定价"}) {
            assertTrue(stage, OnlineSession.texts(found.findViewById(R.id.rg_result)).contains(stage));
        }
        assertFalse(OnlineSession.screenText(search), OnlineSession.screenText(search).contains("OFF"));
        // The results' header reads 返回 over the query, and takes the user back.
        assertEquals("银元", ((TextView) found.findViewById(R.id.tv_search_back)).getText().toString());
        OnlineSession.tap(found, "返回");
        assertTrue(found.isFinishing());

        // A lot number finds that lot, which opens the lot screen.
        ((EditText) search.findViewById(R.id.m_search_et)).setText("9002");
        SignedIn.awaitMain(() -> rows(search).size() == 4);
        assertEquals("[藏品, 钱币 1 项, 编号, #A9002 民国银元一枚]", rows(search).toString());
        ExpandableListView list = list(search);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        Intent lot = shadowOf(search).getNextStartedActivity();
        assertEquals(CollectInfoActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals("9002", lot.getStringExtra("id"));
        // 清除 empties the field.
        OnlineSession.tap(search, "清除");
        assertEquals("", ((EditText) search.findViewById(R.id.m_search_et)).getText().toString());

        // The category rows count the lots of every stage: 邮票's lot, whose bidding has not begun, is under 预展.
        ((EditText) search.findViewById(R.id.m_search_et)).setText("邮票");
        SignedIn.awaitMain(() -> rows(search).toString().equals("[藏品, 文玩 1 项]"));
        list(search).performItemClick(null, list(search).getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        // The tabs' counts pick 预展 (its one lot) first, and its badge reads 1.
        Activity stamps = OnlineSession.next(search, SearchResultActivity.class);
        SignedIn.awaitMain(() -> OnlineSession.screenText(stamps).contains("银币纪念邮票"));
        assertEquals(R.id.rb_preview, ((android.widget.RadioGroup) stamps.findViewById(R.id.rg_result)).getCheckedRadioButtonId());
        assertEquals("1", ((TextView) ((ViewGroup) stamps.findViewById(R.id.tv_preview).getParent()).getChildAt(1)).getText().toString());

        // The news tab (历史) lists the announcements whose title holds the word.
        ((EditText) search.findViewById(R.id.m_search_et)).setText("公告");
        OnlineSession.tap(search, "历史");
        SignedIn.awaitMain(() -> OnlineSession.screenText(search).contains("平台公告：本周专场预告")
                && !OnlineSession.screenText(search).contains("春季拍卖会"));
        String news = OnlineSession.screenText(search);
        assertTrue(news, news.contains("平台公告：本周专场预告") && !news.contains("春季拍卖会"));
    }

    private static ExpandableListView list(Activity search) {
        SignedIn.idle();
        View root = search.getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        collect(root, R.id.m_search_list_view, found);
        for (View v : found) {
            ExpandableListView l = (ExpandableListView) v;
            if (l.getExpandableListAdapter() != null && l.getExpandableListAdapter().getGroupCount() > 0) {
                return l;
            }
        }
        return found.isEmpty() ? null : (ExpandableListView) found.get(0);
    }

    /** The group titles and child rows ("name count") the auction tab shows, as laid out. */
    private static List<String> rows(Activity search) {
        ExpandableListView list = list(search);
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_title_elv);
            out.add(title != null ? title.getText().toString() : (((TextView) row.findViewById(R.id.m_name_txt)).getText() + " "
                    + ((TextView) row.findViewById(R.id.m_search_sum)).getText()).trim());
        }
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
