package app.market;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;

import app.card.api.MarketPreviewViewContract;
import app.net.BackendSettingTest;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.ralmetro.bean.MarketAuctionBargainBean;
import com.ralmetro.bean.MarketBargainingBean;
import com.ralmetro.bean.params.MarketOfferPriceParamBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The bargain offer as the preview screen sends it (OfferPricePresenter against the stand-in): an
 * accepted offer comes back as the bargain the result screen shows; a refused one shows the
 * server's reason and nothing is recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class OfferPricePresenterTest {

    private StandInBackend backend;
    /**
     * Filled from the view callback; the helpers compare its size before and after a submit to
     * tell when a reply arrived.
     */
    private final List<MarketBargainingBean> bargains = new ArrayList<>();
    private OfferPricePresenter presenter;

    @Before
    public void attachAsTheSignedInBuyer() {
        backend = StandInBackend.start();
        // The offer param takes the buyer id from this static, so it must be set before any
        // submit.
        BaseApplication.userId = Store.DEMO_LOGIN;
        presenter = OfferPricePresenter.Companion.create();
        // The view must be attached before any submit; the auction-bargain callback is left empty
        // because these tests read only bargaining info.
        presenter.attachMV(presenter.getModel(), new MarketPreviewViewContract() {
            public void showBargainingInfo(MarketBargainingBean bean) { bargains.add(bean); }
            public void showAuctionBargain(MarketAuctionBargainBean bean) { }
        });
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        BaseApplication.userId = "";
    }

    @Test
    public void anOfferUpToTheBuyPriceIsRecordedAsTheNextRound() {
        offer("8001", 300);
        offer("8001", 310);

        assertEquals(2, bargains.size());
        // The second accepted offer on item 8001 is round 2, and it carries the 310 just offered.
        assertEquals(Integer.valueOf(2), bargains.get(1).getRound());
        assertEquals(310.0, bargains.get(1).getCurrentPrice(), 0.001);
        assertEquals("8001", backend.last("POST", "market/route").param("auctionId"));
        assertEquals(2, backend.store.list("marketOffers").size());
    }

    @Test
    public void anOfferAboveTheBuyPriceOrAFourthOneIsRefusedWithItsReason() {
        refused("8001", 321, "议价金额不能高于一口价");

        offer("8003", 5000);
        offer("8003", 5000);
        offer("8003", 5000);
        // Three accepted offers on 8003 use up its rounds, so a fourth at the same price is
        // refused and the stored count stays at 3.
        refused("8003", 5000, "议价次数已用完");
        assertEquals(3, backend.store.list("marketOffers").size());
    }

    private void offer(String itemId, int price) {
        int before = bargains.size();
        presenter.submitOfferPrice(new MarketOfferPriceParamBean(itemId, BaseApplication.userId, price));
        // Polls until the view holds one more bargain than before the submit; a refused offer
        // would never satisfy this.
        waitFor(() -> bargains.size() > before);
    }

    private void refused(String itemId, int price, String reason) {
        int before = bargains.size();
        int offers = backend.store.list("marketOffers").size();
        // Reset so that a toast from an earlier call can't satisfy the wait below.
        ShadowToast.reset();
        presenter.submitOfferPrice(new MarketOfferPriceParamBean(itemId, BaseApplication.userId, price));
        waitFor(() -> reason.equals(ShadowToast.getTextOfLatestToast()));
        // Checked only after the toast arrives, so a late bargain or stored offer shows up as a
        // failure here.
        assertEquals(before, bargains.size());
        assertEquals(offers, backend.store.list("marketOffers").size());
    }
}
