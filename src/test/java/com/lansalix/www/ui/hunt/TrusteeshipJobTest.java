/*
 * Opens the trusteeship-special list and checks two of its stages. On the first tab the list must
 * settle to one special, asked for with isFreeMarket=3, and tapping its row must start WebActivity
 * with a url ending in that special's id. Switching to the preview tab must ask with stage=1 and,
 * with nothing to list, show the pb_subscribe view and the stage01 hint. The names helper reads
 * each row's tv_name from the pull-to-refresh list's inner ListView.
 */
package com.lansalix.www.ui.hunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The trusteeship specials: the page lists only the trusteeship specials on sale (asked
 * with isFreeMarket=3), a row opens its H5 page; the preview tab, which has none, shows its hint.
 */
@RunWith(RobolectricTestRunner.class)
public class TrusteeshipJobTest extends SignedIn {

    @Test
    public void trusteeshipSpecialsOnSaleAndAnEmptyTab() throws Exception {
        Activity screen = Robolectric.buildActivity(TrusteeshipSpecialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrusteeshipSpecialActivity.class)).setup().get();
        // Polls until the list holds exactly one row, since the specials arrive after setup
        // returns.
        SignedIn.awaitMain(() -> names(screen).size() == 1);
        assertEquals("[托管钱币专场]", names(screen).toString());
        assertEquals("3", backend.last("GET", "special/V1").param("isFreeMarket"));

        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.ptrl_calendar)).getRefreshableView();
        // Clicks position 1 of the inner ListView with a null view and row id 0; the started
        // intent then shows which special that position maps to.
        list.performItemClick(null, 1, 0);
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The url must end in ?id=805, the id of the one special listed.
        assertTrue(web.getStringExtra("url").endsWith("?id=805"));

        OnlineSession.findText(screen.getWindow().getDecorView(), "预展中").performClick();
        // Waits for pb_subscribe to turn visible, which on this empty tab comes with the hint.
        SignedIn.awaitMain(() -> screen.findViewById(R.id.pb_subscribe).getVisibility() == View.VISIBLE);
        assertEquals("1", backend.last("GET", "special/V1").param("stage"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pb_subscribe).getVisibility());
        // Compares the hint with the stage01 string resource rather than a literal, so the
        // expected wording follows the resources.
        assertEquals(screen.getString(R.string.stage01), ((TextView) screen.findViewById(R.id.tv_hint)).getText().toString());
    }

    private static List<String> names(Activity screen) {
        // Reads the refreshable ListView inside the PullToRefreshListView, where the rows actually
        // live.
        return OnlineSession.itemTexts(((PullToRefreshListView) screen.findViewById(R.id.ptrl_calendar)).getRefreshableView(), R.id.tv_name);
    }
}
