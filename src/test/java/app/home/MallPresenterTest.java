package app.home;

import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.net.BackendSettingTest;
import app.net.HttpResource;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.telsabex.bean.GMallCouponBean;
import com.telsabex.bean.GMallCreateOrderBean;
import com.telsabex.bean.GMallDealBean;
import com.telsabex.bean.GMallDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shop.MallView;

/**
 * The steps of a lighthouse good's detail as GMallDetailsActivity asks them of its presenter, against the stand-in:
 * the good's detail, follow and unfollow, add to cart (an unknown good refused), and buy now
 * creating an unpaid order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class MallPresenterTest {

    private StandInBackend backend;
    /**
     * Events in arrival order; run() watches its size and last() reads its tail.
     */
    private final List<String> events = new ArrayList<>();
    private GMallDetailBean detail;
    private GMallCreateOrderBean order;
    private MallPresenter presenter;

    @Before
    public void attachAsTheSignedInUser() {
        backend = StandInBackend.start();
        // commit finishes writing before it returns, so the root is in place when
        // HttpResource.loadConfig() runs next.
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit()
                .putString("root", "https://app.vendor.example").commit();
        HttpResource.loadConfig();
        // The store's records are looked up below under this same user.
        BaseApplication.userId = Store.DEMO_LOGIN;
        presenter = MallPresenter.create();
        presenter.attachMV(presenter.getModel(), new MallView() {
            public void showMallDetail(GMallDetailBean bean) { detail = bean; events.add("detail"); }
            public void showMallCategories(List categories) { events.add("coupons"); }
            public void showMallList(List items) { events.add("guess"); }
            // trim drops the trailing space of an empty message: a success with "" records "cart
            // true", and a refusal records "cart false" and its message.
            public void addShoppingToCarStatus(boolean ok, String msg) { events.add(("cart " + ok + " " + msg).trim()); }
            public void showMallResult(boolean ok, String status) { events.add("unfollow " + ok); }
            public void showMallCartCount(Integer count) { events.add("count " + count); }
            public void showMallPriceResult(boolean ok, String msg) { events.add("follow " + ok); }
            public void showMallDeal(GMallDealBean data) { events.add("deal"); }
            public void showMallCoupon(GMallCouponBean data, String text, int count) { events.add("coupon"); }
            public void showOrderCreated(GMallCreateOrderBean data) { order = data; events.add("order"); }
            public void responseFailView(String errorMsg) { events.add("fail " + errorMsg); }
        });
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        // userId is static, so it is cleared to keep it out of later tests.
        BaseApplication.userId = "";
    }

    @Test
    public void theDetailShowsAndFollowingIsRecordedThenUndone() {
        run(() -> presenter.requestMallBrand("P7002"));
        assertEquals("景德镇茶具套装", detail.getName());

        // This call answers through showMallPriceResult, hence the "follow" event, and leaves a
        // mallAttention record for the good.
        run(() -> presenter.requestMallCoupon("P7002"));
        assertEquals("follow true", last());
        assertNotNull(backend.store.find("mallAttention", Store.DEMO_LOGIN, "productNo", "P7002"));
        // Reloading the detail checks that the stored follow now shows as attention.
        run(() -> presenter.requestMallBrand("P7002"));
        assertTrue(detail.getAttention());

        // This call answers through showMallResult ("unfollow") and must remove the record again.
        run(() -> presenter.requestCreateOrder("P7002"));
        assertEquals("unfollow true", last());
        assertNull(backend.store.find("mallAttention", Store.DEMO_LOGIN, "productNo", "P7002"));
    }

    @Test
    public void addingToTheCartCountsTheLineAndAnUnknownGoodIsNotAdded() {
        // Answers through addShoppingToCarStatus, adding quantity 2 of P7001.
        run(() -> presenter.requestMallDetail("P7001", 2));
        assertEquals("cart true", last());
        run(() -> presenter.requestMallCategories());
        // requestMallCategories answers through showMallCartCount, here with 2, the quantity just
        // added.
        assertEquals("count 2", last());

        run(() -> presenter.requestMallDetail("P9999", 1));
        assertEquals("cart false 商品不存在", last());
        // After the refusal the store still holds a single cart line for the user.
        assertEquals(1, backend.store.list("cart", Store.DEMO_LOGIN).size());
    }

    @Test
    public void buyNowCreatesAnUnpaidOrderForTheGood() {
        // Answers through showOrderCreated, so the order is kept for the checks below.
        run(() -> presenter.requestMallDeal("P7003", 1));

        assertEquals("order", last());
        assertEquals(order.getId(), backend.store.list("order", Store.DEMO_LOGIN).get(0).get("orderNo").getAsString());
        assertEquals("pay", backend.store.list("order", Store.DEMO_LOGIN).get(0).get("stage").getAsString());
        assertEquals("P7003", backend.last("POST", "mallorder/createOrder").param("productNo"));
    }

    private String last() {
        return events.get(events.size() - 1);
    }

    /** Runs one request and waits until the view hears of its answer. */
    private void run(Runnable request) {
        // The size is taken first, so the wait ends on the first new event, which last() then
        // returns.
        int before = events.size();
        request.run();
        waitFor(() -> events.size() > before);
    }
}
