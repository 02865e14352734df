package com.ralmetro.mvp.ui.activity;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a market item's page and buying it rest on: a guest is sent to sign in before following or buying, a seller's
 * own listing offers no buying, the delivery screen needs a mainland address, and an item sold
 * meanwhile is refused with the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketBuyRulesTest extends OnlineSession.BackendTest {

    /**
     * JUnit runs this after every test, failed ones included, so a prompt left open cannot show up
     * in the next test's dialog checks.
     */
    @After
    public void tearDown() {
        // The prompt manager is app-wide: let its last prompt go with this test's screens.
        app.dialog3.DialogManager.getInstance().dismiss();
    }

    @Test
    public void aGuestIsSentToSignInAndASellerIsNotOfferedTheirOwnListing() {
        MarketCollectionDetailActivity guest = MarketItemJobTest.open("8001");
        // Taps before the name appears would act on a page whose item has not loaded yet.
        waitFor(() -> "1980年长城币".equals(((TextView) guest.findViewById(R.id.mCollectNameTxt)).getText().toString()));
        guest.findViewById(R.id.mCouponImg).performClick();
        assertEquals("com.online.module.mvp.ui.activity.BUserLoginActivity",
                shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        guest.findViewById(R.id.mBuyBtn).performClick();
        assertEquals("com.online.module.mvp.ui.activity.BUserLoginActivity",
                shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        // No market/card/list request was recorded, so the guest's buy tap stopped at sign-in.
        assertNull(backend.last("GET", "market/card/list"));

        OnlineSession.signInDemo();
        JsonObject mine = backend.store.find("marketItems", "id", "8005");
        // The stored item is changed before the page opens, so the page loads the demo user as its
        // seller.
        mine.addProperty("userId", Store.DEMO_LOGIN);
        MarketCollectionDetailActivity seller = MarketItemJobTest.open("8005");
        waitFor(() -> "梅兰芳邮票小型张".equals(((TextView) seller.findViewById(R.id.mCollectNameTxt)).getText().toString()));
        assertEquals(View.GONE, seller.findViewById(R.id.mBottomBtnLayout).getVisibility());
    }

    @Test
    public void withoutAnAddressOrWithOneAbroadNoOrderIsMade() {
        OnlineSession.signInDemo();
        MarketDeliveryMethodActivity delivery = MarketBuyJobTest.buyNow("8001", "1980年长城币");
        // The balances request marks the delivery screen as loaded; tapping earlier could be
        // refused for a different reason than the empty address book.
        waitFor(() -> backend.last("GET", "market/card/balances") != null);
        delivery.findViewById(R.id.mToNextBtn).performClick();
        assertEquals("请选择发货地址", ShadowToast.getTextOfLatestToast());

        // Region "2" is not the mainland value "1" that MarketBuyJobTest.address documents, so
        // this address counts as abroad.
        MarketBuyJobTest.address(backend, "2");
        MarketDeliveryMethodActivity abroad = MarketBuyJobTest.buyNow("8001", "1980年长城币");
        TextView pay = abroad.findViewById(R.id.mToNextBtn);
        // 356 is the ¥320 price, ¥16 fee and ¥20 courier, and it appears only once the address and
        // couriers have loaded.
        waitFor(() -> pay.getText().toString().contains("356"));
        OnlineSession.tap(abroad, pay.getText().toString());
        assertNotNull(OnlineSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                abroad.getString(R.string.no_abroad)));
        // No market/card/record request means no order was attempted for the foreign address.
        assertNull(backend.last("GET", "market/card/record"));
    }

    @Test
    public void anItemSoldMeanwhileIsRefusedWithItsReasonAndPaymentDoesNotOpen() {
        OnlineSession.signInDemo();
        MarketBuyJobTest.address(backend, "1");
        MarketDeliveryMethodActivity delivery = MarketBuyJobTest.buyNow("8001", "1980年长城币");
        TextView pay = delivery.findViewById(R.id.mToNextBtn);
        waitFor(() -> pay.getText().toString().contains("356"));

        // The item is marked sold only after the total has shown, so the server refuses the order
        // even though the screen still offers it.
        backend.store.find("marketItems", "id", "8001").addProperty("status", 10);
        pay.performClick();
        waitFor(() -> "藏品已售出".equals(ShadowToast.getTextOfLatestToast()));
        // Both checks matter: no payment screen was started, and the store holds no order for the
        // buyer.
        assertNull(shadowOf(delivery).getNextStartedActivity());
        assertEquals(0, backend.store.list("marketOrders", Store.DEMO_LOGIN).size());
    }
}
