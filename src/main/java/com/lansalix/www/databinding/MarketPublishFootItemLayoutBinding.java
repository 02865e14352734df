/*
 * Binds market_publish_foot_item_layout, exposing its LinearLayoutCompat root and the single
 * ZTextView mLimitDesrTxt. inflate creates the view and delegates to bind, which looks up the text
 * view by id and throws NullPointerException naming that id if it is absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class MarketPublishFootItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZTextView mLimitDesrTxt;

  private MarketPublishFootItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZTextView mLimitDesrTxt) {
    this.rootView = rootView;
    this.mLimitDesrTxt = mLimitDesrTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPublishFootItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPublishFootItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView rather than by the inflater, so a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.market_publish_foot_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPublishFootItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLimitDesrTxt;
      ZTextView mLimitDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLimitDesrTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException here.
      return new MarketPublishFootItemLayoutBinding((LinearLayoutCompat) rootView, mLimitDesrTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
