/*
 * Binds popup_nickname_list, a LinearLayout root containing one ListView exposed as lvNickname.
 * Inflation and binding are split so an already inflated root can be passed straight to bind,
 * which requires lv_nickname to exist before any instance is created.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class PopupNicknameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvNickname;

  private PopupNicknameListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvNickname) {
    this.rootView = rootView;
    this.lvNickname = lvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNicknameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNicknameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; the following branch is the only place it is added to parent.
    View root = inflater.inflate(R.layout.popup_nickname_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNicknameListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lv_nickname;
      ListView lvNickname = ViewBindings.findChildViewById(rootView, id);
      if (lvNickname == null) {
        break missingId;
      }

      // The binding stores the root and list view as final fields, so they stay fixed for the life
      // of this instance.
      return new PopupNicknameListBinding((LinearLayout) rootView, lvNickname);
    }
    // Resolves lv_nickname's numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
