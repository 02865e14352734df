package com.syvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.engine.JparseResource;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.online.module.OnlineSession;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.net.BackendHost;
import app.net.HttpResource;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The card job tests' start and the reading of screens: the stand-in on with its served config
 * saved as SplashActivity saves it, the demo user signed in, screens
 * opened from the intent the program sent, and the texts a screen shows.
 */
public final class CardJobs {

    private CardJobs() {
    }

    public static StandInBackend start() throws Exception {
        StandInBackend backend = StandInBackend.start();
        String url = BackendHost.map("https://resource.app-vendor.example/issue_ssl_index.json");
        String json = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        new JparseResource().getHttpResource((MyApp) RuntimeEnvironment.getApplication(), json);
        HttpResource.loadConfig();
        return backend;
    }

    /**
     * Signs the demo user in with the request the sign-in screen sends and keeps the session as its
     * loginSuccess does (OnlineSession; the sign-in screen's own job test is still in progress).
     */
    public static void signIn() {
        OnlineSession.signInDemo();
    }

    public static void stop() {
        StandInBackend.stop();
        BaseApplication.isLogin = false;
        BaseApplication.userId = "";
        BaseApplication.appId = "";
        BaseApplication.appKey = "";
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

    /** The texts of the text views shown in the screen, laid out on a phone-sized window. */
    public static List<String> texts(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.getHeight() == 0) {
            // Some generated layouts leave a list no height beside its refresh layout: its rows are
            // read as the list lays them out on a phone-sized page (as the other job tests do).
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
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

    /** The lists (RecyclerViews) in the screen, laid out as texts() lays them out. */
    public static List<androidx.recyclerview.widget.RecyclerView> lists(Activity screen) {
        texts(screen);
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
        shadowOf(Looper.getMainLooper()).idle();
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
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue(done.getAsBoolean());
    }
}
