// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.render.view), which no registry serves: what
// the render views share (adding themselves to their parent, saving a frame).
package com.shuyu.gsyvideoplayer.render.view;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class RenderViews {

    private RenderViews() {
    }

    /** Turns the view by rotate degrees, puts it in the middle of parent and returns it. */
    static <V extends View> V add(ViewGroup parent, V view, int rotate) {
        view.setRotation(rotate);
        addToParent(parent, view);
        return view;
    }

    /** Puts the view in the middle of the parent, replacing what the parent held. */
    static void addToParent(ViewGroup parent, View view) {
        if (parent == null) {
            return;
        }
        if (parent.getChildCount() > 0) {
            parent.removeAllViews();
        }
        int mode = GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mode, mode);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(view, params);
        } else if (parent instanceof FrameLayout) {
            parent.addView(view, new FrameLayout.LayoutParams(mode, mode, Gravity.CENTER));
        } else {
            parent.addView(view);
        }
    }

    static void save(Bitmap bitmap, File file, boolean high) {
        if (bitmap == null || file == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(high ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, high ? 100 : 80, out);
        } catch (IOException ignored) {
            // the frame is simply not saved
        }
    }
}
