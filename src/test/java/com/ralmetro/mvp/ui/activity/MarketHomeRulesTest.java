package com.ralmetro.mvp.ui.activity;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.stub.backend.Call;
import com.lansalix.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the market home's list rests on: each home tab asks for its own order and starts again from the first page. */
@RunWith(RobolectricTestRunner.class)
public class MarketHomeRulesTest extends MarketSession.Guest {

    @Test
    public void eachTabAsksForItsOwnOrderFromTheFirstPage() {
        MarketMainActivity screen = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        RecyclerView items = screen.findViewById(R.id.mRecyclerView);
        waitFor(() -> items.getAdapter().getItemCount() == 5);
        TabLayout tabs = screen.findViewById(R.id.mTablayout);

        int before = backend.calls().size();
        tabs.getTabAt(2).select();
        waitFor(() -> backend.calls().size() > before && "viewNum-desc".equals(backend.last("POST", "market/query").param("sorts")));
        Call most = backend.last("POST", "market/query");
        assertEquals("1", most.param("page"));
        // The most viewed first, and the list replaced rather than added to.
        waitFor(() -> items.getAdapter().getItemCount() == 5
                && "梅兰芳邮票小型张".equals(MarketHomeJobTest.text(com.online.module.OnlineSession.row(items, 0), R.id.mCollectNameTxt)));

        tabs.getTabAt(0).select();
        waitFor(() -> "sortRate-desc".equals(backend.last("POST", "market/query").param("sorts")));
        assertEquals("1", backend.last("POST", "market/query").param("page"));
    }
}
