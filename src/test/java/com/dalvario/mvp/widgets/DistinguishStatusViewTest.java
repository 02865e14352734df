/*
 * Drives the recognition status view through loading and its three reset states. Each listener
 * callback is recorded in order, so the final check proves which action every tap fired.
 */
package com.dalvario.mvp.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.lansalix.www.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After a recognition the status button offers what fits how it ended: retry the same picture when
 * the network failed, pick another picture for a picked one, or take a new photo; while it runs,
 * the close area cancels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DistinguishStatusViewTest {
    /**
     * Holds callback names in the order they fired, for the closing assertion.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void theButtonOffersWhatFitsHowRecognitionEnded() {
        DistinguishStatusView view = new DistinguishStatusView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        view.setOnBtnClick(new DistinguishStatusView.OnBtnClickListener() {
            @Override public void onRetake() { calls.add("retake"); }
            @Override public void onChooseAlbum() { calls.add("album"); }
            @Override public void onCancel() { calls.add("cancel"); }
            @Override public void onRetry() { calls.add("retry"); }
        });
        View button = view.findViewById(R.id.m_txt_btn);

        // While loading, the button is hidden, so only the close area can act.
        view.startLoading();
        assertEquals(View.GONE, button.getVisibility());
        view.findViewById(R.id.m_loading_close_layout).performClick();

        // With the first argument false, the button means retry, whatever text key follows.
        view.showResetStatus(false, "reset_camera_txt");
        button.performClick();
        view.showResetStatus(true, "reset_checked_txt");
        assertEquals("重新选择图片", ((TextView) button).getText().toString());
        button.performClick();
        view.showResetStatus(true, "reset_camera_txt");
        assertEquals("重新拍照", ((TextView) button).getText().toString());
        button.performClick();

        // The close area during loading cancelled, the network-failure state retried, the
        // picked-picture state chose again from the album, and the camera state retook.
        assertEquals(List.of("cancel", "retry", "album", "retake"), calls);
    }
}
