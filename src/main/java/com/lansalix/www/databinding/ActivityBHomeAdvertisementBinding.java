/*
 * Gives typed access to the views of the activity_b_home_advertisement layout, using the same
 * inflate-then-bind path as the other bindings. bind looks up three children by id and throws,
 * naming the first id that is missing. The root view also serves as the mBigGG field, so mBigGG
 * and getRoot return the same FrameLayout.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class ActivityBHomeAdvertisementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mBackTime;

  /**
   * The same object as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout mBigGG;

  @NonNull
  public final ZImageView mBigImage;

  @NonNull
  public final TextView mOkBtn;

  private ActivityBHomeAdvertisementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mBackTime, @NonNull FrameLayout mBigGG, @NonNull ZImageView mBigImage,
      @NonNull TextView mOkBtn) {
    this.rootView = rootView;
    this.mBackTime = mBackTime;
    this.mBigGG = mBigGG;
    this.mBigImage = mBigImage;
    this.mOkBtn = mOkBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the inflater returns the inflated root, and attaches it
    // afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_b_home_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBHomeAdvertisementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves the block with id still set to that id, and the
    // exception below names it.
    missingId: {
      id = R.id.mBackTime;
      TextView mBackTime = ViewBindings.findChildViewById(rootView, id);
      if (mBackTime == null) {
        break missingId;
      }

      // No lookup takes place here, so this step cannot break out of the block and id keeps the
      // previous value. It fails only with ClassCastException if the root is not a FrameLayout.
      FrameLayout mBigGG = (FrameLayout) rootView;

      id = R.id.mBigImage;
      ZImageView mBigImage = ViewBindings.findChildViewById(rootView, id);
      if (mBigImage == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      TextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and mBigGG hold the
      // same reference.
      return new ActivityBHomeAdvertisementBinding((FrameLayout) rootView, mBackTime, mBigGG,
          mBigImage, mOkBtn);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
