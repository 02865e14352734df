package com.syvazo.mvp.ui.fragment;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.syvazo.CardJobs;
import com.syvazo.mvp.ui.activity.CardPageActivity;
import com.syvazo.mvp.ui.activity.CardSpecialListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 75, a seller's specials: the publish centre's specials tab lists the seller's open specials
 * (not the ended ones); a special opens on its own page with its state.
 */
@RunWith(RobolectricTestRunner.class)
public class CardSpecialsJobTest {

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = CardJobs.start();
        CardJobs.signIn();
    }

    @After
    public void tearDown() {
        CardJobs.stop();
    }

    private void special(String name, int status) {
        JsonObject sp = new JsonObject();
        sp.addProperty("specialName", name);
        sp.addProperty("userId", Store.DEMO_LOGIN);
        sp.addProperty("status", status);
        sp.addProperty("summary", name);
        sp.addProperty("totalNum", 0);
        backend.store.add("cardSpecials", sp);
    }

    @Test
    public void theSellersOpenSpecialsListAndOpen() {
        special("周日新人专场", 0);
        special("上周收官专场", 4);
        CardPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 0);
        CardPageActivity centre = CardJobs.open(CardPageActivity.class);
        await(() -> centre.findViewById(R.id.mViewPager) != null);
        ((ViewPager2) centre.findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        await(centre, () -> shows(centre, "周日新人专场"));
        assertFalse(shows(centre, "上周收官专场"));

        RecyclerView list = null;
        for (RecyclerView candidate : CardJobs.lists(centre)) {
            list = candidate.getAdapter().getItemCount() == 1 && candidate.isShown() ? candidate : list;
        }
        list.getChildAt(0).performClick();
        CardSpecialListActivity page = CardJobs.open(CardSpecialListActivity.class);
        await(page, () -> shows(page, "周日新人专场") && shows(page, "专场筹备中"));
    }
}
