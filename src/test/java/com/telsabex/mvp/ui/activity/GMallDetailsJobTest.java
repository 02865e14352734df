package com.telsabex.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.net.BackendSettingTest;
import app.net.HttpResource;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 62: a lighthouse good's detail opened as the lists open it shows the good; following it
 * reaches the stand-in and the follow button turns to "followed"; a second tap unfollows.
 * Pending until GMallDetailsActivity compiles (see README, build/excluded-mall.txt).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class GMallDetailsJobTest {

    private StandInBackend backend;

    @Before
    public void startAsTheSignedInUser() {
        backend = StandInBackend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit()
                .putString("root", "https://app.vendor.example")
                .putString("search", "http://search.example.com/search/").commit();
        HttpResource.loadConfig();
        BaseApplication.userId = Store.DEMO_LOGIN;
        BaseApplication.isLogin = true;
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        BaseApplication.userId = "";
        BaseApplication.isLogin = false;
    }

    @Test
    public void theGoodShowsAndFollowingItReachesTheStandIn() {
        Application app = RuntimeEnvironment.getApplication();
        GMallDetailsActivity.startMallDetail(app, "P7001", 1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GMallDetailsActivity screen = Robolectric.buildActivity(GMallDetailsActivity.class, intent).setup().get();

        waitFor(() -> screen.findViewById(R.id.m_collect_name_txt) != null
                && "手工紫砂杯".equals(((TextView) screen.findViewById(R.id.m_collect_name_txt)).getText().toString()));
        assertNotNull(backend.last("GET", "mallproduct/getMallByProductNo/P7001"));

        screen.findViewById(R.id.attention_img_btn).performClick();
        waitFor(() -> backend.store.find("mallAttention", Store.DEMO_LOGIN, "productNo", "P7001") != null);

        screen.findViewById(R.id.attention_img_btn).performClick();
        waitFor(() -> backend.store.find("mallAttention", Store.DEMO_LOGIN, "productNo", "P7001") == null);
        assertEquals("POST", backend.last("POST", "mall/cancelAttention/P7001").method);
    }

    private static void waitFor(BooleanSupplier done) {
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
}
