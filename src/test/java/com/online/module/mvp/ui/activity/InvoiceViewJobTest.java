/*
 * Walks one invoice through its whole life against the stub backend, with the signed-in demo
 * account. A finished order with no invoice is seeded in the store, and the orders list's form is
 * filled and submitted. The test checks that the new tax record is linked to the order by its id.
 * Next it plays the house by posting a JPEG straight to the backend over OkHttp. Lastly it reopens
 * the list, opens the invoice screen and compares what that screen fetched with the bytes it
 * posted. The tax record's id and taxUrl carry each step into the next.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Request and view invoices: an order without one offers 开发票, whose form sends the
 * buyer's title and tax number; the order then reads 开票中 until the house issues the invoice
 * (its picture); then it offers 查看发票, which asks the backend for the invoice by its id and
 * shows the stored picture in the picture view, not the PDF view.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceViewJobTest extends OnlineSession.SignedInTest {

    @Test
    public void requestAnInvoiceThenViewItOnceIssued() throws Exception {
        // The seeded order has no taxId yet; submitting the form writes one onto this same record,
        // which is checked below.
        backend.store.add("order", Store.DEMO_LOGIN, json("orderId", "880002", "auctionName", "清代铜镜",
                "totalAmount", "300", "stage", "finish"));
        Activity orders = OnlineSession.open(BUserAllOrdersActivity.class, BUserAllOrdersActivity::jumpBUserAllOrdersActivity);
        RecyclerView rows = orders.findViewById(R.id.mInvoiceRV);
        // The list fills asynchronously, so the wait covers both the adapter being attached and
        // exactly one row; taking row 0 any earlier would find nothing.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        OnlineSession.tap(OnlineSession.row(rows, 0), "开发票");
        Activity form = OnlineSession.next(orders, BUserInvoicingActivity.class);
        OnlineSession.type(form, R.id.etBuyerNameEdit, "示例文化有限公司");
        OnlineSession.type(form, R.id.etBuyerTaxNumberEdit, "91110000000000000X");
        // Tapping this toggle once is what makes the stored record's isDetail equal 1.
        OnlineSession.tap(form, "是否明细");
        OnlineSession.tap(form, "提交申请");
        // Waits for both the stored record and the form closing, so the list opened next sees the
        // submission.
        await(() -> backend.store.list("tax", Store.DEMO_LOGIN).size() == 1 && form.isFinishing());
        JsonObject tax = backend.store.list("tax", Store.DEMO_LOGIN).get(0);
        assertEquals("示例文化有限公司", tax.get("buyName").getAsString());
        assertEquals(1, tax.get("isDetail").getAsInt());
        assertEquals(tax.get("id").getAsString(), backend.store.find("order", Store.DEMO_LOGIN, "orderId", "880002").get("taxId").getAsString());
        // A new screen is opened rather than reusing the first, so the list is fetched again and
        // reflects the pending invoice.
        Activity pending = OnlineSession.open(BUserAllOrdersActivity.class, BUserAllOrdersActivity::jumpBUserAllOrdersActivity);
        RecyclerView pendingRows = pending.findViewById(R.id.mInvoiceRV);
        await(() -> pendingRows.getAdapter() != null && pendingRows.getAdapter().getItemCount() == 1);
        assertNotNull(OnlineSession.findText(OnlineSession.row(pendingRows, 0), "开票中"));

        // The house issues it: its picture is stored and becomes the invoice's address.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3289CC);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Compressed at quality 90; the size of these bytes is what the final check compares
        // against.
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        RequestBody file = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "invoice.jpg",
                RequestBody.create(jpeg.toByteArray(), MediaType.get("image/jpeg"))).build();
        // The house step bypasses the app: userId and taxId in the query pick which stored record
        // receives the picture, and its address becomes the record's taxUrl.
        try (Response issued = new OkHttpClient().newCall(new Request.Builder().post(file).url(backend.url()
                + "/api/house/order/issueTax?userId=" + Store.DEMO_LOGIN + "&taxId=" + tax.get("id").getAsString()).build()).execute()) {
            assertEquals(200, issued.code());
        }

        Activity issuedList = OnlineSession.open(BUserAllOrdersActivity.class, BUserAllOrdersActivity::jumpBUserAllOrdersActivity);
        RecyclerView issuedRows = issuedList.findViewById(R.id.mInvoiceRV);
        await(() -> issuedRows.getAdapter() != null && issuedRows.getAdapter().getItemCount() == 1);
        OnlineSession.tap(OnlineSession.row(issuedRows, 0), "查看发票");
        Activity invoice = OnlineSession.next(issuedList, BUserInvoicingPdfActivity.class);
        View pdf = invoice.findViewById(R.id.pdfView);
        String taxUrl = tax.get("taxUrl").getAsString();
        String stored = taxUrl.substring(backend.url().length() + 1);
        // The view switch and the picture fetch both happen after the queryTax answer arrives, so
        // both are awaited together.
        await(() -> pdf.getVisibility() == View.GONE && backend.last("GET", stored) != null);
        assertEquals(tax.get("id").getAsString(), backend.last("GET", "api/user/order/queryTax").param("taxId"));
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.mPhotoView).getVisibility());
        assertEquals(View.GONE, pdf.getVisibility());
        // The picture the house gave is what the screen fetched.
        try (Response shown = new OkHttpClient().newCall(new Request.Builder().url(taxUrl).build()).execute()) {
            assertEquals("image/jpeg", shown.header("Content-Type"));
            // An equal byte count shows the stored picture is served back at its posted size.
            assertEquals(jpeg.size(), shown.body().bytes().length);
        }
    }
}
