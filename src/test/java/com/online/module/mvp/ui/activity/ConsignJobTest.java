package com.online.module.mvp.ui.activity;

import static com.online.module.Settle.until;
import static com.online.module.OnlineSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Job 31, consign an item: the user adds a photo from the album (it is uploaded), fills in the
 * contact and the item and sends the application (the success dialog shows, the form is cleared);
 * the application list shows it pending, and cancelling it there closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ConsignJobTest extends OnlineSession.SignedInTest {

    @Test
    public void applyWithAPhotoThenCancelFromTheList() throws Exception {
        Activity sale = OnlineSession.open(BCommissionSaleActivity.class,
                BCommissionSaleActivity::jumpBCommissionSaleActivity);
        assertEquals("演示用户", ((EditText) sale.findViewById(R.id.m_name_et)).getText().toString());

        // A photo from the album: uploaded, then shown before the add tile.
        RecyclerView photos = sale.findViewById(R.id.m_selector_recycler_view);
        row(photos, 0).findViewById(R.id.m_add_layout).performClick();
        OnlineSession.idle();
        ArrayList<View> album = new ArrayList<>();
        sale.getWindow().getDecorView().findViewsWithText(album, "从相册选择", View.FIND_VIEWS_WITH_TEXT);
        album.get(0).performClick();
        OnlineSession.idle();
        Intent picker = shadowOf(sale).getNextStartedActivityForResult().intent;
        File photo = new File(sale.getCacheDir(), "coin.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getAbsolutePath());
        shadowOf(sale).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        until(() -> photos.getAdapter().getItemCount() == 2);

        ((EditText) sale.findViewById(R.id.m_phone_et)).setText("13800000001");
        ((EditText) sale.findViewById(R.id.m_desr_et)).setText("1980年壹圆纸币一张");
        OnlineSession.findText(sale.getWindow().getDecorView(), "提交申请").performClick();
        until(() -> !backend.store.list("entrust", Store.DEMO_LOGIN).isEmpty());
        // The success dialog, and the form cleared for another application.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("提交成功", OnlineSession.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.m_title_msg_txt));
        assertEquals("", ((EditText) sale.findViewById(R.id.m_desr_et)).getText().toString());
        OnlineSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了").performClick();
        JsonObject application = backend.store.list("entrust", Store.DEMO_LOGIN).get(0);
        assertEquals("演示用户", application.get("userName").getAsString());
        assertEquals("13800000001", application.get("userPhoneNo").getAsString());
        assertTrue(application.get("picUrl").getAsString().startsWith("coin.jpg|" + backend.url() + "/uploads/"));

        // The application list: pending; cancelling closes it.
        OnlineSession.findText(sale.getWindow().getDecorView(), "我的申请").performClick();
        Intent listIntent = shadowOf(sale).getNextStartedActivity();
        FragmentActivity list = (FragmentActivity) Robolectric.buildActivity(BUserApplyEntrustmentActivity.class, listIntent).setup().get();
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.m_mall_collection_recycler_view);
        until(() -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("1980年壹圆纸币一张", ((TextView) row.findViewById(R.id.m_collection_name_txt)).getText().toString());
        assertEquals("待处理", ((TextView) row.findViewById(R.id.m_status_value_txt)).getText().toString());
        OnlineSession.findText(row, "取消申请").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        OnlineSession.findText(confirm.getWindow().getDecorView(), "确定").performClick();
        until(() -> "已关闭".equals(((TextView) row(rows, 0).findViewById(R.id.m_status_value_txt)).getText().toString()));
        assertEquals("已关闭", ((TextView) row(rows, 0).findViewById(R.id.m_status_value_txt)).getText().toString());
        assertEquals(3, application.get("status").getAsInt());
    }
}
