package app.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansalix.www.app.MyApp;

/**
 * Keeps the unread count of the trade tab, per type: following a lot that is up for bidding adds
 * one, unfollowing takes one away. Counts are kept in the "unread_trade" preferences and never go
 * below zero.
 */
public final class UnreadTradeClient {

    private static final String PREFS = "unread_trade";
    private static volatile UnreadTradeClient instance;

    private UnreadTradeClient() {
    }

    public static UnreadTradeClient getInstance() {
        if (instance == null) {
            synchronized (UnreadTradeClient.class) {
                if (instance == null) {
                    instance = new UnreadTradeClient();
                }
            }
        }
        return instance;
    }

    /** Adds delta (1 or -1) to the unread count of the type. */
    public synchronized void reportUnreadTrade(MyApp app, int delta, int type) {
        SharedPreferences sp = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "type_" + type;
        int count = Math.max(0, sp.getInt(key, 0) + delta);
        sp.edit().putInt(key, count).apply();
    }

}
