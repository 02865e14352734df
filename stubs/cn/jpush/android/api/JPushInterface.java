// Stand-in for JPush (cn.jpush.android.api.JPushInterface), which no registry serves: push is a plain
// stand-in here. It keeps whether push is stopped and whether smart push is on; nothing is sent.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile boolean pushStopped;
    private static volatile boolean smartPushEnabled = true;

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        smartPushEnabled = enable;
    }
}
