/*
 * Binds the chat screen layout to typed references for its views. A caller gets an instance from
 * inflate, which inflates R.layout.activity_chat and can add it to a parent, or from bind, which
 * takes a root that is already inflated; both paths end in bind. bind looks up all 22 views
 * beneath the root in a fixed order and throws at the first one it cannot find, so a returned
 * instance never holds a null view. The instance keeps no other state, and getRoot returns the
 * same LinearLayout that bind received.
 */
package com.lansalix.chatsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.chatsdk.R;
import com.lansalix.chatsdk.ui.view.VoiceRecordingView;

/**
 * Instances come only from bind, through the private constructor, so every field is filled from
 * one inflated view tree and never reassigned.
 */
public final class ActivityChatBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout, and it is what getRoot returns; the
     * activity would normally pass it to setContentView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull public final ImageButton btnEmoji;

    @NonNull public final ImageButton btnMore;

    @NonNull public final ImageButton btnVoice;

    @NonNull public final Button btnVoiceRecord;

    @NonNull public final EditText etMessage;

    @NonNull public final View keyboardPlaceholder;

    @NonNull public final LinearLayout layoutCamera;

    @NonNull public final LinearLayout layoutEmojiPanel;

    @NonNull public final LinearLayout layoutFile;

    @NonNull public final LinearLayout layoutInputPanel;

    @NonNull public final LinearLayout layoutMorePanel;

    @NonNull public final LinearLayout layoutPhoto;

    @NonNull public final ImageView mChatBackBtn;

    @NonNull public final TextView mChatTitle;

    @NonNull public final FrameLayout mEditLayout;

    @NonNull public final RecyclerView mTagReclerView;

    @NonNull public final RecyclerView rvEmoji;

    @NonNull public final RecyclerView rvMessages;

    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull public final Toolbar toolbar;

    @NonNull public final TextView tvConnectionStatus;

    /**
     * The field has the SDK's own view type, so the layout's element with this id must be that
     * class or a subclass, or the lookup in bind fails with a ClassCastException.
     */
    @NonNull public final VoiceRecordingView voiceRecordingView;

    /**
     * Only bind calls this constructor, passing arguments in the same order as its lookups, so no
     * caller can build a binding from views of its own.
     */
    private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnEmoji, final @NonNull ImageButton btnMore, final @NonNull ImageButton btnVoice, final @NonNull Button btnVoiceRecord, final @NonNull EditText etMessage, final @NonNull View keyboardPlaceholder, final @NonNull LinearLayout layoutCamera, final @NonNull LinearLayout layoutEmojiPanel, final @NonNull LinearLayout layoutFile, final @NonNull LinearLayout layoutInputPanel, final @NonNull LinearLayout layoutMorePanel, final @NonNull LinearLayout layoutPhoto, final @NonNull ImageView mChatBackBtn, final @NonNull TextView mChatTitle, final @NonNull FrameLayout mEditLayout, final @NonNull RecyclerView mTagReclerView, final @NonNull RecyclerView rvEmoji, final @NonNull RecyclerView rvMessages, final @NonNull SwipeRefreshLayout swipeRefreshLayout, final @NonNull Toolbar toolbar, final @NonNull TextView tvConnectionStatus, final @NonNull VoiceRecordingView voiceRecordingView) {
        this.rootView = rootView;
        this.btnEmoji = btnEmoji;
        this.btnMore = btnMore;
        this.btnVoice = btnVoice;
        this.btnVoiceRecord = btnVoiceRecord;
        this.etMessage = etMessage;
        this.keyboardPlaceholder = keyboardPlaceholder;
        this.layoutCamera = layoutCamera;
        this.layoutEmojiPanel = layoutEmojiPanel;
        this.layoutFile = layoutFile;
        this.layoutInputPanel = layoutInputPanel;
        this.layoutMorePanel = layoutMorePanel;
        this.layoutPhoto = layoutPhoto;
        this.mChatBackBtn = mChatBackBtn;
        this.mChatTitle = mChatTitle;
        this.mEditLayout = mEditLayout;
        this.mTagReclerView = mTagReclerView;
        this.rvEmoji = rvEmoji;
        this.rvMessages = rvMessages;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvConnectionStatus = tvConnectionStatus;
        this.voiceRecordingView = voiceRecordingView;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers get
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Has no parent, so the root is neither attached nor given LayoutParams from its parent at
     * inflate time; the caller attaches it later, for example through setContentView.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. With true, LayoutInflater.inflate would
        // return the parent instead of the layout's root, and bind would then search from the
        // wrong view. The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        // When attachToParent is true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, the same lookups and the same missing-view failure
        // apply.
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, for example a root that an activity or
     * fragment inflated itself.
     */
    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id.
        int id;
        // Each break out of this labelled block skips the return and lands on the throw below,
        // with id still holding the id that failed.
        missingId: {
            id = R.id.btnEmoji;
            // findChildViewById looks only among the root's descendants. The generic result is
            // cast to the local variable's type, so an element of another class under this id
            // raises ClassCastException rather than returning null.
            ImageButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
            if (btnEmoji == null) {
                break missingId;
            }

            id = R.id.btnMore;
            ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btnVoice;
            ImageButton btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.btnVoiceRecord;
            Button btnVoiceRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceRecord == null) {
                break missingId;
            }

            id = R.id.etMessage;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.keyboardPlaceholder;
            View keyboardPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPlaceholder == null) {
                break missingId;
            }

            id = R.id.layoutCamera;
            LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
            if (layoutCamera == null) {
                break missingId;
            }

            id = R.id.layoutEmojiPanel;
            LinearLayout layoutEmojiPanel = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmojiPanel == null) {
                break missingId;
            }

            id = R.id.layoutFile;
            LinearLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
            if (layoutFile == null) {
                break missingId;
            }

            id = R.id.layoutInputPanel;
            LinearLayout layoutInputPanel = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputPanel == null) {
                break missingId;
            }

            id = R.id.layoutMorePanel;
            LinearLayout layoutMorePanel = ViewBindings.findChildViewById(rootView, id);
            if (layoutMorePanel == null) {
                break missingId;
            }

            id = R.id.layoutPhoto;
            LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoto == null) {
                break missingId;
            }

            id = R.id.mChatBackBtn;
            ImageView mChatBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (mChatBackBtn == null) {
                break missingId;
            }

            id = R.id.mChatTitle;
            TextView mChatTitle = ViewBindings.findChildViewById(rootView, id);
            if (mChatTitle == null) {
                break missingId;
            }

            id = R.id.mEditLayout;
            FrameLayout mEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (mEditLayout == null) {
                break missingId;
            }

            id = R.id.mTagReclerView;
            RecyclerView mTagReclerView = ViewBindings.findChildViewById(rootView, id);
            if (mTagReclerView == null) {
                break missingId;
            }

            id = R.id.rvEmoji;
            RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
            if (rvEmoji == null) {
                break missingId;
            }

            id = R.id.rvMessages;
            RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
            if (rvMessages == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvConnectionStatus;
            TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectionStatus == null) {
                break missingId;
            }

            // This is the last of the 22 lookups; reaching the return below means none of them
            // came back null.
            id = R.id.voiceRecordingView;
            VoiceRecordingView voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
            if (voiceRecordingView == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // raises ClassCastException here, after all lookups have passed.
            return new ActivityChatBinding((LinearLayout) rootView, btnEmoji, btnMore, btnVoice,
                    btnVoiceRecord, etMessage, keyboardPlaceholder, layoutCamera, layoutEmojiPanel,
                    layoutFile, layoutInputPanel, layoutMorePanel, layoutPhoto, mChatBackBtn,
                    mChatTitle, mEditLayout, mTagReclerView, rvEmoji, rvMessages, swipeRefreshLayout,
                    toolbar, tvConnectionStatus, voiceRecordingView);
        }
        // For example, if the layout lacks tvConnectionStatus, the first 20 lookups pass and id
        // stops at R.id.tvConnectionStatus. getResourceName then gives the full package:type/entry
        // name, such as "com.lansalix.chatsdk:id/tvConnectionStatus", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null returned, so a layout that has lost
        // a required view fails at bind time instead of at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
