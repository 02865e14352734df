/*
 * Binds red_packet_item: a LinearLayout root holding a ZImageView and three TextViews, each
 * resolved by id into a public final field. inflate builds the tree and forwards it to bind, which
 * may also take a tree inflated elsewhere. A missing child stops binding at once with a
 * NullPointerException naming its id.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class RedPacketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view with id mImageView to be a ZImageView or a subclass; any other class
   * fails the assignment with ClassCastException.
   */
  @NonNull
  public final ZImageView mImageView;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mStatusDesc;

  @NonNull
  public final TextView mTime;

  private RedPacketItemBinding(@NonNull LinearLayout rootView, @NonNull ZImageView mImageView,
      @NonNull TextView mPrice, @NonNull TextView mStatusDesc, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mPrice = mPrice;
    this.mStatusDesc = mStatusDesc;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent's layout params but attached only by the explicit addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.red_packet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // The ids in this layout are camelCase and match the field names exactly, unlike the
      // snake_case ids of the sibling layouts.
      id = R.id.mImageView;
      ZImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mStatusDesc;
      TextView mStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (mStatusDesc == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after all four children have been
      // found.
      return new RedPacketItemBinding((LinearLayout) rootView, mImageView, mPrice, mStatusDesc,
          mTime);
    }
    // For example, a row without mTime produces "Missing required view with ID:
    // com.lansalix.www:id/mTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
