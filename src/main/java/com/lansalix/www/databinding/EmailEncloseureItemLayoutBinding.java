/*
 * Gives typed access to the email_encloseure_item_layout views: a FrameLayout root and a single
 * TextView, mEncloseureTxt. inflate creates the view tree and hands its root to bind, which
 * searches the root's descendants for m_encloseure_txt and either returns the binding or throws
 * when that view is absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class EmailEncloseureItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mEncloseureTxt;

  private EmailEncloseureItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mEncloseureTxt) {
    this.rootView = rootView;
    this.mEncloseureTxt = mEncloseureTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailEncloseureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailEncloseureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; otherwise the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.email_encloseure_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailEncloseureItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block exits only when m_encloseure_txt is absent, so the
    // thrown message always names that ID.
    missingId: {
      id = R.id.m_encloseure_txt;
      TextView mEncloseureTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEncloseureTxt == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's top element is of
      // another type.
      return new EmailEncloseureItemLayoutBinding((FrameLayout) rootView, mEncloseureTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
