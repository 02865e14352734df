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
        OnlineSession.touchAt(text, x, y);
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
