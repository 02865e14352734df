package com.telsabex;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The mall job tests' reading of lists (they start as SignedIn or OnlineSession.BackendTest do: the
 * stand-in's served config saved, which gives the search host, and the demo user signed in where a
 * job needs it).
 */
public final class MallJob {

    private MallJob() {
    }

    /** The stand-in on with its served config, the demo user signed in if asked. */
    public static StandInBackend start(boolean signIn) {
        return signIn ? SignedIn.start() : OnlineSession.startBackend();
    }

    public static void stop() {
        OnlineSession.signOut();
        StandInBackend.stop();
    }

    /** Runs the main looper (answers arrive on it) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        OnlineSession.await(done);
        assertTrue(done.getAsBoolean());
    }

    /** The texts of every shown text view under the view (each row a list shows). */
    public static List<String> texts(View view) {
        return OnlineSession.texts(view);
    }

    /**
     * True when a shown text view under the view, as it is laid out, reads exactly the text; a list
     * under it is scrolled through as a finger would (each row into view) until one shows it.
     */
    public static boolean shows(View view, String text) {
        OnlineSession.idle();
        if (texts(view).contains(text)) {
            return true;
        }
        for (RecyclerView list : OnlineSession.lists(view, RecyclerView.Adapter.class)) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                OnlineSession.idle();
                if (texts(view).contains(text)) {
                    return true;
                }
            }
            list.scrollToPosition(0);
            OnlineSession.idle();
        }
        return false;
    }

    /** The list row (a child of a RecyclerView or AdapterView) that shows the text, or null. */
    public static View row(View view, String text) {
        View v = OnlineSession.findText(view, text);
        while (v != null && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)
                && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v != null && v.getParent() instanceof View ? v : null;
    }
}
