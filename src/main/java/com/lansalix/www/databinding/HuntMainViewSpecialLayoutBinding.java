/*
 * Binds a LinearLayout section holding a TextView and a MultiGridView. inflate creates the tree
 * from the layout resource and passes the root to bind. bind finds both children by id, first
 * btnMoreSpecial and then gvSpecial, and exposes the root both through getRoot() and as
 * viewSpecial. If either child is absent, a NullPointerException names its id.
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
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

public final class HuntMainViewSpecialLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMoreSpecial;

  @NonNull
  public final MultiGridView gvSpecial;

  /**
   * The root view itself, cast in bind rather than looked up, so it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout viewSpecial;

  private HuntMainViewSpecialLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMoreSpecial, @NonNull MultiGridView gvSpecial,
      @NonNull LinearLayout viewSpecial) {
    this.rootView = rootView;
    this.btnMoreSpecial = btnMoreSpecial;
    this.gvSpecial = gvSpecial;
    this.viewSpecial = viewSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuntMainViewSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuntMainViewSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root comes back; attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.hunt_main_view_special_layout, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuntMainViewSpecialLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnMoreSpecial;
      TextView btnMoreSpecial = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSpecial == null) {
        break missingId;
      }

      id = R.id.gvSpecial;
      MultiGridView gvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (gvSpecial == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout viewSpecial = (LinearLayout) rootView;

      return new HuntMainViewSpecialLayoutBinding((LinearLayout) rootView, btnMoreSpecial,
          gvSpecial, viewSpecial);
    }
    // Only the first absent child in lookup order is named; for example, if both children are
    // missing, the message ends in id/btnMoreSpecial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
