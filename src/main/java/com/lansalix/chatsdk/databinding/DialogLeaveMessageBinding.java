/*
 * Binds the leave-message dialog layout to typed references for its cancel and send buttons, the
 * message input and the word-count text under a LinearLayout root. inflate inflates
 * R.layout.dialog_leave_message, can add it to a parent, and passes the root to bind. bind finds
 * the four views in order and throws naming the first missing id, so an instance never holds a
 * null view.
 */
package com.lansalix.chatsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.chatsdk.R;

public final class DialogLeaveMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull public final Button btnCancel;

    @NonNull public final Button btnSend;

    /**
     * This field belongs to this dialog's layout only and is a separate object from any field of
     * the same name in other bindings.
     */
    @NonNull public final EditText etMessage;

    @NonNull public final TextView tvWordCount;

    /**
     * Private, so a binding exists only once bind has found all four views.
     */
    private DialogLeaveMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, final @NonNull Button btnSend, final @NonNull EditText etMessage, final @NonNull TextView tvWordCount) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.etMessage = etMessage;
        this.tvWordCount = tvWordCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that inflate returns the dialog's root; when attachToParent is true, the
        // parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_leave_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLeaveMessageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id.
        int id;
        // Lookups run btnCancel, btnSend, etMessage, tvWordCount; the first null skips the return
        // and reaches the throw.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.etMessage;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.tvWordCount;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            // The dialog layout's root must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new DialogLeaveMessageBinding((LinearLayout) rootView, btnCancel, btnSend,
                    etMessage, tvWordCount);
        }
        // If only tvWordCount is missing, three lookups pass and id ends as R.id.tvWordCount,
        // whose full resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
