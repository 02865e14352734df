/*
 * Checks the bank account list and its add screen against a backend where SignedIn.saveBank has
 * saved one default account before each test. The list is a PullToRefreshListView, so the tests
 * work on its inner ListView and wait on the adapter count through the adapter helper, which
 * unwraps a HeaderViewListAdapter when one wraps the data. The first test reads the row's views
 * and then follows the add button; the second opens the list in picking mode and parses the JSON
 * it returns.
 */
package com.lansalix.www.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Bank accounts for refunds and withdrawals: the user's saved account is listed (holder,
 * bank and number tail, default mark); the add button opens the add screen, which sends nothing
 * while the holder's name is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class BankJobTest extends SignedIn {

    @Before
    public void saveAccount() {
        // The number ends in 2222, the tail the row's bank line is checked for.
        SignedIn.saveBank(backend, "6222000011112222");
    }

    @Test
    public void theSavedAccountIsListedAndAddChecksTheHolder() throws Exception {
        Activity screen = Robolectric.buildActivity(BankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankActivity.class)).setup().get();
        // getRefreshableView gives the inner ListView that holds the rows and any headers.
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lv_bank)).getRefreshableView();
        // The adapter can be null before the list loads, so null is checked before the count.
        SignedIn.awaitMain(() -> adapter(list) != null && adapter(list).getCount() == 1);
        SignedIn.idle();
        // Skips header rows: the child index is the header count minus the first visible position,
        // so with one header and nothing scrolled the row is child 1.
        View row = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        OnlineSession.onScreen(row, "张三");
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        String bankLine = ((TextView) row.findViewById(R.id.tv_address)).getText().toString();
        // Only the start and the tail are checked, so the format between them is left open.
        assertTrue(bankLine, bankLine.startsWith("示例银行") && bankLine.contains("2222"));
        assertEquals("默认", ((TextView) row.findViewById(R.id.tv_default)).getText().toString());

        OnlineSession.tap(screen, "添加收款账户");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddBankActivity.class.getName(), next.getComponent().getClassName());
        Activity add = Robolectric.buildActivity(AddBankActivity.class, next).setup().get();
        OnlineSession.tap(add, "保存");
        // With every field empty, the holder's name is the first check that fails.
        assertEquals("请填写开户人姓名", SignedIn.latestDialogMessage());
        // No POST is logged, so the failed check sent nothing.
        assertNull(backend.last("POST", "user/bank/@finance"));
    }

    @Test
    public void aWebPageGetsTheAccountWithItsIdAndBranch() throws Exception {
        // The web page's account picker (as WebActivity opens it): the account comes back with
        // the id and branch the stand-in gives it.
        com.google.gson.JsonObject saved = backend.store.find("bank", com.lansalix.stub.backend.Store.DEMO_LOGIN, "bankNo", "6222000011112222");
        // The branch name is added to the stored record before the screen loads, so the list fetch
        // returns it.
        saved.addProperty("branchName", "示例银行北京分行");
        Activity screen = Robolectric.buildActivity(BankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankActivity.class).putExtra("isInvestCoin", true)).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lv_bank)).getRefreshableView();
        SignedIn.awaitMain(() -> adapter(list) != null && adapter(list).getCount() == 1);
        OnlineSession.tap(screen, "张三");
        // The picked account comes back as JSON under the extra mMank.
        org.json.JSONObject picked = new org.json.JSONObject(shadowOf(screen).getResultIntent().getStringExtra("mMank"));
        assertEquals(saved.get("id").getAsString(), picked.getString("id"));
        // The branch name comes back under the key trueName.
        assertEquals("示例银行北京分行", picked.getString("trueName"));
        assertEquals("6222000011112222", picked.getString("bankNo"));
        assertTrue(screen.isFinishing());
    }

    private static ListAdapter adapter(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
