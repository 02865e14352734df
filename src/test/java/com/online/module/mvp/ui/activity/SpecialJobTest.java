/*
 * These Robolectric tests open the screen for special 801 and check that it lists only that
 * special's lots, with the right counts. They also check what the follow button on a lot row does.
 * openSpecial is shared by both tests: it opens the screen from any activity and waits for a known
 * lot, so later assertions read a loaded list. When signed in, one follow tap adds an attention
 * record to the store and a second tap removes it. When signed out, the tap starts the login
 * screen and sends no follow request.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static com.online.module.OnlineSession.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Browse an auction special and follow its lots: the special lists its own lots; the
 * signed-in user follows one and unfollows it; a guest's follow tap goes to sign in instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialJobTest extends OnlineSession.BackendTest {

    private static Activity openSpecial(Activity from) {
        // The screen is started through its own jump helper with the special's id and title, then
        // picked up from the launcher with next.
        DetailSpecialActivity.jumpDetailSpecialActivity(from, "801", "瓷器杂项专场");
        Activity special = OnlineSession.next(from, DetailSpecialActivity.class);
        await(() -> screenText(special).contains("清代青花瓷瓶"));
        // The failure message lists the backend calls, so a missing lot shows what was actually
        // requested.
        assertTrue(OnlineSession.calls(StandInBackend.running()), screenText(special).contains("清代青花瓷瓶"));
        return special;
    }

    private static View followButton(Activity special, int row) {
        // The follow button is the ivAttentionItem view inside the row at that position of
        // mRecyclerView.
        return OnlineSession.row(special.findViewById(R.id.mRecyclerView), row).findViewById(R.id.ivAttentionItem);
    }

    @Test
    public void browseASpecialAndFollowALot() throws Exception {
        OnlineSession.signInDemo();
        Activity special = openSpecial(Robolectric.buildActivity(Activity.class).setup().get());
        String shown = screenText(special);
        assertTrue(shown, shown.contains("宋代铜镜"));
        assertEquals("3", ((android.widget.TextView) special.findViewById(R.id.tv_all)).getText().toString()); // 全部拍品's count
        assertFalse(shown.contains("近代名家山水画")); // a lot of another special
        android.widget.TextView recommended = special.findViewById(R.id.tv_special);
        // The recommended count fills in after the list does, so the test waits for it rather than
        // reading it at once.
        await(() -> "1".contentEquals(recommended.getText())); // 推荐拍品's count: the special's one recommended lot
        assertEquals("1", recommended.getText().toString());
        // The lot search request carries the special's id.
        assertEquals("801", backend.last("GET", "api/search/searchSpecial/v2").param("specialId"));

        OnlineSession.tap(OnlineSession.row(special.findViewById(R.id.mRecyclerView), 0), "关注");
        // the row turns to followed once the answer reaches the screen; the next tap unfollows
        await(() -> shadowOf(((ImageView) followButton(special, 0)).getDrawable()).getCreatedFromResId() == R.mipmap.user_follow_icon);
        // The follow is stored as an attention record under the demo login, with id 9001, the same
        // id the guest test's follow path uses.
        assertEquals("9001", backend.store.list("attention", Store.DEMO_LOGIN).get(0).get("id").getAsString());

        // The test sleeps past the 2 s tap throttle so the second tap is not swallowed.
        Thread.sleep(2100); // the button lets one tap through every 2 s
        OnlineSession.tap(OnlineSession.row(special.findViewById(R.id.mRecyclerView), 0), "关注");
        // The second tap unfollows, which empties the attention list.
        await(() -> backend.store.list("attention", Store.DEMO_LOGIN).isEmpty());
        assertTrue(OnlineSession.calls(backend), backend.store.list("attention", Store.DEMO_LOGIN).isEmpty());
    }

    @Test
    public void aGuestsFollowTapOpensSignIn() {
        OnlineSession.signOut();
        Activity special = openSpecial(Robolectric.buildActivity(Activity.class).setup().get());
        // Clearing earlier starts makes the next started activity the one that comes from the
        // follow tap.
        OnlineSession.clearStarted();
        OnlineSession.tap(OnlineSession.row(special.findViewById(R.id.mRecyclerView), 0), "关注");
        OnlineSession.idle();
        assertEquals(BUserLoginActivity.class.getName(), shadowOf(special).getNextStartedActivity().getComponent().getClassName());
        // No follow request for lot 9001 reached the backend.
        assertNull(backend.last("POST", "auction/9001/@attention"));
    }
}
