/*
 * Binds the activity_about_our layout to typed fields: a toolbar, four text views and a ZWebView
 * under a LinearLayout root. inflate creates the tree and calls bind, which looks up six children
 * by id and throws a NullPointerException naming the first id it cannot find.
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

import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZWebView;

public final class ActivityAboutOurBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbar mHeadLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ZWebView wvAbout;

  private ActivityAboutOurBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolbar mHeadLayout, @NonNull TextView tvBack, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion, @NonNull ZWebView wvAbout) {
    this.rootView = rootView;
    this.mHeadLayout = mHeadLayout;
    this.tvBack = tvBack;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.wvAbout = wvAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutOurBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the returned root is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutOurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_our, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutOurBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are absent: mHeadLayout is checked
    // first and wv_about last.
    missingId: {
      id = R.id.mHeadLayout;
      // findChildViewById is generic, so the found view is cast to MyToolbar on assignment; a view
      // of another type under this id throws ClassCastException.
      MyToolbar mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.wv_about;
      ZWebView wvAbout = ViewBindings.findChildViewById(rootView, id);
      if (wvAbout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for this cast
      // to hold.
      return new ActivityAboutOurBinding((LinearLayout) rootView, mHeadLayout, tvBack, tvName,
          tvTitle, tvVersion, wvAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the id's resource name rather than
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
