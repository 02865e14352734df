/*
 * Bank cards for a signed-in, authorised user. Two cards are seeded, and only the first is the
 * default. One test drives the card list: it checks the masked numbers, swipes rows open to reach
 * each row's menu, sets the second card as default, deletes the first, then fills the add-card
 * form through its validation, camera request and province picker. The other test opens the add
 * form twice and compares the province count. The backend store is the source of truth throughout,
 * and card ids are read from it by position.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.await;
import static com.online.module.OnlineSession.row;
import static com.online.module.OnlineSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.bean.BUserProvinceBean;
import com.online.module.mvp.ui.widgets.BUserProvinceAndCityHelper;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Manage bank cards: the signed-in user opens the card list (as the security settings do),
 * sees the cards the backend holds, makes the second one the default and deletes the first (each
 * row's menu shows when the row is swiped left); the list's footer opens the add-card form.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardsJobTest extends OnlineSession.BackendTest {

    @Before
    public void setUp() {
        OnlineSession.signInDemo();
        // The add form later shows this trueName, and the test waits for it there.
        demo.extra.addProperty("authStatus", "AUTHORIZED");
        demo.extra.addProperty("trueName", "张三");
        // Store order matters: the card ids are later read as index 0 (this default card) and
        // index 1.
        backend.store.add("bankcard", Store.DEMO_LOGIN, card("张三", "示例银行", "6222020200112233445", 1));
        backend.store.add("bankcard", Store.DEMO_LOGIN, card("张三", "样例银行", "6217000011112222", 0));
    }

    private static JsonObject card(String name, String bank, String no, int isDefault) {
        return json("name", name, "bankName", bank, "bankNo", no, "branchName", bank + "支行",
                "isDefault", isDefault);
    }

    @Test
    public void listSetDefaultAndDelete() {
        Activity list = OnlineSession.open(BUserBankCardListActivity.class,
                a -> BUserBankCardListActivity.jumpActivity(a, 0, false));
        RecyclerView rows = list.findViewById(R.id.mListView);
        await(() -> rows.getAdapter().getItemCount() == 3); // two cards and the add-card footer

        assertEquals("示例银行", text(row(rows, 0), R.id.bank_name));
        // Only the first and last four digits are shown, in groups of four.
        assertEquals("6222 **** **** 3445", text(row(rows, 0), R.id.bank_card_no));
        assertEquals("样例银行", text(row(rows, 1), R.id.bank_name));

        // The store assigns the id, so it is read back rather than built here.
        String secondId = backend.store.list("bankcard", Store.DEMO_LOGIN).get(1).get("id").getAsString();
        // The row's menu buttons can only be tapped once the row is swiped open.
        swipeOpen(row(rows, 1));
        OnlineSession.tap(row(rows, 1), "设为默认");
        // Presence of the requests alone could match the first load. This wait requires the
        // bank-list GET to come after the default POST in call order, and the rows to show the new
        // default.
        await(() -> backend.last("POST", "user/bank/defBank/" + secondId) != null
                && backend.last("GET", "user/bank/@bank") != null
                && backend.calls().indexOf(backend.last("GET", "user/bank/@bank"))
                > backend.calls().indexOf(backend.last("POST", "user/bank/defBank/" + secondId))
                && defaultShown(rows, 1) && !defaultShown(rows, 0)); // the reload has reached the rows
        assertEquals(1, backend.store.find("bankcard", Store.DEMO_LOGIN, "id", secondId).get("isDefault").getAsInt());
        // dialogText gives the title, the message and each button, each followed by a newline.
        assertEquals("提示\n默认银行卡设置成功\n确定\n", OnlineSession.dialogText());
        // Closes the dialog so the next taps reach the list.
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        String firstId = backend.store.list("bankcard", Store.DEMO_LOGIN).get(0).get("id").getAsString();
        swipeOpen(row(rows, 0));
        OnlineSession.tap(row(rows, 0), "删除");
        // One card plus the footer is left.
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertNull(backend.store.find("bankcard", Store.DEMO_LOGIN, "id", firstId));
        assertEquals(1, backend.store.list("bankcard", Store.DEMO_LOGIN).size());
        assertEquals("样例银行", text(row(rows, 0), R.id.bank_name));

        // The footer adds a second card: the form asks for the card number first, then takes the
        // number, the bank, the province and city picked on the picker and the branch.
        OnlineSession.tap(list, "添加银行卡");
        Activity add = OnlineSession.next(list, BUserAddBankCardActivity.class);
        // Reads the helper singleton's private province list by reflection. The picker needs every
        // province to have its cities before it can open.
        List<BUserProvinceBean> provinces = ReflectionHelpers.getField(BUserProvinceAndCityHelper.getHelper(), "provinceBeans");
        await(() -> OnlineSession.screenText(add).contains("张三") // the picker's provinces, each with its cities
                && !provinces.isEmpty() && provinces.stream().allMatch(p -> p.getCities() != null));
        // 拍照识别 asks for the camera to read the card.
        OnlineSession.tap(add, "拍照识别");
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(add).getLastRequestedPermission().requestedPermissions[0]);
        OnlineSession.tap(add, "提交");
        // Submitting an empty form brings up a dialog asking for the card number; the failure
        // message prints the dialog's text.
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("请填写银行卡号"));
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        OnlineSession.type(add, R.id.card_number, "6228480000000000000");
        OnlineSession.type(add, R.id.bank_name, "示例银行");
        OnlineSession.tap(add, "开户省市");
        // 完成 takes the picker's current choice, shown as province and city with three spaces
        // between them.
        OnlineSession.tap(add, "完成");
        assertEquals("示例省   示例市", text(add, R.id.provinces_name));
        OnlineSession.type(add, R.id.sub_branch_name, "示例支行");
        sleepPast(2000); // a user takes longer than 提交's two-second guard against a double tap
        OnlineSession.tap(add, "提交");
        // The form finishes itself once the submit succeeds; the new card is then stored at index
        // 1.
        await(add::isFinishing);
        assertEquals(2, backend.store.list("bankcard", Store.DEMO_LOGIN).size());
        assertEquals("6228480000000000000", backend.store.list("bankcard", Store.DEMO_LOGIN).get(1).get("bankNo").getAsString());
    }

    /** The add-card form opened a second time offers each province once on its picker. */
    @Test
    public void theAddFormOpenedAgainListsEachProvinceOnce() {
        // Both rounds read the same singleton list, so its size shows whether the second opening
        // adds provinces again.
        List<BUserProvinceBean> provinces = ReflectionHelpers.getField(BUserProvinceAndCityHelper.getHelper(), "provinceBeans");
        int[] sizes = new int[2];
        for (int i = 0; i < 2; i++) {
            // City requests are counted before each opening, so the wait below needs this round's
            // load and not the previous one.
            long cityCalls = cityCalls();
            Activity add = OnlineSession.open(BUserAddBankCardActivity.class,
                    from -> from.startActivity(new Intent(from, BUserAddBankCardActivity.class)));
            await(() -> cityCalls() > cityCalls && !provinces.isEmpty()
                    && provinces.stream().allMatch(p -> p.getCities() != null));
            assertTrue(cityCalls() > cityCalls);
            sizes[i] = provinces.size();
            // Finishes the form before the next round opens another.
            add.finish();
        }
        // Equal sizes mean the second load did not append provinces a second time.
        assertEquals(sizes[0], sizes[1]);
    }

    private long cityCalls() {
        return backend.calls().stream().filter(c -> c.path.endsWith("@city")).count();
    }

    /**
     * Sleeps on the test thread for real time. An interrupt is turned into an AssertionError, so
     * the test fails instead of going on early.
     */
    private static void sleepPast(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Swipes the row left as a finger would, until its menu is open. */
    private static void swipeOpen(View row) {
        SwipeMenuLayout swipe = row.findViewById(R.id.m_swipe_menu_layout);
        long t = SystemClock.uptimeMillis();
        // The touch starts 10 px inside the right edge, halfway down the row.
        float x = swipe.getWidth() - 10;
        float y = swipe.getHeight() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 16 ms apart, each 40 px further left: 400 px over 160 ms.
        for (int i = 1; i <= 10; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * 40, y, 0));
        }
        // The release comes at 176 ms, 400 px left of the start.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x - 400, y, 0));
        // computeScroll advances the menu's scroller on each round, while settle moves the clock
        // on, until the menu is fully open.
        OnlineSession.settle(() -> {
            swipe.computeScroll();
            return swipe.isRightCompleteOpen();
        });
    }

    private static boolean defaultShown(RecyclerView rows, int position) {
        // Idles first so that pending adapter updates reach the rows before they are read.
        OnlineSession.idle();
        return rows.getAdapter().getItemCount() > position // none while the list reloads
                && row(rows, position).findViewById(R.id.m_defalut_label_txt).getVisibility() == View.VISIBLE;
    }
}
