/*
 * Runs the image picker end to end against a content provider that plays the device's media store.
 * The picker builder launches the picker activity for a result. The test then taps cells in its
 * grid, confirms, and checks both the callback and the result intent. A second picker built from
 * the same intent is then backed out of, and that must reach the same callback's cancel hook.
 */
package com.lannotor.library.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.library.imagepicker.activity.ImagePickerActivity;
import com.lannotor.library.imagepicker.listener.PickerCallBack;
import com.lannotor.library.imagepicker.loader.PickerGlideLoader;
import com.ralmetro.mvp.ui.activity.PickedFiles;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.net.BackendSettingTest;

/**
 * Picking pictures as the identity, bank-card and remittance screens do below Android 13: the
 * picker lists the media store's pictures, keeps to the max count, and hands the
 * chosen paths to the callback and the caller's result; back is a cancel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class PickFromMediaStoreTest {

    @Test
    public void picksUpToTheMaxCountFromTheMediaStoreAndBackCancels() throws Exception {
        // Registering under the media store's authority routes the picker's queries to
        // MediaStoreProvider below.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);

        List<String> picked = new ArrayList<>();
        // A one-element array lets the anonymous callback count cancels.
        int[] cancels = {0};
        Activity caller = Robolectric.setupActivity(Activity.class);
        // The max count is two and no camera cell is asked for, so the grid holds just the three
        // provider rows and a third pick must be refused.
        ImagePicker.getInstance().setTitle("选图").showCamera(false).showImage(true).showVideo(false)
                .setSpanCount(3).setMaxCount(2).setImageLoader(new PickerGlideLoader(caller))
                .setPickCallBack(new PickerCallBack() {
                    @Override
                    public void onPickResult(ArrayList<String> selectImages) {
                        picked.addAll(selectImages);
                    }

                    @Override
                    public void onPickerCancel() {
                        cancels[0]++;
                    }
                }).start(caller, 6666);

        // start records the picker launch on the caller instead of running it, and the request
        // code passed to start comes through unchanged.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(6666, started.requestCode);
        ActivityController<ImagePickerActivity> controller = Robolectric.buildActivity(ImagePickerActivity.class, started.intent).setup();
        ImagePickerActivity picker = controller.get();
        RecyclerView grid = find(picker, RecyclerView.class);
        // The grid fills asynchronously, so the main looper is idled in a loop for up to five
        // seconds until all three rows arrive.
        long end = System.currentTimeMillis() + 5000;
        while (grid.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(3, grid.getAdapter().getItemCount());
        // One more idle lets the RecyclerView lay out the child views that the clicks below need.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, grid.getChildCount());
        // Each cell carries its file path as its content description; cell 0 is the first row the
        // provider returned.
        assertEquals("/sdcard/DCIM/Camera/new.jpg", grid.getChildAt(0).getContentDescription());

        grid.getChildAt(0).performClick();
        grid.getChildAt(2).performClick();
        grid.getChildAt(1).performClick(); // a third pick is refused: the max is two
        TextView confirm = find(picker, TextView.class);
        // The confirm label ends with the chosen count over the max.
        assertTrue(confirm.getText().toString(), confirm.getText().toString().endsWith("(2/2)"));
        confirm.performClick();

        // Paths arrive in picking order: cells 0 and 2, with the refused cell 1 left out.
        assertEquals("[/sdcard/DCIM/Camera/new.jpg, /sdcard/Pictures/older.jpg]", picked.toString());
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(picked, result.getStringArrayListExtra("select_result"));

        // The callback set before start also serves this second picker built from the same intent,
        // so backing out counts one cancel and leaves RESULT_CANCELED.
        ImagePickerActivity again = Robolectric.buildActivity(ImagePickerActivity.class, started.intent).setup().get();
        again.onBackPressed();
        assertEquals(1, cancels[0]);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    /** The device's media store as this test holds it: three pictures (it takes no writes, as PickedFiles). */
    public static class MediaStoreProvider extends PickedFiles {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor pictures = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
            // Only the external images URI gets rows; any other URI yields an empty cursor with
            // just the DATA column.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                pictures.addRow(new Object[] {"/sdcard/DCIM/Camera/new.jpg"});
                pictures.addRow(new Object[] {"/sdcard/Pictures/old.jpg"});
                pictures.addRow(new Object[] {"/sdcard/Pictures/older.jpg"});
            }
            return pictures;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** The last view of the type in the picker's own layout (the confirm text follows the title). */
    private static <T> T find(Activity activity, Class<T> type) {
        // Searches the first child of the content frame and one level beneath it. Later matches
        // overwrite earlier ones, and null comes back when nothing matches.
        LinearLayout root = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        T found = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (type.isInstance(root.getChildAt(i))) {
                found = type.cast(root.getChildAt(i));
            }
            if (root.getChildAt(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) root.getChildAt(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    if (type.isInstance(group.getChildAt(j))) {
                        found = type.cast(group.getChildAt(j));
                    }
                }
            }
        }
        return found;
    }
}
