package com.online.module;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test support: like OnlineSession.await, but the main looper's clock moves on as well (50 ms a
 * round), for screens whose work waits on animations or delayed posts (pull-to-refresh's
 * autoRefresh, a delayed finish); 10 s of real time at most.
 */
public final class Settle {

    private Settle() {
    }

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
