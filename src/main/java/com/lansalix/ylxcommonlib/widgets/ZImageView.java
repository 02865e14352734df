/*
 * AppCompatImageView subclass that adds nothing, only passing its code and XML constructors to the
 * parent.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ZImageView extends AppCompatImageView {

    public ZImageView(Context context) {
        super(context);
    }

    public ZImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
