/*
 * Binds the image preview layout to typed references for a close button, a toolbar, a PhotoView
 * and a progress bar under a FrameLayout root. inflate inflates R.layout.activity_image_preview,
 * can add it to a parent, and hands the root to bind. bind looks up the four views in order and
 * throws at the first missing one.
 */
package com.lansalix.chatsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.chatsdk.R;
import com.lansalix.chatsdk.ui.view.PhotoView;

public final class ActivityImagePreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull public final ImageView btnClose;

    @NonNull public final Toolbar mAccountToolbar;

    @NonNull public final PhotoView photoView;

    @NonNull public final ProgressBar progressBar;

    /**
     * Private, so an instance exists only after bind has found all four views.
     */
    private ActivityImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, final @NonNull Toolbar mAccountToolbar, final @NonNull PhotoView photoView, final @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.mAccountToolbar = mAccountToolbar;
        this.photoView = photoView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that inflate returns the layout's root rather than
        // the parent; attaching, when asked, is done by addView just below. A true flag with a
        // null parent fails at that addView.
        View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id.
        int id;
        // Lookup order is btnClose, mAccountToolbar, photoView, progressBar; the first null breaks
        // out to the throw.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.mAccountToolbar;
            Toolbar mAccountToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mAccountToolbar == null) {
                break missingId;
            }

            id = R.id.photoView;
            // The layout's element under this id must be the SDK's PhotoView or a subclass, or
            // this assignment raises ClassCastException.
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root element must be a FrameLayout, or this cast throws.
            return new ActivityImagePreviewBinding((FrameLayout) rootView, btnClose,
                    mAccountToolbar, photoView, progressBar);
        }
        // If only progressBar is missing, the first three lookups pass, id ends as
        // R.id.progressBar, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
