/*
 * Binds the no_red_packet_page layout, whose only bound view is its LinearLayout root, exposed
 * both through getRoot and as mNoRedPacket. bind looks up no children, so it cannot fail for a
 * missing id. It fails only on a null root or on a root of another type.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;

public final class NoRedPacketPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mNoRedPacket;

  private NoRedPacketPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mNoRedPacket) {
    this.rootView = rootView;
    this.mNoRedPacket = mNoRedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRedPacketPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRedPacketPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_red_packet_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRedPacketPageBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass the cast below and
    // produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout mNoRedPacket = (LinearLayout) rootView;

    return new NoRedPacketPageBinding((LinearLayout) rootView, mNoRedPacket);
  }
}
