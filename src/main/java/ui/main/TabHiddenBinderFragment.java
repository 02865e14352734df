package ui.main;

import androidx.fragment.app.Fragment;

import com.lansalix.www.app.MyApp;

import listener.HiddenTabLayoutListener;

/**
 * A main-screen tab that hosts tabs of its own (MallCardFragment): it passes its children's
 * requests to show or hide the tab bar on to the host, through the listener the host binds.
 */
public abstract class TabHiddenBinderFragment extends Fragment {

    protected MyApp app;

    private HiddenTabLayoutListener onClickHiddenTabLayoutView;

    public void setOnClickHiddenTabLayoutView(HiddenTabLayoutListener listener) {
        this.onClickHiddenTabLayoutView = listener;
    }

    public HiddenTabLayoutListener getOnClickHiddenTabLayoutView() {
        return onClickHiddenTabLayoutView;
    }

    public void showTabLayout() {
        if (onClickHiddenTabLayoutView != null) {
            onClickHiddenTabLayoutView.showTabLayout();
        }
    }

    public void hideTabLayout() {
        if (onClickHiddenTabLayoutView != null) {
            onClickHiddenTabLayoutView.hideTabLayout();
        }
    }
}
