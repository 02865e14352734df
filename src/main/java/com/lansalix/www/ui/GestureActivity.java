/*
 * Base activity that passes every touch event to a GestureDetector built with a
 * ChannelGestureListener, before normal dispatch. onCreate creates the detector and turns gestures
 * on, and doBack lets a view's click handler run the activity's back handling.
 */
package com.lansalix.www.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import gesture.ChannelGestureListener;

/**
 * 手势操作父类
 */
public abstract class GestureActivity extends Activity {
    GestureDetector gestureDetector;
    private boolean gestureEnabled = false;

    public GestureActivity() {
    }


    private void initGestureDetector() {
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureDetector(this.getApplicationContext(), new ChannelGestureListener(this));
        }
        this.gestureEnabled = true;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.gestureEnabled) {
            // The || short-circuits, so when the detector reports the event as handled,
            // super.dispatchTouchEvent is skipped and child views never receive it.
            return this.gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public void doBack(View v) {
        this.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGestureDetector();
    }
}
