/*
 * Binds the card buy publish layout, whose root is a LinearLayoutCompat holding a header view and
 * a FrameLayout. inflate builds the tree from R.layout.activity_card_buy_publish and passes it to
 * bind, which looks up the two children and throws a NullPointerException naming the first one
 * missing.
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

public final class ActivityCardBuyPublishBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout mFrameLayout;

    @NonNull
    public final AppHeaderLayoutView mHeaderView;

    /**
     * bind fills this from the root itself rather than by an ID lookup, so getRoot() and main are
     * always the same LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat main;

    private ActivityCardBuyPublishBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FrameLayout mFrameLayout, @NonNull AppHeaderLayoutView mHeaderView,
            @NonNull LinearLayoutCompat main) {
        this.rootView = rootView;
        this.mFrameLayout = mFrameLayout;
        this.mHeaderView = mHeaderView;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardBuyPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardBuyPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters for the root; attaching happens on the next
        // step, where a null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.activity_card_buy_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardBuyPublishBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds that child's ID.
        int id;
        missingId: {
            id = R.id.mFrameLayout;
            FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFrameLayout == null) {
                break missingId;
            }

            id = R.id.mHeaderView;
            AppHeaderLayoutView mHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderView == null) {
                break missingId;
            }

            // The cast happens before the binding is built, so a root of another type throws
            // ClassCastException here even though both children were found.
            LinearLayoutCompat main = (LinearLayoutCompat) rootView;

            return new ActivityCardBuyPublishBinding((LinearLayoutCompat) rootView, mFrameLayout,
                    mHeaderView, main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
