/*
 * Drives the signed-in app under Robolectric against the stub backend and checks both what the
 * screens show and what backend.store holds for the demo login. Screens are opened through
 * OnlineSession helpers, and await or until poll while backend answers arrive. openReport walks
 * from recharge to the transfer list to the report form, so both report tests start from the same
 * filled form. amountField reaches the EditText inside the price layout, which has the same id on
 * the recharge and report screens. The counter-payment test first seeds an order and a booking
 * into the store, so the details screen has a record to load.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.await;
import static com.online.module.OnlineSession.dialogText;
import static com.online.module.OnlineSession.next;
import static com.online.module.OnlineSession.screenText;
import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.widgets.BUserCopyTextView;
import com.online.module.other.widgets.ZInputPriceLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Pay by bank transfer: recharging by transfer lists the house's accounts; the user picks
 * one, keeps the amount, adds the receipt photo and sends the report, which the house keeps as
 * pending with the amount and the photo; an amount of nothing is refused before anything is sent.
 * A counter-payment record shows its lots and total and can be cancelled while it waits.
 */
@RunWith(RobolectricTestRunner.class)
public class BankTransferJobTest extends OnlineSession.SignedInTest {

    @Test
    public void rechargeByTransferSendsTheReportWithAmountAndReceipt() throws Exception {
        // The "100" typed on the recharge screen must reach the report form unchanged, next to the
        // bank name and card number of the account picked in openReport.
        Activity report = openReport("100");
        assertEquals("中国工商银行", ((BUserCopyTextView) report.findViewById(R.id.bank_name)).getTitle());
        assertEquals("1001 2345 6789 0123 456", ((BUserCopyTextView) report.findViewById(R.id.bank_card_id)).getTitle());
        assertEquals("100", amountField(report).getText().toString());

        // The receipt: the photo sheet's album, and a picture returned from it.
        OnlineSession.tap(report, "上传凭证");
        // The photo sheet sits in the activity's window, so its album button is found from the
        // decor view; idle lets the click start the picker.
        report.getWindow().getDecorView().findViewById(R.id.btn_open_photo).performClick();
        OnlineSession.idle();
        // The picker request is captured so the result below can be delivered to that same
        // request.
        Intent picker = shadowOf(report).getNextStartedActivityForResult().intent;
        // A small file is written into the cache dir so the chosen path exists when the screen
        // reads and uploads it; its content is not checked.
        File photo = new File(report.getCacheDir(), "receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getAbsolutePath());
        // The picker result carries the chosen paths as a string list under "select_result".
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        OnlineSession.idle();
        // Once a picture is chosen, the preview frame shows and the select button hides.
        assertEquals(View.VISIBLE, report.findViewById(R.id.fl_image).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.btn_select).getVisibility());

        OnlineSession.tap(report.getWindow().getDecorView(), "提交");
        // The upload and the report post finish asynchronously; dialogText can be null until the
        // dialog opens, hence the null check inside the wait.
        until(() -> dialogText() != null && dialogText().contains("汇款告知已提交"));
        assertTrue(dialogText(), dialogText().contains("汇款告知已提交"));
        // Remittance records are kept per login, so exactly one record means one tap sent one
        // report.
        List<JsonObject> reports = backend.store.list("remittance", Store.DEMO_LOGIN);
        assertEquals(1, reports.size());
        JsonObject sent = reports.get(0);
        // "100" was typed but the amount is stored in number form, so it reads back as "100.0".
        assertEquals("100.0", sent.get("amount").getAsString());
        assertEquals("RECHARGE", sent.get("use").getAsString());
        assertEquals("ICBC", sent.get("bankAccount").getAsString());
        assertEquals("PENDING", sent.get("status").getAsString());
        // The document address must lie under the stub backend's uploads path, which shows the
        // photo was uploaded before the report was sent.
        assertTrue(sent.get("docUrl").getAsString(), sent.get("docUrl").getAsString().startsWith(backend.url() + "/uploads/"));

        // Confirming leaves for the balance screen.
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming finishes the report screen and starts the balance screen.
        OnlineSession.idle();
        assertTrue(report.isFinishing());
        assertEquals(BUserAccountBalanceActivity.class.getName(),
                shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noAmountIsRefusedBeforeSending() {
        Activity report = openReport("100");
        // The field is cleared and idle lets its listeners run before submitting.
        amountField(report).setText("");
        OnlineSession.idle();
        OnlineSession.tap(report.getWindow().getDecorView(), "提交");
        OnlineSession.idle();
        assertEquals("请填写汇款金额", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No remittance POST was recorded, so the empty amount was refused on the client.
        assertNull(backend.last("POST", "api/user/account/remittance"));
    }

    /** Each of the house's accounts reads its bank and, under it, its branch. */
    @Test
    public void eachAccountShowsItsBranch() {
        // Opened directly with type 0 and amount "100"; the wait lasts until the account list has
        // loaded.
        Activity transfer = OnlineSession.open(BUserTransferActivity.class,
                a -> BUserTransferActivity.jumpTransferActivity(a, 0, "100"));
        await(() -> screenText(transfer).contains("招商银行"));
        RecyclerView banks = transfer.findViewById(R.id.bank_list);
        // A row's branch field carries both the bank and its branch in one string.
        assertEquals("中国工商银行上海分行", OnlineSession.text(OnlineSession.row(banks, 0), R.id.branch_name));
    }

    @Test
    public void counterPaymentRecordShowsItsLotsAndCancelsWhileWaiting() {
        // A won lot booked to be paid at the counter (as the pay screen's counter booking keeps it).
        JsonObject lot = json("stage", "pay", "orderId", "O24001", "auctionId", "A24001", "auctionName", "1980年猴票",
                "totalAmount", 880.0);
        // The order is in its "pay" stage under the demo login, and the booking points to it
        // through orderIds; the details screen receives the id the store gives the booking.
        backend.store.add("order", Store.DEMO_LOGIN, lot);
        JsonObject booking = json("orderIds", "O24001", "bookingDate", "2026-12-20");
        String id = backend.store.add("booking", Store.DEMO_LOGIN, booking).get("id").getAsString();

        Activity details = OnlineSession.open(BUserPayDetailsActivity.class,
                a -> BUserPayDetailsActivity.jumpBUserPayDetailsActivity(a, id));
        // The details load asynchronously, so the test waits for the lot's name.
        await(() -> screenText(details).contains("1980年猴票"));
        String shown = screenText(details);
        // One item is counted, the counter payment method is named, and the total of 880.0 is
        // shown with two decimals as "880.00".
        assertTrue(shown, shown.contains("共 1 项"));
        assertTrue(shown, shown.contains("柜台现付"));
        assertTrue(shown, shown.contains("880.00"));
        // The bottom layout holding the cancel action shows while the booking waits.
        assertEquals(View.VISIBLE, details.findViewById(R.id.bottom_layout).getVisibility());

        OnlineSession.tap(details, "取消预约");
        await(details::isFinishing);
        assertTrue(details.isFinishing());
        // Cancelling finishes the screen with RESULT_OK and removes the booking from the store.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertNull(backend.store.find("booking", Store.DEMO_LOGIN, "id", id));
    }

    /**
     * Recharges the amount by transfer as the balance screen's recharge does, then picks the
     * house's first account on the transfer screen.
     */
    private Activity openReport(String amount) {
        Activity recharge = OnlineSession.open(BUserRechargeBalanceActivity.class,
                BUserRechargeBalanceActivity::jumpBUserRechargeBalanceActivity);
        amountField(recharge).setText(amount);
        OnlineSession.idle();
        // The transfer payment method is picked before 充值 is tapped, so the recharge goes to the
        // transfer screen.
        OnlineSession.tap(recharge.getWindow().getDecorView(), "转账汇款");
        OnlineSession.tap(recharge.getWindow().getDecorView(), "充值");
        OnlineSession.idle();
        // next builds the screen that the recharge started, from its intent.
        Activity transfer = next(recharge, BUserTransferActivity.class);
        RecyclerView banks = transfer.findViewById(R.id.bank_list);
        // The bank list loads asynchronously; once it shows, the account number and the holder
        // name are checked before row 0 is clicked.
        await(() -> screenText(transfer).contains("招商银行"));
        String shown = screenText(transfer);
        assertTrue(shown, shown.contains("1001 2345 6789 0123 456"));
        assertTrue(shown, shown.contains("上海示例拍卖有限公司"));
        OnlineSession.row(banks, 0).performClick();
        return next(transfer, BUserSendBankTransferReportActivity.class);
    }

    private static EditText amountField(Activity a) {
        // The price layout wraps its EditText; callers set or read the amount through it.
        return ((ZInputPriceLayout) a.findViewById(R.id.m_input_price_layout)).getEditedView();
    }
}
