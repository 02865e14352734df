/*
 * Base fragment that keeps references to its host activity and the MyApp application object. It
 * also holds an optional HiddenTabLayoutListener, which subclasses notify through
 * notifyListenerStart and notifyListenerEnd. A parent sets that listener by calling
 * setOnClickHiddenTabLayoutView.
 */
package com.lansalix.www.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lansalix.www.app.MyApp;

import listener.HiddenTabLayoutListener;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    protected MyApp app;
    /**
     * Assigned in onCreate and again in onCreateView, so it points at the current host once the
     * view is being built.
     */
    public Activity activity;

    protected HiddenTabLayoutListener listener;

    public HiddenTabLayoutListener getListener() {
        return listener;
    }

    protected void notifyListenerStart() {
        // The listener is optional: until setOnClickHiddenTabLayoutView is called, both notify
        // methods do nothing.
        if (listener != null) {
            listener.onStart();
        }
    }

    protected void notifyListenerEnd() {
        if (listener != null) {
            listener.onEnd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // By onCreate the fragment is attached, so getActivity returns the host whose application
        // is cast to MyApp.
        app = (MyApp) getActivity().getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //设置隐藏TabLayout的监听
    public void setOnClickHiddenTabLayoutView(HiddenTabLayoutListener listener){
        this.listener=listener;
    }

}
