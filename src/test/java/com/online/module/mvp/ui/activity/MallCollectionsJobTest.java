package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My consigned fixed-price items: the on-sale tab lists the item on sale, the sold-out tab
 * the item sold, each asked of the stand-in by its listing type.
 */
@RunWith(RobolectricTestRunner.class)
public class MallCollectionsJobTest extends OnlineSession.BackendTest {

    @Before
    public void setUp() {
        OnlineSession.signInDemo();
        String[][] items = {{"P8001", "紫砂壶", "ONLINE"}, {"P8002", "青花盘", "UNLINE"}, {"P8003", "玉镯", "DEAL"}};
        for (String[] i : items) {
            JsonObject p = json("productNo", i[0], "name", i[1], "type", i[2], "price", "880.00", "productCount", 1,
                    "quantity", 1, "orderId", "O" + i[0]);
            backend.store.add("consignProduct", Store.DEMO_LOGIN, p);
        }
    }

    @Test
    public void listsItemsOnSaleAndSoldOut() {
        Activity items = OnlineSession.open(BUserMallCollectionActivity.class,
                a -> BUserMallCollectionActivity.jumpBUserBiddingCommissionActivity(a, 0));
        ViewPager pager = items.findViewById(R.id.m_buser_view_pager);

        RecyclerView onSale = page(pager, 0);
        until(() -> onSale.getAdapter().getItemCount() > 0 && title(onSale) != null);
        assertEquals(OnlineSession.calls(backend), "紫砂壶", title(onSale));
        assertTrue(asked("ONLINE"));
        String first = String.join("\n", OnlineSession.texts(OnlineSession.row(onSale, 0))); // the item's name, then its price
        assertTrue(first, first.indexOf("紫砂壶") < first.indexOf("880"));

        OnlineSession.tap(items.findViewById(R.id.m_btrade_table_layout), "已售出");
        RecyclerView soldOut = page(pager, 2);
        until(() -> soldOut.getAdapter().getItemCount() > 0 && "玉镯".equals(title(soldOut)));
        assertEquals(OnlineSession.calls(backend), "玉镯", title(soldOut));
        assertTrue(asked("DEAL"));
        String row = String.join("\n", OnlineSession.texts(OnlineSession.row(soldOut, 0))); // its order number heads the row, then the item and its price
        assertTrue(row, row.indexOf("OP8003") < row.indexOf("玉镯") && row.indexOf("玉镯") < row.indexOf("880"));
    }

    /** With nothing on sale, the on-sale tab shows its 暂无数据 footer with the 立即委托 button. */
    @Test
    public void anEmptyTabOffersToConsign() {
        backend.store.remove("consignProduct", Store.DEMO_LOGIN, "productNo", "P8001");
        Activity items = OnlineSession.open(BUserMallCollectionActivity.class,
                a -> BUserMallCollectionActivity.jumpBUserBiddingCommissionActivity(a, 0));
        RecyclerView onSale = page(items.findViewById(R.id.m_buser_view_pager), 0);
        until(() -> { // the footer lies below the empty page the answer puts up: scrolled to, as a finger would
            onSale.scrollToPosition(onSale.getAdapter().getItemCount() - 1);
            return asked("ONLINE") && ((BaseQuickAdapter<?, ?>) onSale.getAdapter()).hasEmptyView()
                    && OnlineSession.findText(onSale, "暂无数据") != null && OnlineSession.findText(onSale, "立即委托") != null;
        });
        assertTrue(OnlineSession.calls(backend), OnlineSession.findText(onSale, "暂无数据") != null
                && OnlineSession.findText(onSale, "立即委托") != null);
    }

    /** Whether the items of this listing type were asked of the stand-in. */
    private boolean asked(String type) {
        for (com.lansalix.stub.backend.Call c : backend.calls()) {
            if ("api/user/consign/product".equals(c.path) && type.equals(c.param("type"))) {
                return true;
            }
        }
        return false;
    }

    private static RecyclerView page(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.m_mall_collection_recycler_view);
    }

    /** The name the list's first row shows, or null. */
    private static String title(RecyclerView list) {
        TextView name = OnlineSession.row(list, 0).findViewById(R.id.m_tourist_title_txt);
        return name == null ? null : name.getText().toString();
    }
}
