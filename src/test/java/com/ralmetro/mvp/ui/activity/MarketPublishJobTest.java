package com.ralmetro.mvp.ui.activity;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.bean.ImageBean;
import com.online.module.OnlineSession;
import com.ralmetro.bean.UploadImageBean;
import com.ralmetro.bean.params.MarketPublishParamBean;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import market.ui.UploadImageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A verified seller picks a category on the market's publish tab (the server's check lets
 * them on), names the item from the suggestions, picks its subcategory and rating agency, gives a
 * score, price, photo and video, and publishes: the item is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketPublishJobTest extends OnlineSession.SignedInTest {

    @Before
    public void aVerifiedSeller() {
        backend.store.userByLogin(Store.DEMO_LOGIN).extra.addProperty("trueName", "张三");
    }

    @Test
    public void aNamedPricedPhotographedItemIsPublished() throws Exception {
        MarketPublishCollectionActivity form = openForm();

        pickSuggestedName(form, "熊猫", 1);
        assertEquals("31", backend.last("POST", "market/card/settings").param("categoryId"));
        assertEquals("2020年熊猫金币30克", ((TextView) form.findViewById(R.id.mCollectionNameTxt)).getText().toString());
        pickCategoryAndAgency(form, "金银纪念币");
        assertEquals("3101", backend.last("GET", "market/category").param("categoryId"));
        assertEquals("PCGS", ((TextView) form.findViewById(R.id.ratingAgencyTxt)).getText().toString());
        ((EditText) form.findViewById(R.id.mRatingScoreEdit)).setText("MS70");
        ((EditText) form.findViewById(R.id.mSalePriceTxt)).setText("1200");
        addPhoto(form);
        waitFor(() -> backend.last("POST", "market/order/submit") != null
                && !((TextView) form.findViewById(R.id.tv_image_count)).getText().toString().contains("上传中"));
        // A photo goes by its 删除, and another takes its place.
        RecyclerView photos = form.findViewById(R.id.rvImageView);
        OnlineSession.tap(photos, "删除");
        waitFor(() -> photos.getAdapter().getItemCount() == 1);
        int asked = backend.calls().size();
        addPhoto(form);
        waitFor(() -> backend.calls().size() > asked
                && !((TextView) form.findViewById(R.id.tv_image_count)).getText().toString().contains("上传中"));

        addVideo(form, "clip.mp4");
        waitFor(() -> backend.last("POST", "market/order/refund") != null
                && form.findViewById(R.id.mVideoLayout).getVisibility() == View.VISIBLE);

        OnlineSession.tap(form, "发布");
        OnlineSession.clickDialogText("确定");
        waitFor(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject listed = backend.store.find("marketItems", "auctionName", "2020年熊猫金币30克");
        assertNotNull(listed);
        assertEquals(Store.DEMO_LOGIN, listed.get("userId").getAsString());
        assertEquals(1, listed.get("status").getAsInt());
        assertEquals("3101", listed.get("categoryId").getAsString());
        assertEquals("PCGS", listed.get("ratingAgency").getAsString());
        assertEquals(1200.0, listed.get("buyPrice").getAsDouble(), 0.001);
        assertEquals(1, listed.getAsJsonArray("pictrues").size());
        assertNotNull(backend.last("POST", "market/order/refund"));
        assertTrue(listed.get("videoUrl").getAsString().contains("/uploads/market-"));
    }

    @Test
    public void twoPhotosOfOneNameFromTwoAlbumsAreBothAdded() throws Exception {
        // Each album has its own IMG_0001.jpg: the second picked is a photo of its own, not a copy already there.
        MarketPublishCollectionActivity form = openForm();
        for (String photo : new String[] {"album1/IMG_0001.jpg", "album2/IMG_0001.jpg"}) {
            OnlineSession.tap(form.findViewById(R.id.rvImageView), "添加图片");
            OnlineSession.tap(form, "从相册选择");
            ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
            shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(PickedFiles.pick(photo)));
            waitFor(() -> !((TextView) form.findViewById(R.id.tv_image_count)).getText().toString().contains("上传中"));
        }
        // Two photos and the add cell.
        assertEquals(3, ((RecyclerView) form.findViewById(R.id.rvImageView)).getAdapter().getItemCount());
    }

    /** An item handed to the form for editing (a bargain, with its photo) opens as a bargain with its lowest price. */
    @Test
    public void aBargainHandedToTheFormOpensWithItsLowestPriceAndPhoto() {
        MarketPublishParamBean item = new MarketPublishParamBean();
        item.setAuctionName("2020年熊猫金币30克");
        item.setCategoryPath("31/3101");
        item.setFirstCategoryId("31");
        item.setAuctionType(4);
        item.setBargainType(1);
        item.setBuyPrice(1500.0);
        item.setInitPrice(1200.0);
        ImageBean photo = new ImageBean();
        photo.setUrl("https://img.example/coin.jpg");
        item.setPictrues(Collections.singletonList(photo));
        MarketPublishCollectionActivity form = openWith(item);
        assertEquals(View.VISIBLE, form.findViewById(R.id.mMinPriceEdit).getVisibility());
        assertEquals("1200", ((EditText) form.findViewById(R.id.mMinPriceEdit)).getText().toString());
        // The photo and the add cell.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.rvImageView)).getAdapter().getItemCount());
    }

    /** Two photos, the first dragged past the second: the 删除 of the one now first takes that one away. */
    @Test
    public void aPhotoMovedByADragIsTheOneItsDeleteTakesAway() {
        MarketPublishParamBean item = new MarketPublishParamBean();
        item.setAuctionName("2020年熊猫金币30克");
        item.setCategoryPath("31/3101");
        item.setBuyPrice(1500.0);
        ArrayList<ImageBean> pictures = new ArrayList<>();
        for (String url : new String[] {"https://img.example/front.jpg", "https://img.example/back.jpg"}) {
            ImageBean photo = new ImageBean();
            photo.setUrl(url);
            pictures.add(photo);
        }
        item.setPictrues(pictures);
        MarketPublishCollectionActivity form = openWith(item);
        RecyclerView photos = form.findViewById(R.id.rvImageView);

        drag(photos, 0, 1);
        // The one now first (the second, pushed back a place) goes by its 删除.
        OnlineSession.tap(OnlineSession.row(photos, 0), "删除");
        OnlineSession.idle();
        List<UploadImageBean> left = ((UploadImageAdapter) photos.getAdapter()).getUploadList();
        assertEquals(1, left.size());
        assertEquals("https://img.example/front.jpg", left.get(0).getImageBean().getUrl());
    }

    /** The form as the app opens it for an item handed to it. */
    private static MarketPublishCollectionActivity openWith(MarketPublishParamBean item) {
        MarketPublishCollectionActivity.Companion.startWithBean(RuntimeEnvironment.getApplication(), item);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MarketPublishCollectionActivity form = Robolectric.buildActivity(MarketPublishCollectionActivity.class, next).setup().get();
        OnlineSession.idle();
        return form;
    }

    /** A finger holds the photo at this place until it lifts, carries it just past the other place and lets go. */
    private static void drag(RecyclerView photos, int from, int to) {
        View lifted = OnlineSession.row(photos, from);
        View onto = OnlineSession.row(photos, to);
        OnlineSession.onScreen(lifted, "photo " + from);
        int[] at = new int[2];
        lifted.getLocationInWindow(at);
        float x = at[0] + lifted.getWidth() / 2f;
        float y = at[1] + lifted.getHeight() / 2f;
        float dx = onto.getLeft() - lifted.getLeft() + lifted.getWidth() / 4f;
        float dy = onto.getTop() - lifted.getTop();
        long t = SystemClock.uptimeMillis();
        OnlineSession.touch(photos, t, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 4; i++) {
            OnlineSession.touch(photos, t, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4);
            OnlineSession.idle();
        }
        OnlineSession.touch(photos, t, MotionEvent.ACTION_UP, x + dx, y + dy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A frame drawn after the drop, as the phone draws one (Robolectric draws none): only then does the
        // drag helper forget the dropped photo, whose place a touch would otherwise pick up again.
        photos.draw(new Canvas(Bitmap.createBitmap(photos.getWidth(), photos.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Taps the video cell and returns this file from the phone's video picker. */
    static void addVideo(Activity form, String name) throws Exception {
        form.findViewById(R.id.mUpVideoLayout).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(PickedFiles.pick(name)));
    }

    /** The market's publish tab, its first category tapped: the form the check lets the seller on to. */
    static MarketPublishCollectionActivity openForm() {
        MarketMainActivity main = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        OnlineSession.findText(main.findViewById(R.id.mCardMainRG), "发布").performClick();
        MarketSession.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.mRecyclerView);
            return list != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3;
        });
        OnlineSession.tap(main.findViewById(R.id.mRecyclerView), "卖钱币");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MarketPublishCollectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("key_category_id"));
        return Robolectric.buildActivity(MarketPublishCollectionActivity.class, next).setup().get();
    }

    /** Types part of a name in the name sheet, taps the suggestion at that row, and confirms. */
    static void pickSuggestedName(MarketPublishCollectionActivity form, String typed, int row) {
        tapField(form, R.id.mCollectionNameTxt, "请输入藏品名称");
        Dialog names = sheet(form, "MarketInputNameBottomFragment");
        ((EditText) names.findViewById(R.id.mSearchValueEt)).setText(typed);
        RecyclerView suggestions = names.findViewById(R.id.mBottomRecyclerView);
        waitFor(() -> suggestions.getAdapter().getItemCount() > row);
        OnlineSession.row(suggestions, row).findViewById(R.id.mItemLayout).performClick();
        OnlineSession.tap(names.getWindow().getDecorView(), "确定");
    }

    /** Picks the subcategory in the category sheet, then the first rating agency its answer offers. */
    static void pickCategoryAndAgency(MarketPublishCollectionActivity form, String subcategory) {
        StandInBackend backend = StandInBackend.running();
        tapField(form, R.id.mCategoryTxt, "请选择分类");
        Dialog categories = sheet(form, "MarketSelectorCategoryBottomFragment");
        RecyclerView groups = categories.findViewById(R.id.mBottomRecyclerView);
        waitFor(() -> groups.getAdapter().getItemCount() == 1);
        int asked = backend.calls().size();
        // The grid's cell takes the tap itself (tap() would send an item click, which the grid has no listener for).
        View cell = OnlineSession.tappable(groups, subcategory);
        OnlineSession.onScreen(cell, subcategory);
        cell.performClick();
        waitFor(() -> backend.calls().size() > asked && backend.last("GET", "market/category") != null);
        waitFor(() -> {
            tapField(form, R.id.ratingAgencyTxt, "请选择评级公司");
            return form.getWindow().getDecorView().findViewById(com.bigkoo.pickerview.R.id.btnSubmit) != null;
        });
        form.getWindow().getDecorView().findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
    }

    private static Dialog sheet(MarketPublishCollectionActivity form, String tag) {
        MarketSession.waitFor(() -> form.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        DialogFragment sheet = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag);
        // Its words stand on its own opaque ground, not on the form behind it.
        assertEquals(PixelFormat.OPAQUE, sheet.requireView().getBackground().getOpacity());
        return sheet.getDialog();
    }

    /** Taps the add cell, picks the gallery in the source sheet and returns one photo from it. */
    static void addPhoto(Activity form) throws Exception {
        OnlineSession.tap(form.findViewById(R.id.rvImageView), "添加图片");
        OnlineSession.tap(form, "从相册选择");
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "coin.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    /** Taps the form's field of this id, shown with its hint (what to type or pick) until it is filled. */
    static void tapField(Activity form, int id, String hint) {
        TextView field = form.findViewById(id);
        assertEquals(hint, field.getHint().toString());
        OnlineSession.onScreen(field, hint);
        field.performClick();
        OnlineSession.idle();
    }
}
