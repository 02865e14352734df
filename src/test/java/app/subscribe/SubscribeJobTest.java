/*
 * Drives the main screen's subscribe tab and the channel category screen under Robolectric, signed
 * in through SignedIn, whose backend store the tests seed and read. Before each test one channel
 * is stored for the demo login, so the tab row starts with "all" plus that channel. The first test
 * opens the category screen from the title bar and picks the whole-category rows of two menus,
 * then saves. It checks that the store keeps the seeded channel first and the two picks after it
 * in order, then hands the result to the main screen and expects four tabs. The other two tests
 * check the "all" feed against the stored channels, or against the default channels once the list
 * is cleared.
 */
package app.subscribe;

import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.ChannelCategoryActivity;
import com.online.module.mvp.ui.adapter.BHomeSearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Subscribe to categories: the subscribe tab shows "all" and the user's channels; in the
 * category screen the user subscribes to a whole category and saves; the backend keeps the
 * channels in order and the tab shows the new one; the "all" tab's feed lists only the lots in the
 * user's channels (the app's default channels when the user saved none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SubscribeJobTest extends SignedIn {

    @Before
    public void aChannel() {
        JsonObject channel = new JsonObject();
        channel.addProperty("userId", Store.DEMO_LOGIN);
        channel.addProperty("catagoryId", "173");
        channel.addProperty("catagoryName", "JT邮票");
        channel.addProperty("rootCategoryId", "100");
        // orderNum 1 places this channel first, and the first test expects it still at index 0
        // after saving.
        channel.addProperty("orderNum", "1");
        backend.store.add("subscribe", Store.DEMO_LOGIN, channel);
    }

    @Test
    public void subscribeToAWholeCategoryAndSeeItAsATab() {
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_SUBSCRIBE);
        // startMainTab only starts the activity through the application; the recorded intent is
        // taken and built into the activity so its extras arrive.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tabs appear only after the subscribe list loads, so wait for two: "all" plus the seeded
        // channel.
        until(() -> tabs.getTabCount() == 2);
        assertEquals("全部", tabText(tabs, 0));
        assertEquals("JT邮票", tabText(tabs, 1));

        // the category button, by its word 分类
        OnlineSession.tap(main.findViewById(R.id.mTitleFrameLayout), "分类");
        // The category screen was started for a result; its intent is kept to build that screen
        // and later to send the result back.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Activity categories = Robolectric.buildActivity(ChannelCategoryActivity.class, request.intent).setup().get();
        // The whole category's row, first in the category's list (the grid's and list's cells use the same ids).
        View whole = ((android.view.ViewGroup) categories.findViewById(R.id.mListLayout)).getChildAt(0);
        TextView root = whole.findViewById(R.id.category_name);
        // Waits until the first menu's categories load, when the whole row shows the root
        // category's name.
        until(() -> "邮品".equals(root.getText().toString()));
        // Picking the whole row subscribes to the root category itself, not to one of its
        // children.
        whole.performClick();
        // The 艺术 menu (category 520): its whole row too.
        OnlineSession.findText(categories.findViewById(R.id.mMenuRG), "艺术").performClick();
        // The same row view is reused after the menu switch, so wait until its text changes to the
        // new root.
        until(() -> "艺术".equals(root.getText().toString()));
        whole.performClick();
        OnlineSession.findText(categories.getWindow().getDecorView(), "完成").performClick();
        // Saving finishes the screen only after the backend has stored the channels.
        until(categories::isFinishing);
        assertTrue(categories.isFinishing());
        // The seeded channel stays first, and the two picks follow in the order they were made.
        assertEquals("173", backend.store.list("subscribe", Store.DEMO_LOGIN).get(0).get("catagoryId").getAsString());
        assertEquals("邮品", backend.store.list("subscribe", Store.DEMO_LOGIN).get(1).get("catagoryName").getAsString());
        assertEquals("艺术", backend.store.list("subscribe", Store.DEMO_LOGIN).get(2).get("catagoryName").getAsString());

        // The OK result is delivered to the main screen by hand, and on it the screen reloads its
        // tabs up to four.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        until(() -> tabs.getTabCount() == 4);
        assertEquals("邮品", tabText(tabs, 2));
        assertEquals("艺术", tabText(tabs, 3));
    }

    @Test
    public void theAllTabListsOnlyTheLotsOfTheUsersChannels() {
        JsonObject coins = new JsonObject(); // a channel the lots of 钱币 (157) fall under
        coins.addProperty("catagoryId", "157");
        coins.addProperty("catagoryName", "钱币");
        // Stored without order or user fields, after the seeded channel.
        backend.store.add("subscribe", Store.DEMO_LOGIN, coins);
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_SUBSCRIBE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The feed loads asynchronously, so wait for a title on screen before reading the adapter.
        until(() -> OnlineSession.screenText(main).contains("民国银元一枚"));
        RecyclerView feed = OnlineSession.list(main.findViewById(R.id.m_view_pager), BHomeSearchResultAdapter.class);
        List<String> titles = new ArrayList<>();
        ((BHomeSearchResultAdapter) feed.getAdapter()).getData().forEach(lot -> titles.add(lot.getTitle()));
        // Only the lots under the user's two stored channels appear.
        assertEquals("[民国银元一枚, 明代紫砂壶]", titles.toString());
    }

    @Test
    public void aUserWhoSavedNoChannelsSeesTheLotsOfTheDefaultOnes() {
        // Clearing the stored list in place leaves the user with no channels, so the app falls
        // back to its defaults.
        backend.store.list("subscribe", Store.DEMO_LOGIN).clear();
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_SUBSCRIBE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // the default channels' tabs (书画 among them) and their lots: 书画's (400)
        until(() -> OnlineSession.screenText(main).contains("书画") && OnlineSession.screenText(main).contains("宋代铜镜"));
        RecyclerView feed = OnlineSession.list(main.findViewById(R.id.m_view_pager), BHomeSearchResultAdapter.class);
        List<String> titles = new ArrayList<>();
        ((BHomeSearchResultAdapter) feed.getAdapter()).getData().forEach(lot -> titles.add(lot.getTitle()));
        // Lots under the default channels, in the order the feed lists them.
        assertEquals("[宋代铜镜, 老银手镯]", titles.toString());
    }

    private static String tabText(TabLayout tabs, int i) {
        // Tabs use a custom view, so the title is read from its text view.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_item_textview)).getText().toString();
    }
}
