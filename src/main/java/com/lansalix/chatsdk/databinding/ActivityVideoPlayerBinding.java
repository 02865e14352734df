/*
 * Binds the video player layout to typed references for a back button, a loading overlay with its
 * text and progress bar, a toolbar and a media3 PlayerView under a FrameLayout root. inflate
 * inflates R.layout.activity_video_player, can add it to a parent, and passes the root to bind.
 * bind finds the six views in a fixed order and throws naming the first id it cannot find, so an
 * instance never holds a null view.
 */
package com.lansalix.chatsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.chatsdk.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull public final ImageView btnBack;

    /**
     * Holds the loading overlay container. tvLoadingText and progressBar are looked up from the
     * root, not from this container, so they are found wherever they sit in the tree.
     */
    @NonNull public final LinearLayout layoutLoading;

    @NonNull public final Toolbar mAccountToolbar;

    /**
     * The element under this id must be a media3 PlayerView or a subclass, since the lookup result
     * is cast to that type.
     */
    @NonNull public final PlayerView playerView;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final TextView tvLoadingText;

    /**
     * Private, so every instance comes from bind with all six views present.
     */
    private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack, final @NonNull LinearLayout layoutLoading, final @NonNull Toolbar mAccountToolbar, final @NonNull PlayerView playerView, final @NonNull ProgressBar progressBar, final @NonNull TextView tvLoadingText) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layoutLoading = layoutLoading;
        this.mAccountToolbar = mAccountToolbar;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.tvLoadingText = tvLoadingText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the root is neither attached nor given parent-based layout params
        // here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that the returned view is the layout's root; if attachToParent is
        // true, the parent is added to by hand and must not be null.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id.
        int id;
        // Lookups run btnBack, layoutLoading, mAccountToolbar, playerView, progressBar,
        // tvLoadingText, and break out at the first null.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.layoutLoading;
            LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.mAccountToolbar;
            Toolbar mAccountToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mAccountToolbar == null) {
                break missingId;
            }

            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvLoadingText;
            TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingText == null) {
                break missingId;
            }

            // The root element must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityVideoPlayerBinding((FrameLayout) rootView, btnBack, layoutLoading,
                    mAccountToolbar, playerView, progressBar, tvLoadingText);
        }
        // If, say, layoutLoading is missing, btnBack is found first, id stops at
        // R.id.layoutLoading, and its full resource name goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
