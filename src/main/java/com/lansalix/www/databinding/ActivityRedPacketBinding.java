/*
 * Binds the activity_red_packet layout, a LinearLayout root with a header view, a
 * PagerSlidingTabStrip and a ViewPager. bind treats the root view itself as the activityRedPacket
 * field and looks up the other three by id, so activityRedPacket and getRoot return the same
 * object. Both inflate overloads inflate without attachment and then funnel into bind.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.PagerSlidingTabStrip;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is not looked up by id, so it can never be the view named in the
   * missing-view message.
   */
  @NonNull
  public final LinearLayout activityRedPacket;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final PagerSlidingTabStrip mSlidingTab;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRedPacket, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull PagerSlidingTabStrip mSlidingTab, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.activityRedPacket = activityRedPacket;
    this.mHeaderLayout = mHeaderLayout;
    this.mSlidingTab = mSlidingTab;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any id is set; a root that is not a LinearLayout fails here with
      // ClassCastException rather than reaching the message below.
      LinearLayout activityRedPacket = (LinearLayout) rootView;

      // From here each lookup records its id before searching so a break reports the right one;
      // mSlidingTab and mViewPager are searched only if the lookups before them succeeded.
      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mSlidingTab;
      PagerSlidingTabStrip mSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidingTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as activityRedPacket.
      return new ActivityRedPacketBinding((LinearLayout) rootView, activityRedPacket, mHeaderLayout,
          mSlidingTab, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
