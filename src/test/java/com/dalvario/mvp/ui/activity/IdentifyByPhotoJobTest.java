package com.dalvario.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvario.bean.RecognitionResultBean;
import com.jalraren.imageselector.cropper.ImgCropImageActivity;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.online.module.mvp.ui.adapter.BHomeSearchResultAdapter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import app.net.BackendSettingTest;

/**
 * Identify an item by photo. The camera screen opens as the search screen opens it
 * (AiCameraActivity.launch(ctx, 2, 2, "")); the user picks a picture from the album, confirms the
 * square crop, the picture reaches the stand-in's recognizer, and the result screen opens with what
 * it recognized, the range of its deals' prices (which opens the price history) and its lots on sale
 * (件竞拍中); 搜同款 searches that item only, its 正在拍卖 listing those lots; 关闭 leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class IdentifyByPhotoJobTest {

    @After
    public void stop() {
        StandInBackend.stop();
    }

    @Test
    public void aStampFromTheAlbumIsRecognizedAndItsResultOpens() throws Exception {
        StandInBackend backend = StandInBackend.start();
        OnlineSession.forgetFileProviderRoots();
        backend.store.list("ai_skus").removeIf(sku -> !"S1980".equals(sku.get("skuCode").getAsString()));
        // One lot of that stamp is on sale.
        com.google.gson.JsonObject lot = backend.store.find("lots", "id", "9002").deepCopy();
        lot.addProperty("id", "9101");
        lot.addProperty("title", "庚申猴 四方连");
        backend.store.add("lots", lot);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AiCameraActivity camera = OnlineSession.open(AiCameraActivity.class, search -> AiCameraActivity.launch(search, 2, 2, ""));

        OnlineSession.tap(camera, "相册");
        ShadowActivity.IntentForResult album = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(camera).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));

        ShadowActivity.IntentForResult crop = shadowOf(camera).getNextStartedActivityForResult();
        ImgCropImageActivity cropper = Robolectric.buildActivity(ImgCropImageActivity.class, crop.intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) root.getChildAt(0)).performClick();
        shadowOf(camera).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Intent[] opened = new Intent[1];
        OnlineSession.await(() -> {
            Intent next = shadowOf(camera).getNextStartedActivity();
            if (next != null && next.getComponent() != null && DistinguishActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        assertNotNull("timed out", opened[0]);
        RecognitionResultBean result = (RecognitionResultBean) opened[0].getSerializableExtra("jump_recognition_result_bean");
        assertEquals("T46 庚申年猴票", result.getResult().get(0).getAuctionName());
        int uploads = 0;
        for (Call c : backend.calls()) {
            if (c.path.equals("images/recognize")) {
                uploads++;
            }
        }
        assertEquals(1, uploads);

        // The result shows the recognised stamp and the range of its deals' prices, which opens its price history.
        DistinguishActivity screen = Robolectric.buildActivity(DistinguishActivity.class, opened[0]).setup().get();
        View shown = screen.getWindow().getDecorView();
        OnlineSession.await(() -> OnlineSession.findText(shown, "¥8600 - ¥9800") != null);
        assertNotNull(OnlineSession.texts(shown).toString(), OnlineSession.findText(shown, "T46 庚申年猴票"));
        assertNotNull(OnlineSession.texts(shown).toString(), OnlineSession.findText(shown, "1件竞拍中"));
        OnlineSession.tap(screen, "¥8600 - ¥9800");
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(PriceDetailActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("S1980", history.getStringExtra("skuCode"));

        // 搜同款 searches the stamp's own name: its deals (已成交) list that stamp only. The search asks the
        // root and search hosts, which SplashActivity saves on a phone (the app trims the latter before "search/").
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", android.content.Context.MODE_PRIVATE).edit()
                .putString("root", "https://app.vendor.example").putString("search", "http://search.example.com/search/").commit();
        app.net.HttpResource.loadConfig();
        OnlineSession.tap(screen, "搜同款");
        BHomeSearchResultActivity same = OnlineSession.next(screen, BHomeSearchResultActivity.class);
        OnlineSession.await(() -> same.findViewById(R.id.m_deal_btn).isEnabled()); // the tabs wait for the first answer
        // 正在拍卖 lists the one lot the result counted (1件竞拍中).
        OnlineSession.await(() -> OnlineSession.screenText(same).contains("庚申猴 四方连"));
        assertEquals(1, ((BHomeSearchResultAdapter) OnlineSession.list(same.getWindow().getDecorView(), BHomeSearchResultAdapter.class).getAdapter()).getData().size());
        OnlineSession.tap(same, "已成交");
        OnlineSession.await(() -> OnlineSession.screenText(same).contains("庚申猴票"));
        assertEquals("庚申猴", backend.last("GET", "api/search/v2").param("q"));
        assertFalse(OnlineSession.screenText(same), OnlineSession.screenText(same).contains("文革邮票全套"));
        OnlineSession.tap(screen, "关闭");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theShutterIsNotRefusedWhenStorageIsAmple() {
        StandInBackend.start();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AiCameraActivity camera = OnlineSession.open(AiCameraActivity.class, search -> AiCameraActivity.launch(search, 2, 2, ""));

        camera.findViewById(R.id.m_camera_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(camera.getString(R.string.sd_no_size_txt), ShadowToast.getTextOfLatestToast());
    }

    private static File photo() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stamp.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
