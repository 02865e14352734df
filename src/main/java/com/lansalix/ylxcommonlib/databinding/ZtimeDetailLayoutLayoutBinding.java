/*
 * Binds the ztime_detail_layout_layout layout to typed fields. inflate builds the tree and passes
 * its root to bind. bind looks up eight required ZMTextView children by id and stores them with
 * the root in an immutable holder. The root must be a LinearLayoutCompat and is exposed both
 * through getRoot() and as mTimeLayout. A missing child is reported as a NullPointerException
 * naming the first id not found.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ZtimeDetailLayoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZMTextView mHmTxt;

  @NonNull
  public final ZMTextView mHourTxt;

  @NonNull
  public final ZMTextView mMinuteTxt;

  @NonNull
  public final ZMTextView mSecondTxt;

  @NonNull
  public final ZMTextView mTimeFirstDotTxt;

  @NonNull
  public final LinearLayoutCompat mTimeLayout;

  @NonNull
  public final ZMTextView mTimeSecondDotTxt;

  @NonNull
  public final ZMTextView mTimeTitleTxt;

  @NonNull
  public final ZMTextView mToDotText;

  private ZtimeDetailLayoutLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZMTextView mHmTxt, @NonNull ZMTextView mHourTxt, @NonNull ZMTextView mMinuteTxt,
      @NonNull ZMTextView mSecondTxt, @NonNull ZMTextView mTimeFirstDotTxt,
      @NonNull LinearLayoutCompat mTimeLayout, @NonNull ZMTextView mTimeSecondDotTxt,
      @NonNull ZMTextView mTimeTitleTxt, @NonNull ZMTextView mToDotText) {
    this.rootView = rootView;
    this.mHmTxt = mHmTxt;
    this.mHourTxt = mHourTxt;
    this.mMinuteTxt = mMinuteTxt;
    this.mSecondTxt = mSecondTxt;
    this.mTimeFirstDotTxt = mTimeFirstDotTxt;
    this.mTimeLayout = mTimeLayout;
    this.mTimeSecondDotTxt = mTimeSecondDotTxt;
    this.mTimeTitleTxt = mTimeTitleTxt;
    this.mToDotText = mToDotText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZtimeDetailLayoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZtimeDetailLayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the view handed to bind is always the layout
    // root and never the parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.ztime_detail_layout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZtimeDetailLayoutLayoutBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so when a break leaves the block it still names the
    // child that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If m_hm_txt is found but m_hour_txt
      // is not, id equals R.id.m_hour_txt and the message names that resource, even when later
      // children are also missing.
      id = R.id.m_hm_txt;
      // findChildViewById is generic, so the result is cast to ZMTextView on assignment. A view
      // with this id but another class raises ClassCastException rather than the missing-view
      // error.
      ZMTextView mHmTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHmTxt == null) {
        break missingId;
      }

      id = R.id.m_hour_txt;
      ZMTextView mHourTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHourTxt == null) {
        break missingId;
      }

      id = R.id.m_minute_txt;
      ZMTextView mMinuteTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMinuteTxt == null) {
        break missingId;
      }

      id = R.id.m_second_txt;
      ZMTextView mSecondTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSecondTxt == null) {
        break missingId;
      }

      id = R.id.mTimeFirstDotTxt;
      ZMTextView mTimeFirstDotTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeFirstDotTxt == null) {
        break missingId;
      }

      // mTimeLayout needs no lookup because it is the root itself, so it can never be missing; the
      // cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat mTimeLayout = (LinearLayoutCompat) rootView;

      id = R.id.mTimeSecondDotTxt;
      ZMTextView mTimeSecondDotTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeSecondDotTxt == null) {
        break missingId;
      }

      id = R.id.mTimeTitleTxt;
      ZMTextView mTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_to_dot_text;
      ZMTextView mToDotText = ViewBindings.findChildViewById(rootView, id);
      if (mToDotText == null) {
        break missingId;
      }

      return new ZtimeDetailLayoutLayoutBinding((LinearLayoutCompat) rootView, mHmTxt, mHourTxt,
          mMinuteTxt, mSecondTxt, mTimeFirstDotTxt, mTimeLayout, mTimeSecondDotTxt, mTimeTitleTxt,
          mToDotText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
