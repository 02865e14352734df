/*
 * Binds the notice layout, whose only required child is a text view used for going back. inflate
 * creates the view tree and passes it to bind, which returns the binding when that child exists
 * and throws, naming its id, when it does not.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoticeBack;

  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoticeBack) {
    this.rootView = rootView;
    this.tvNoticeBack = tvNoticeBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root; when attachToParent is
    // true, a non-null parent is needed for the addView call.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block is used here even though there is only one lookup, so the failure path
      // is the same as in the other bind methods.
      id = R.id.tv_notice_back;
      TextView tvNoticeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type causes a ClassCastException rather
      // than the missing-view exception.
      return new ActivityNoticeBinding((LinearLayout) rootView, tvNoticeBack);
    }
    // Reached only when the back text view is missing; the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
