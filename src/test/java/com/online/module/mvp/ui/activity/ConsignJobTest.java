/*
 * Takes one consignment through the app at a fixed screen size, from the main screen's tab to the
 * application list. The main screen is built from the intent that startMainTab starts. The form
 * gets an album photo through a captured picker request and is submitted. The test then reads the
 * stub store's entrust records and fetches the uploaded photo over HTTP with OkHttp. The same
 * record object is read again after cancelling in the list, so the status change can be seen on
 * it.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.Settle.until;
import static com.online.module.OnlineSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Consign an item: from the service tab's 委托拍卖 the user adds a photo from the album (it
 * is uploaded and served), fills in the contact and the item and sends the application (the
 * success dialog shows, the form is cleared); the application list shows it pending, and
 * cancelling it there closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ConsignJobTest extends OnlineSession.SignedInTest {

    @Test
    public void applyWithAPhotoThenCancelFromTheList() throws Exception {
        // The service tab's 委托拍卖 opens the form.
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_COLLECT);
        // startMainTab only starts an intent; that intent is built here into a real MainActivity
        // on the chosen tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        OnlineSession.await(() -> OnlineSession.screenText(main).contains("委托拍卖"));
        OnlineSession.tap(main, "委托拍卖");
        Activity sale = OnlineSession.next(main, BCommissionSaleActivity.class);
        // The name field is filled in from the signed-in user.
        assertEquals("演示用户", ((EditText) sale.findViewById(R.id.m_name_et)).getText().toString());

        // A photo from the album: uploaded, then shown before the add tile.
        RecyclerView photos = sale.findViewById(R.id.m_selector_recycler_view);
        // With no photos yet, row 0 of the photo list is the add tile.
        OnlineSession.tap(row(photos, 0), "添加图片");
        OnlineSession.tap(sale, "从相册选择");
        // The picker request is kept so the chosen file can be returned to it.
        Intent picker = shadowOf(sale).getNextStartedActivityForResult().intent;
        File photo = new File(sale.getCacheDir(), "coin.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×40 bitmap is compressed as JPEG so the file holds a real image.
            Bitmap coin = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            coin.eraseColor(0xFFCC9A4A);
            coin.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getAbsolutePath());
        shadowOf(sale).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        // The photo is uploaded asynchronously; two items means one photo plus the add tile after
        // it.
        until(() -> photos.getAdapter().getItemCount() == 2);

        ((EditText) sale.findViewById(R.id.m_phone_et)).setText("13800000001");
        ((EditText) sale.findViewById(R.id.m_desr_et)).setText("1980年壹圆纸币一张");
        OnlineSession.tap(sale, "提交申请");
        // The test waits until the application reaches the store before looking at the dialog.
        until(() -> !backend.store.list("entrust", Store.DEMO_LOGIN).isEmpty());
        // The success dialog, and the form cleared for another application.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("提交成功", OnlineSession.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.m_title_msg_txt));
        // On success the description field is emptied.
        assertEquals("", ((EditText) sale.findViewById(R.id.m_desr_et)).getText().toString());
        OnlineSession.clickDialogText("知道了");
        JsonObject application = backend.store.list("entrust", Store.DEMO_LOGIN).get(0);
        assertEquals("演示用户", application.get("userName").getAsString());
        assertEquals("13800000001", application.get("userPhoneNo").getAsString());
        // picUrl keeps the file name and the served address joined by "|".
        assertTrue(application.get("picUrl").getAsString().startsWith("coin.jpg|" + backend.url() + "/uploads/"));
        // The stored photo is served at its address (as the photo list asks for it, with the thumbnail suffix).
        String photoUrl = application.get("picUrl").getAsString().substring("coin.jpg|".length()) + "!400x400";
        try (okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(photoUrl).build()).execute()) {
            // The address must answer 200 with a non-empty body.
            assertEquals(200, served.code());
            assertTrue(served.body().bytes().length > 0);
        }

        // The application list: pending; cancelling closes it.
        OnlineSession.tap(sale, "我的申请");
        // 我的申请 starts the list screen; it is built from that intent, and its first fragment holds
        // the list.
        Intent listIntent = shadowOf(sale).getNextStartedActivity();
        FragmentActivity list = (FragmentActivity) Robolectric.buildActivity(BUserApplyEntrustmentActivity.class, listIntent).setup().get();
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.m_mall_collection_recycler_view);
        // The list loads asynchronously.
        until(() -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("1980年壹圆纸币一张", ((TextView) row.findViewById(R.id.m_collection_name_txt)).getText().toString());
        assertEquals("待处理", ((TextView) row.findViewById(R.id.m_status_value_txt)).getText().toString());
        OnlineSession.tap(row, "取消申请");
        OnlineSession.clickDialogText("确定");
        // The row is fetched again on every poll, since the adapter may rebind a new view after
        // the status changes.
        until(() -> "已关闭".equals(((TextView) row(rows, 0).findViewById(R.id.m_status_value_txt)).getText().toString()));
        assertEquals("已关闭", ((TextView) row(rows, 0).findViewById(R.id.m_status_value_txt)).getText().toString());
        // The closed state is kept in the store as status 3.
        assertEquals(3, application.get("status").getAsInt());
    }
}
