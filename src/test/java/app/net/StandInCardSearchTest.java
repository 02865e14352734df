package app.net;

import static org.junit.Assert.assertEquals;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.OnlineSession;
import com.syvazo.bean.CardDetailBean;
import com.syvazo.bean.CardSearchBaseListBean;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.cardservice.CardDetailServiceImpl;

/** The card search list through the card service's model, against the stand-in on the config it serves. */
@RunWith(RobolectricTestRunner.class)
public class StandInCardSearchTest {

    @Before
    public void startBackendOnItsServedConfig() {
        // Each test gets a freshly started backend; the matching stop is in tearDown.
        OnlineSession.startBackend();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cardSearchListThroughTheCardService() {
        // Passing false makes any error from the call fail the test instead of being returned.
        BaseResponse<CardSearchBaseListBean<CardDetailBean>> cards = (BaseResponse<CardSearchBaseListBean<CardDetailBean>>)
                StandInLoginTest.await(CardDetailServiceImpl.Companion.create()
                        .querySpecialList(Collections.singletonMap("keyword", "皮卡丘")), false);
        assertEquals("宝可梦 闪卡 皮卡丘", cards.getData().getList().get(0).getAuctionName());
    }
}
