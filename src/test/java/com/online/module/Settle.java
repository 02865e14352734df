package com.online.module;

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
        OnlineSession.settle(done);
    }
}
