package app.config;

import android.content.Context;

import com.lansalix.ylxcommonlib.base.BaseApplication;

/**
 * App-wide settings shared by the bridge code; its context is the application's.
 */
public class GlobalConfig {

    private static final GlobalConfig INSTANCE = new GlobalConfig();

    private GlobalConfig() {
    }

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return BaseApplication.getAppContext();
    }
}
