package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 36, request and view invoices: an order without one offers 开发票, whose form sends the
 * buyer's title and tax number; an order whose invoice is issued offers 查看发票, which opens it;
 * the screen asks the backend for it by its id and shows an invoice picture in the picture view,
 * not the PDF view.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceViewJobTest extends OnlineSession.SignedInTest {

    @Before
    public void setUp() {
        JsonObject tax = json("id", "900", "taxUrl", backend.url() + "/uploads/invoice-900.jpg");
        backend.store.add("tax", Store.DEMO_LOGIN, tax);
        backend.store.add("order", Store.DEMO_LOGIN, json("orderId", "880001", "auctionName", "民国银元",
                "totalAmount", "800", "stage", "finish", "taxId", "900"));
    }

    @Test
    public void anIssuedInvoiceOpensFromTheOrderList() {
        Activity orders = OnlineSession.open(BUserAllOrdersActivity.class, BUserAllOrdersActivity::jumpBUserAllOrdersActivity);
        RecyclerView rows = orders.findViewById(R.id.mInvoiceRV);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        View row = OnlineSession.row(rows, 0);
        OnlineSession.findText(row, "查看发票").performClick();
        Activity invoice = OnlineSession.next(orders, BUserInvoicingPdfActivity.class);
        View pdf = invoice.findViewById(R.id.pdfView);
        await(() -> backend.last("GET", "api/user/order/queryTax") != null && pdf.getVisibility() == View.GONE);
        assertEquals("900", backend.last("GET", "api/user/order/queryTax").param("taxId"));
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.mPhotoView).getVisibility());
        assertEquals(View.GONE, pdf.getVisibility());
    }

    @Test
    public void requestAnInvoiceForAnOrder() {
        backend.store.add("order", Store.DEMO_LOGIN, json("orderId", "880002", "auctionName", "清代铜镜",
                "totalAmount", "300", "stage", "finish"));
        Activity orders = OnlineSession.open(BUserAllOrdersActivity.class, BUserAllOrdersActivity::jumpBUserAllOrdersActivity);
        RecyclerView rows = orders.findViewById(R.id.mInvoiceRV);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        OnlineSession.findText(OnlineSession.row(rows, 1), "开发票").performClick();
        Activity form = OnlineSession.next(orders, BUserInvoicingActivity.class);
        OnlineSession.type(form, R.id.etBuyerNameEdit, "示例文化有限公司");
        OnlineSession.type(form, R.id.etBuyerTaxNumberEdit, "91110000000000000X");
        OnlineSession.findText(form.getWindow().getDecorView(), "提交申请").performClick();
        await(() -> backend.store.list("tax", Store.DEMO_LOGIN).size() == 2 && form.isFinishing());
        JsonObject order = backend.store.find("order", Store.DEMO_LOGIN, "orderId", "880002");
        assertEquals("示例文化有限公司", backend.store.list("tax", Store.DEMO_LOGIN).get(1).get("buyName").getAsString());
        assertEquals(backend.store.list("tax", Store.DEMO_LOGIN).get(1).get("id").getAsString(), order.get("taxId").getAsString());
    }
}
