package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.online.module.OnlineSession;
import com.online.module.other.widgets.ZInputPriceLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 30, refund bidding quota: the screen shows the refundable quota; more than that is refused
 * on the screen; a refund within it reaches the backend, turns into balance (1/50) and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotaRefundJobTest extends OnlineSession.SignedInTest {

    @Before
    public void setUp() {
        demo.extra.addProperty("quota", "500");
    }

    @Test
    public void refundWithinTheRefundableQuota() {
        Activity refund = OnlineSession.open(BUserAmountRefundActivity.class, BUserAmountRefundActivity::jumpActivity);
        TextView refundable = refund.findViewById(R.id.txt_can_refund_price);
        await(() -> "500".equals(refundable.getText().toString()));
        assertEquals("500", refundable.getText().toString());

        EditText amount = ((ZInputPriceLayout) refund.findViewById(R.id.m_input_price_layout)).getEditedView();
        TextView note = refund.findViewById(R.id.account_price);
        TextView send = ((AppHeaderLayoutView) refund.findViewById(R.id.head_layout)).getOtherBtn();
        amount.setText("600");
        await(() -> note.getText().toString().contains("超过"));
        assertEquals("输入额度超过可退额度", note.getText().toString());
        assertFalse(send.isEnabled());

        amount.setText("100");
        await(() -> note.getText().toString().startsWith("账户余额"));
        assertEquals("账户余额+\u30002.00", note.getText().toString());
        assertTrue(send.isEnabled());
        send.performClick();
        await(refund::isFinishing);

        assertEquals("100", backend.last("POST", "api/user/quota/refund").param("quantity"));
        assertEquals("400", demo.extra.get("quota").getAsString());
        assertEquals("2.00", demo.extra.get("balance").getAsString());
    }
}
