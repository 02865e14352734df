/*
 * Checks the guards the consignment screens keep, at a fixed screen size. Each screen is opened
 * through a bare launcher activity: the screen's jump method is called with the launcher, and open
 * builds the real screen from the intent that the launcher started. Lots and applications are put
 * straight into backend.store. An assertNull on backend.last shows that a refused input never
 * reached the backend. enterPopupPrice fills the price popup and fires its done key through the
 * keypad's listener.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.Settle.until;
import static com.online.module.OnlineSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.other.widgets.ZInputPriceLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The checks consigning rests on: the application form wants a name and a phone;
 * an accepted application can't be cancelled (the backend's refusal is shown); a start price is
 * lowered only on lots without bids, and never to 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ConsignRulesTest extends OnlineSession.SignedInTest {

    @Test
    public void theApplicationNeedsANameAndAPhone() {
        // The jump method is called with the launcher, and open builds the form from the intent it
        // starts.
        Activity sale = open(BCommissionSaleActivity.class, () -> BCommissionSaleActivity.jumpBCommissionSaleActivity(launcher()));
        ((EditText) sale.findViewById(R.id.m_name_et)).setText("");
        // With the name empty, submitting shows the name toast; once a name is set, the missing
        // phone is reported next.
        sale.findViewById(R.id.m_submit_btn).performClick();
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) sale.findViewById(R.id.m_name_et)).setText("张三");
        sale.findViewById(R.id.m_submit_btn).performClick();
        assertEquals("请输入您的联系手机", ShadowToast.getTextOfLatestToast());
        // idle lets any pending request run before the test checks that none was sent.
        OnlineSession.idle();
        assertNull(backend.last("POST", "entrust/apply/apply"));
    }

    @Test
    public void anAcceptedApplicationCannotBeCancelled() {
        // Status 0 in the seeded record lets the row offer cancelling.
        JsonObject application = json("auctionContent", "清代铜钱", "status", 0, "createdAt", "2026-12-01 10:00:00");
        backend.store.add("entrust", Store.DEMO_LOGIN, application);
        FragmentActivity list = (FragmentActivity) open(BUserApplyEntrustmentActivity.class,
                () -> BUserApplyEntrustmentActivity.jumpBUserApplyEntrustmentActivity(launcher(), 0));
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.m_mall_collection_recycler_view);
        until(() -> rows.getAdapter().getItemCount() == 1);
        // The list has already loaded with status 0, so only the backend sees the change.
        application.addProperty("status", 1); // accepted meanwhile
        row(rows, 0).findViewById(R.id.btn_cancel).performClick();
        // The confirm dialog is kept so the wait can tell when another dialog replaces it.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.m_ok_btn).performClick();
        until(() -> ShadowDialog.getLatestDialog() != confirm);
        // The backend's refusal is shown in the new dialog, and the status stays 1.
        assertEquals("申请已受理，不能取消", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.m_content_msg_txt)).getText().toString());
        assertEquals(1, application.get("status").getAsInt());
    }

    @Test
    public void aStartPriceIsLoweredOnlyWithoutBidsAndNotToZero() {
        // The second argument is put into "popularity": the first lot gets 0 and the second 3.
        lot("880001", "清代青花小碗", 500, 0);
        lot("880003", "民国铜元", 500, 3);
        FragmentActivity lots = (FragmentActivity) open(BUserBiddingCommissionActivity.class,
                () -> BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(launcher(), 0));
        RecyclerView rows = lots.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.m_mall_collection_recycler_view);
        until(() -> rows.getAdapter().getItemCount() == 2);
        // The lot with bids hides its button layout.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.m_btn_layout).getVisibility());

        row(rows, 0).findViewById(R.id.m_cancle_btn).performClick();
        OnlineSession.idle();
        // The price 0 is refused with a toast, and no lower-price request is sent.
        enterPopupPrice(lots, "0");
        assertEquals("起拍价不能小于1", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("POST", "api/user/consign/lowerInitPrice"));
    }

    /**
     * A no-argument callback, so each jump method taking launcher() can be passed as a lambda.
     */
    private interface Opener {
        void run();
    }

    /**
     * Created lazily and reused within one test, so every jump and its started intent go through
     * the same launcher.
     */
    private Activity launcherActivity;

    private Activity launcher() {
        if (launcherActivity == null) {
            launcherActivity = Robolectric.buildActivity(Activity.class).setup().get();
        }
        return launcherActivity;
    }

    /**
     * The opener must start an activity from the launcher; the first intent still queued on the
     * launcher becomes the screen.
     */
    private <T extends Activity> Activity open(Class<T> screen, Opener opener) {
        opener.run();
        Intent next = shadowOf(launcher()).getNextStartedActivity();
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Types the price into the open 修改起拍价 popup and presses its pad's done key. */
    static void enterPopupPrice(Activity screen, String price) {
        // The popup sits in the window, so its views are found from the decor view.
        View decor = screen.getWindow().getDecorView();
        ((ZInputPriceLayout) decor.findViewById(R.id.m_popup_edite_layout)).getEditedView().setText(price);
        // The keypad's listener is obtained by reflection and sent the done key directly, so the
        // key's place on screen does not matter.
        ReflectionHelpers.<KeyboardView.OnKeyboardActionListener>callInstanceMethod(decor.findViewById(R.id.keyboardView),
                "getOnKeyboardActionListener").onKey(Keyboard.KEYCODE_DONE, null);
        OnlineSession.idle();
    }

    /**
     * Each lot is seeded as BIDDING under the demo login, with its bid count in "popularity".
     */
    private void lot(String id, String name, double price, int bids) {
        JsonObject lot = json("id", id, "name", name, "status", "BIDDING", "price", price, "popularity", bids,
                "attention", 0, "endAt", "2099-01-01 20:00:00");
        backend.store.add("consign", Store.DEMO_LOGIN, lot);
    }
}
