/*
 * Puts the demo user in debt with a balance of -50 and then drives the balance recharge screen.
 * The first test checks three things: the header's send button stays disabled until an amount is
 * typed; the remark adds the debt to the amount (120 + 50 = 170.00); and the cashier, built from
 * the intent the recharge screen started, charges 170.00. The second test checks that a decimal
 * amount, 120.1, reaches the cashier's pay fragment as typed.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.online.module.OnlineSession;
import com.online.module.other.widgets.ZInputPriceLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.online.module.mvp.ui.fragment.BUserPayFragment;

/**
 * The checks recharging rests on: nothing can be sent before an amount is typed; a user
 * in debt is told the debt is made up first, and the cashier charges the amount plus the debt.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeRulesTest extends OnlineSession.SignedInTest {

    /**
     * Runs before each test, so the debt is in place before the recharge screen asks for it.
     */
    @Before
    public void setUp() {
        // The balance is kept as a string in the demo user's extra data; -50 gives the debt of 50
        // that both tests rely on.
        demo.extra.addProperty("balance", "-50");
    }

    @Test
    public void noAmountNothingToSendAndADebtIsMadeUpFirst() {
        Activity recharge = OnlineSession.open(BUserRechargeBalanceActivity.class,
                BUserRechargeBalanceActivity::jumpBUserRechargeBalanceActivity);
        TextView send = ((AppHeaderLayoutView) recharge.findViewById(R.id.head_layout)).getOtherBtn();
        // Nothing has been typed yet, so the send button must start out disabled.
        assertFalse(send.isEnabled());

        EditText amount = ((ZInputPriceLayout) recharge.findViewById(R.id.m_input_price_layout)).getEditedView();
        amount.setText("100");
        // the pay tip's answer (a debt of 50) is in before the next amount is typed
        await(() -> (Double) ReflectionHelpers.getField(recharge, "mBalance") > 0);
        // This amount is typed after mBalance holds the debt, so the remark and the send button
        // are worked out with it: 120 + 50 = 170.00.
        amount.setText("120");
        // Runs the main looper so the text-change handling has updated the button and the remark
        // before they are read.
        OnlineSession.idle();
        TextView remark = recharge.findViewById(R.id.mRemarkTxt);
        assertTrue(send.isEnabled());
        assertEquals("需补足欠款，并需补足欠款50.0元，实际充值金额为170.00元", remark.getText().toString());

        send.performClick();
        // Robolectric records a started activity instead of launching it, so the cashier is built
        // by hand from that recorded intent.
        Activity cashier = Robolectric.buildActivity(BUserRechargeOrderPayActivity.class,
                shadowOf(recharge).getNextStartedActivity()).setup().get();
        TextView total = cashier.findViewById(R.id.m_pay_price_txt);
        // The cashier fills its total after setup, hence the wait; 170.00 is the typed 120 plus
        // the 50 debt, shown with two decimals.
        await(() -> "170.00".equals(total.getText().toString()));
        assertEquals("170.00", total.getText().toString());
        assertEquals("含补足欠款50.00元", ((TextView) cashier.findViewById(R.id.mRemarkTxt)).getText().toString());
    }

    @Test
    public void aDecimalAmountIsChargedAsTyped() {
        Activity recharge = OnlineSession.open(BUserRechargeBalanceActivity.class,
                BUserRechargeBalanceActivity::jumpBUserRechargeBalanceActivity);
        EditText amount = ((ZInputPriceLayout) recharge.findViewById(R.id.m_input_price_layout)).getEditedView();
        amount.setText("100");
        await(() -> (Double) ReflectionHelpers.getField(recharge, "mBalance") > 0);
        // One decimal place checks that the amount passes through unrounded and unpadded, as 120.1
        // rather than 120.10.
        amount.setText("120.1");
        OnlineSession.idle();
        ((AppHeaderLayoutView) recharge.findViewById(R.id.head_layout)).getOtherBtn().performClick();
        BUserRechargeOrderPayActivity cashier = Robolectric.buildActivity(BUserRechargeOrderPayActivity.class,
                shadowOf(recharge).getNextStartedActivity()).setup().get();
        // The pay fragment is looked up by its container id, and its pay value is compared as
        // text.
        BUserPayFragment pay = (BUserPayFragment) cashier.getSupportFragmentManager().findFragmentById(R.id.m_pay_frame_layout);
        assertEquals("120.1", pay.getPayValue().toString());
    }
}
