/*
 * Wraps the activity_market_main layout, whose LinearLayoutCompat root holds a frame container and
 * a header view. inflate delegates to bind, which finds both children or throws a
 * NullPointerException naming the first missing ID.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityMarketMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout mFrameLayout;

    @NonNull
    public final AppHeaderLayoutView mHeaderToolbar;

    /**
     * main is the root view itself, so main and getRoot() return the same object.
     */
    @NonNull
    public final LinearLayoutCompat main;

    private ActivityMarketMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout mFrameLayout,
            @NonNull AppHeaderLayoutView mHeaderToolbar, @NonNull LinearLayoutCompat main) {
        this.rootView = rootView;
        this.mFrameLayout = mFrameLayout;
        this.mHeaderToolbar = mHeaderToolbar;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static ActivityMarketMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_market_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mFrameLayout;
            FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFrameLayout == null) {
                break missingId;
            }

            // The ID here is m_header_toolbar while the field is mHeaderToolbar, so the XML ID and
            // the Java name differ for this view.
            id = R.id.m_header_toolbar;
            AppHeaderLayoutView mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderToolbar == null) {
                break missingId;
            }

            // main is the root cast directly, with no lookup or null check, because
            // findChildViewById searches only descendants.
            LinearLayoutCompat main = (LinearLayoutCompat) rootView;

            return new ActivityMarketMainBinding((LinearLayoutCompat) rootView, mFrameLayout, mHeaderToolbar, main);
        }
        // Reached only through a break, with id still naming the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
