/*
 * Clips a full-height MultiGridView to a rounded rectangle whose corner radius is the qb_px_10
 * dimension, read once in the constructor.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.lansalix.ylxcommonlib.R;

/**
 * MultiGridView whose content is clipped to rounded corners.
 */
public class RadiusMultiGridView extends MultiGridView {

    public RadiusMultiGridView(Context context) {
        this(context, null);
    }

    public RadiusMultiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = getResources().getDimension(R.dimen.qb_px_10);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Runs whenever the outline is queried, so the rectangle follows the view's
                // current size; setClipToOutline below makes drawing obey it.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
