/*
 * Seeds three contracts in the stub backend, two under the demo login and one under login 10002,
 * and then opens the processing-contract screen. The test reads the tab fragments straight from
 * the view pager's adapter, and waits until the all tab holds exactly the two demo rows and the
 * status-3 tab holds one. It then types "002" into the search field and taps the search button.
 * That must send the word as the keyword on the processingContracts request, and it must shrink
 * both the all tab's rows and its total to one.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.await;
import static com.online.module.OnlineSession.row;
import static com.online.module.OnlineSession.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Contracts in process: from the account menu the signed-in user opens the contract list;
 * the "all" tab shows the contracts the backend holds for them with their total, a status tab only
 * its own, and a search by contract number narrows the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessingContractsJobTest extends OnlineSession.SignedInTest {

    /**
     * Runs before each test, so the store already holds these rows when the screen opens and asks
     * for its first list.
     */
    @Before
    public void setUp() {
        backend.store.add("contract", Store.DEMO_LOGIN, contract("HT2026001", 3, 3, "鉴定中"));
        backend.store.add("contract", Store.DEMO_LOGIN, contract("HT2026002", 1, 11, "拍卖中"));
        // This row is stored under another login, so it checks that the list is scoped to the
        // signed-in user: if it were shown, the all tab would count 3 and the wait for exactly 2
        // would never pass.
        backend.store.add("contract", "10002", contract("HT2026009", 2, 3, "鉴定中"));
    }

    /**
     * Builds a row with the field names the store serves; status is the number the tabs filter on,
     * and statusName is the label the badge shows, so status 3 goes with 鉴定中 in both seeds.
     */
    private static JsonObject contract(String no, int lots, int status, String statusName) {
        return json("contractId", no, "auctionNum", lots, "status", status, "statusName", statusName);
    }

    @Test
    public void listByTabAndSearchByNumber() {
        BUserProcessingContractActivity screen = OnlineSession.open(BUserProcessingContractActivity.class,
                BUserProcessingContractActivity::jumpActivity);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.m_view_pager)).getAdapter();
        View all = pages.getItem(0).getView();
        View appraising = pages.getItem(2).getView(); // status 3
        RecyclerView allRows = all.findViewById(R.id.m_recycler_view);
        RecyclerView appraisingRows = appraising.findViewById(R.id.m_recycler_view);
        // Waits on both tabs together, since each tab fills its own list; the row under the other
        // login is left out, which makes the counts 2 and 1.
        await(() -> allRows.getAdapter().getItemCount() == 2 && appraisingRows.getAdapter().getItemCount() == 1);

        // The total counts the all tab's rows: the two seeded demo contracts give 2个.
        assertEquals("受理中委托批次：2个", ((TextView) all.findViewById(R.id.m_total_txt)).getText().toString());
        assertEquals("HT2026001", text(row(allRows, 0), R.id.m_contract_no_txt));
        assertEquals("鉴定中", text(row(allRows, 0), R.id.m_status_badge_txt));
        // The subtitle is built from auctionNum, which was seeded as 3 for the first contract.
        assertEquals("藏品数 3", text(row(allRows, 0), R.id.m_subtitle_txt));
        assertEquals("HT2026002", text(row(allRows, 1), R.id.m_contract_no_txt));
        assertEquals("HT2026001", text(row(appraisingRows, 0), R.id.m_contract_no_txt));

        ((EditText) screen.findViewById(R.id.m_search_edit)).setText("002");
        // The search button is found by its label on the decor view, not by id, the way a user
        // would find it.
        OnlineSession.findText(screen.getWindow().getDecorView(), "搜索").performClick();
        // Waits for two things: that the backend saw the keyword, and that the list has been
        // rebuilt from the answer. Among the demo contracts only HT2026002 contains "002".
        await(() -> "002".equals(backend.last("GET", "api/user/consign/processingContracts").param("keyword"))
                && allRows.getAdapter().getItemCount() == 1);
        assertEquals("HT2026002", text(row(allRows, 0), R.id.m_contract_no_txt));
        // The total follows the searched list rather than keeping the earlier count of 2.
        assertEquals("受理中委托批次：1个", ((TextView) all.findViewById(R.id.m_total_txt)).getText().toString());
    }
}
