package com.ralmetro.mvp.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lansalix.stub.backend.StandInBackend;
import com.online.module.OnlineSession;

import java.util.function.BooleanSupplier;

/**
 * The market job tests' waiting, and the start of those that run on the bare stand-in (the market's
 * own hosts, mapped to it; no one signed in). The signed-in ones start as OnlineSession.SignedInTest.
 */
public final class MarketSession {

    private MarketSession() {
    }

    /** Base of the tests that start each case on the bare stand-in; after, it stops. */
    public abstract static class Guest extends OnlineSession.BackendTest {

        @Override
        protected StandInBackend startWith() {
            return StandInBackend.start();
        }
    }

    /** Runs the main looper (answers arrive on it) until the condition holds, for at most 30 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + 30_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            // Delayed main-thread work (a debounce, a coroutine's delay) comes due as the clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
