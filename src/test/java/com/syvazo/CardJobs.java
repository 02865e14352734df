package com.syvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.ui.MainActivity;
import com.online.module.OnlineSession;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The card job tests' reading of screens: screens opened from the intent the program sent, and the
 * texts a screen shows (they start as SignedIn or OnlineSession.BackendTest do).
 */
public final class CardJobs {

    private CardJobs() {
    }

    /** The stand-in on with its served config (as OnlineSession.BackendTest starts a case). */
    public static StandInBackend start() {
        return OnlineSession.startBackend();
    }

    public static void signIn() {
        OnlineSession.signInDemo();
    }

    public static void stop() {
        OnlineSession.signOut();
        StandInBackend.stop();
    }

    /** The main screen on the card area's tab (0 home … 4 user), as MainActivity.startMainTab opens it. */
    public static MainActivity openCardTab(int tab) {
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_CARD, tab);
        return open(MainActivity.class);
    }

    /** The screen the program starts next (waiting for it a while), built from the intent it sent. */
    public static <T extends Activity> T open(Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        try {
            await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            throw new AssertionError(screen.getSimpleName() + " not started; toast: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        Intent started = next[0];
        assertEquals(screen.getName(), started == null ? null : started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        idle();
        return activity;
    }

    /** The class the program started last (consumed), or null. */
    public static String started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The texts of the text views shown in the screen, as it is laid out. */
    public static List<String> texts(Activity screen) {
        idle();
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void lists(View v, List<String> out) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView r = (androidx.recyclerview.widget.RecyclerView) v;
            out.add(v.getId() + " shown=" + v.isShown() + " h=" + v.getHeight()
                    + " items=" + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()) + " children=" + r.getChildCount());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The lists (RecyclerViews) in the screen. */
    public static List<androidx.recyclerview.widget.RecyclerView> lists(Activity screen) {
        idle();
        List<androidx.recyclerview.widget.RecyclerView> out = new ArrayList<>();
        find(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void find(View v, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            out.add((androidx.recyclerview.widget.RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** True when some shown text contains the part. */
    public static boolean shows(Activity screen, String part) {
        for (String t : texts(screen)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    public static void idle() {
        OnlineSession.idle();
    }

    /** As await, and on failure says what the screen shows and what reached the stand-in. */
    public static void await(Activity screen, BooleanSupplier done) {
        try {
            await(done);
        } catch (AssertionError e) {
            List<String> calls = new ArrayList<>();
            StandInBackend.running().calls().forEach(c -> calls.add(c.method + " " + c.path + " " + c.query));
            List<String> lists = new ArrayList<>();
            lists(screen.getWindow().getDecorView(), lists);
            throw new AssertionError("shown: " + texts(screen) + "\nrequests: " + calls + "\nlists: " + lists
                    + "\ntoast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** Runs the main looper (answers arrive on it) until the condition holds, 10 s at most. */
    public static void await(BooleanSupplier done) {
        OnlineSession.await(done);
        assertTrue(done.getAsBoolean());
    }
}
