package com.telsabex.mvp.ui.activity;

import static com.telsabex.MallJob.text;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.telsabex.MallJob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 62: a lighthouse good's detail opened as the lists open it shows the good; following it
 * reaches the stand-in and the follow button turns red; a second tap unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class GMallDetailsJobTest {

    private StandInBackend backend;

    @Before
    public void startAsTheSignedInUser() {
        backend = MallJob.start(true);
    }

    @After
    public void tearDown() {
        MallJob.stop();
    }

    @Test
    public void theGoodShowsAndFollowingItReachesTheStandIn() {
        Application app = RuntimeEnvironment.getApplication();
        GMallDetailsActivity.startMallDetail(app, "P7001", 1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GMallDetailsActivity screen = Robolectric.buildActivity(GMallDetailsActivity.class, intent).setup().get();

        View list = screen.findViewById(R.id.m_recycler_view);
        waitFor(() -> {
            MallJob.layOut(list);
            return "手工紫砂杯".equals(text(list, R.id.m_collect_name_txt));
        });
        assertNotNull(backend.last("GET", "mallproduct/getMallByProductNo/P7001"));

        TextView follow = screen.findViewById(R.id.attention_img_btn);
        int red = ContextCompat.getColor(screen, R.color.red_text);
        follow.performClick();
        waitFor(() -> backend.store.find("mallAttention", Store.DEMO_LOGIN, "productNo", "P7001") != null);
        waitFor(() -> follow.getCurrentTextColor() == red);

        screen.findViewById(R.id.attention_img_btn).performClick();
        waitFor(() -> backend.store.find("mallAttention", Store.DEMO_LOGIN, "productNo", "P7001") == null);
        waitFor(() -> follow.getCurrentTextColor() != red);
    }
}
