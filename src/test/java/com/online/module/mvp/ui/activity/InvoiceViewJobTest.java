package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 36, view an issued invoice: from the order list the user opens the invoice; the screen asks
 * the backend for it by its id and shows an invoice picture in the picture view, not the PDF view.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceViewJobTest extends OnlineSession.SignedInTest {

    @Before
    public void setUp() {
        JsonObject tax = json("id", "T900", "taxUrl", backend.url() + "/uploads/invoice-T900.jpg");
        backend.store.add("tax", Store.DEMO_LOGIN, tax);
    }

    @Test
    public void anInvoicePictureShowsInThePictureView() {
        Activity invoice = OnlineSession.open(BUserInvoicingPdfActivity.class,
                a -> BUserInvoicingPdfActivity.Companion.jumpBUserInvoicingPdfActivity(a, "T900"));
        View picture = invoice.findViewById(R.id.mPhotoView);
        View pdf = invoice.findViewById(R.id.pdfView);
        await(() -> backend.last("GET", "api/user/order/queryTax") != null && pdf.getVisibility() == View.GONE);

        assertEquals("T900", backend.last("GET", "api/user/order/queryTax").param("taxId"));
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(View.GONE, pdf.getVisibility());
    }
}
