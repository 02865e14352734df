package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Job 36, view an issued invoice: from the order list the user opens the invoice; the screen asks
 * the backend for it by its id and shows an invoice picture in the picture view, not the PDF view.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceViewJobTest {

    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = OnlineSession.startSignedIn();
        JsonObject tax = new JsonObject();
        tax.addProperty("id", "T900");
        tax.addProperty("taxUrl", backend.url() + "/uploads/invoice-T900.jpg");
        backend.store.add("tax", Store.DEMO_LOGIN, tax);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        OnlineSession.signOut();
    }

    @Test
    public void anInvoicePictureShowsInThePictureView() {
        Activity orders = Robolectric.buildActivity(Activity.class).setup().get();
        BUserInvoicingPdfActivity.Companion.jumpBUserInvoicingPdfActivity(orders, "T900");
        Intent next = shadowOf(orders).getNextStartedActivity();
        Activity invoice = Robolectric.buildActivity(BUserInvoicingPdfActivity.class, next).setup().get();
        View picture = invoice.findViewById(R.id.mPhotoView);
        View pdf = invoice.findViewById(R.id.pdfView);
        await(() -> backend.last("GET", "api/user/order/queryTax") != null && pdf.getVisibility() == View.GONE);

        assertEquals("T900", backend.last("GET", "api/user/order/queryTax").param("taxId"));
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(View.GONE, pdf.getVisibility());
    }
}
