package com.dalvario.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.bean.PriceDetailBean;
import com.google.gson.Gson;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.net.BackendSettingTest;

/**
 * Look up a SKU's price history. The price screen opens as the recognition results open it
 * (PriceDetailActivity.start), shows the SKU's name and price range and its done deals, a tapped
 * attribute tag narrows the deals on the stand-in, and 筛选 opens the filter drawer whose 确定 loads
 * them again; 返回 leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class PriceDetailJobTest {

    @After
    public void stop() {
        StandInBackend.stop();
    }

    @Test
    public void priceHistoryOfAStampWithItsDoneDealsNarrowedByATag() throws Exception {
        StandInBackend backend = StandInBackend.start();
        PriceDetailActivity screen = OnlineSession.open(PriceDetailActivity.class, from -> PriceDetailActivity.start(from, "S1980"));

        TextView title = screen.findViewById(R.id.price_title);
        TextView done = screen.findViewById(R.id.price_detail_done);
        await(() -> "T46 庚申年猴票".contentEquals(title.getText()));
        assertTrue(((TextView) screen.findViewById(R.id.price_detail_money)).getText().toString().contains("8600"));

        // the deal list loads on the fragment's first refresh
        await(() -> "已成交 2".contentEquals(done.getText()));
        RecyclerView deals = screen.findViewById(R.id.m_recyler_view);
        assertEquals(2, deals.getAdapter().getItemCount());
        OnlineSession.row(deals, 1); // the deal rows have room under the tags
        assertTrue(OnlineSession.screenText(screen).contains("成交价")); // each deal labels its price, time and grade

        ViewGroup tags = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.price_done_hori)).getChildAt(0);
        await(() -> tags.getChildCount() == 2);
        OnlineSession.tap(screen, "带边");
        await(() -> "已成交 1".contentEquals(done.getText()));
        Call last = null;
        for (Call c : backend.calls()) {
            if (c.path.equals("price/S1980")) {
                last = c;
            }
        }
        assertEquals("带边", last.query.get("attrs"));

        // 筛选 opens the filter drawer (排序, 品相, 分类); 确定 closes it and loads the deals again.
        OnlineSession.tap(screen, "筛选");
        DrawerLayout drawer = screen.findViewById(R.id.priceDrawerlayout);
        OnlineSession.slideDrawer(drawer, true);
        assertTrue(OnlineSession.screenText(screen).contains("品相"));
        OnlineSession.tap(screen, "确定");
        await(() -> "已成交 2".contentEquals(done.getText()));

        // Once the drawer has slid away, 返回, the word over the header's back icon, leaves the screen.
        OnlineSession.slideDrawer(drawer, false);
        OnlineSession.tap(screen, "返回");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWideBanknoteWithOnePictureShowsItsSingleHeader() throws Exception {
        StandInBackend.start();
        PriceDetailActivity screen = OnlineSession.open(PriceDetailActivity.class, from -> PriceDetailActivity.start(from, "S1980"));
        TextView title = screen.findViewById(R.id.price_title);
        await(() -> "T46 庚申年猴票".contentEquals(title.getText()));

        // A banknote of size 150*70 with one picture gets the single header, not the two-picture one.
        PriceDetailBean note = new Gson().fromJson("{\"skuCode\":\"S1980\",\"skuType\":\"BANKNOTE\",\"showName\":\"第三版人民币 壹角\","
                + "\"stampSize\":\"150*70\",\"imgUrls\":[\"https://img.example/sku/B1.jpg\"],\"picPath\":\"https://img.example/sku/B1.jpg\"}", PriceDetailBean.class);
        screen.showPriceDetail(note);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.price_detail_head).getVisibility());
        assertEquals("第三版人民币 壹角", title.getText().toString());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
