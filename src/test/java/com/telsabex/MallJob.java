package com.telsabex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.stub.backend.StandInBackend;
import com.online.module.OnlineSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.net.HttpResource;

/**
 * The mall job tests' start: the stand-in on, the root and search hosts saved as the served config
 * gives them (the app cuts the search address before "search/"), and, where a job needs it, the demo
 * user signed in through the login model (the request signing needs the key it answers).
 */
public final class MallJob {

    private MallJob() {
    }

    public static StandInBackend start(boolean signIn) {
        StandInBackend backend = StandInBackend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit()
                .putString("root", "https://app.vendor.example")
                .putString("search", "http://search.example.com/search/").commit();
        HttpResource.loadConfig();
        if (signIn) {
            OnlineSession.signInDemo();
        }
        return backend;
    }

    public static void stop() {
        OnlineSession.signOut();
        StandInBackend.stop();
    }

    /** Runs the main looper (answers arrive on it) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lays a list out on a phone-wide, very tall screen so all its rows exist. */
    public static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 12000);
    }

    /** The texts of every shown text view under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The list row (a child of a RecyclerView or AdapterView) that shows the text, or null. */
    public static View row(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)
                    && !(v.getParent() instanceof AdapterView)) {
                v = (View) v.getParent();
            }
            return v.getParent() instanceof View ? v : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
