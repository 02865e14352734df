package com.lansalix.www.ui.setting;

import static com.online.module.OnlineSession.json;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.online.module.OnlineSession;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/**
 * The www job tests' start: the stand-in on, its served config saved, the demo user signed in.
 * A test class that extends it starts so before each case and stops after.
 */
public abstract class SignedIn extends OnlineSession.BackendTest {

    protected SignedIn() {
    }

    @Override
    protected StandInBackend startWith() {
        return start();
    }

    /** The stand-in with its served config (saved as SplashActivity saves it), the demo user signed in. */
    public static StandInBackend start() {
        StandInBackend backend = OnlineSession.startBackend();
        OnlineSession.signInDemo();
        return backend;
    }

    /** Saves a default receiving account for the demo user: 张三 at 示例银行, with this number. */
    public static void saveBank(StandInBackend backend, String bankNo) {
        JsonObject bank = json("name", "张三", "bankName", "示例银行", "bankNo", bankNo, "isDefault", "1");
        backend.store.add("bank", Store.DEMO_LOGIN, bank);
    }

    /** The value a settings row shows on its right. */
    public static String rowValue(Activity screen, int row) {
        idle();
        return ((TextView) screen.findViewById(row).findViewById(R.id.m_second_title_txt)).getText().toString();
    }

    public static void stop() {
        BaseApplication.isLogin = false;
        BaseApplication.userId = "";
        StandInBackend.stop();
    }

    /**
     * Waits (30 s at most: the first request's headers read the package info, which Robolectric
     * copies slowly) for a request off the main thread and its answer on main.
     */
    public static void awaitMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** As awaitMain, moving the main looper's clock on as well (for animations and delayed posts). */
    public static void awaitTimed(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /**
     * A finger on the word the screen shows: a touch at the word's middle, which the screen hands to
     * the control under it (for an icon whose word is drawn inside the icon's button).
     */
    public static void touch(Activity screen, String word) {
        touch(screen.getWindow().getDecorView(), word);
    }

    /** As touch(Activity, String), on the window whose root this is (a dialog's, say). */
    public static void touch(android.view.View root, String word) {
        android.view.View label = shown(root, word);
        if (label == null) {
            throw new AssertionError("no \"" + word + "\" shown in " + OnlineSession.texts(root));
        }
        OnlineSession.onScreen(label, word);
        tapAt(root, label, label.getWidth() / 2f, label.getHeight() / 2f);
    }

    /** A finger on a word inside the text this view shows (a tappable part of an agreement line, say). */
    public static void touch(Activity screen, int textId, String word) {
        TextView text = screen.findViewById(textId);
        OnlineSession.onScreen(text, word);
        int start = text.getText().toString().indexOf(word);
        if (start < 0) {
            throw new AssertionError("no \"" + word + "\" in \"" + text.getText() + "\"");
        }
        android.text.Layout layout = text.getLayout();
        int line = layout.getLineForOffset(start);
        float x = text.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(start + word.length())) / 2f;
        float y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        tapAt(screen.getWindow().getDecorView(), text, x, y);
    }

    private static void tapAt(android.view.View root, android.view.View in, float dx, float dy) {
        int[] at = new int[2];
        in.getLocationInWindow(at);
        float x = at[0] + dx;
        float y = at[1] + dy;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    private static android.view.View shown(android.view.View v, String word) {
        if (v.getVisibility() != android.view.View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
            return null;
        }
        if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View hit = shown(((android.view.ViewGroup) v).getChildAt(i), word);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
