package app.net;

import static org.junit.Assert.assertEquals;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.OnlineSession;
import com.telsabex.bean.GHomeRecommendBean;
import com.telsabex.bean.GHomeShopCartBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mall.MallAccountRemote;
import mall.MallCommerceRemote;

/**
 * With the setting on, the tree's own models reach the stand-in through the factory, on the
 * addresses of the resource config it serves, and get its data.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInModelsTest {

    private StandInBackend backend;

    @Before
    public void startBackendOnItsServedConfig() {
        // Kept so the tests can inspect the requests the backend recorded.
        backend = OnlineSession.startBackend();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        OnlineSession.signOut();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mallRecommendListThroughTheMallModel() {
        Map<String, String> query = new HashMap<>();
        query.put("page", "1");
        query.put("perPage", "3");

        BaseResponse<BaseListResponse<GHomeRecommendBean>> page = (BaseResponse<BaseListResponse<GHomeRecommendBean>>)
                StandInLoginTest.await(MallCommerceRemote.create().getRecommendList(query), false);

        assertEquals(3, page.getData().getList().size());
        assertEquals(Integer.valueOf(4), page.getData().getTotal());
        assertEquals("手工紫砂杯", page.getData().getList().get(0).getName());
        assertEquals(88.0, page.getData().getList().get(0).getBuyAmount(), 0.001);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cartLineAddedThroughTheMallModelShowsInTheCart() {
        // Set before the calls so the request headers carry this user; the last assertion reads it
        // back from the recorded request.
        BaseApplication.userId = "10001";
        Map<String, String> line = new HashMap<>();
        line.put("productNo", "P7002");
        line.put("quantity", "2");
        line.put("operatorType", "INCREMENT");

        BaseResponse<GHomeShopCartBean> added = (BaseResponse<GHomeShopCartBean>)
                StandInLoginTest.await(MallCommerceRemote.create().addShoppingToCar(line), false);
        // await blocks until the add has finished, so this read sees the line just added.
        BaseResponse<GHomeShopCartBean> cart = (BaseResponse<GHomeShopCartBean>)
                StandInLoginTest.await(MallAccountRemote.create().getMallCategories(), false);

        assertEquals("SUCCESS", added.getData().getCode());
        // Matches the quantity of the single INCREMENT line added above.
        assertEquals(Integer.valueOf(2), cart.getData().getSumQuantity());
        // The add went out as a GET to modifyShops, carrying the user id header taken from the
        // static set above.
        assertEquals("10001", backend.last("GET", "mallorder/modifyShops").header("X-Zhao-UserId"));
    }
}
