/*
 * Wraps a RelativeLayout whose four children (a description text, a logo image and two ZMTextView
 * texts) are found by bind and held as final fields. The one-argument inflate passes no parent.
 * The three-argument inflate inflates the layout and attaches it if asked. Both end in bind, which
 * either returns a fully populated binding or throws.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class GmallDetailZhaoLogoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mLogoDesrTxt;

  @NonNull
  public final ZImageView mLogoIv;

  @NonNull
  public final ZMTextView mLogoStrTxt;

  @NonNull
  public final ZMTextView mLogoTitleTxt;

  private GmallDetailZhaoLogoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mLogoDesrTxt, @NonNull ZImageView mLogoIv, @NonNull ZMTextView mLogoStrTxt,
      @NonNull ZMTextView mLogoTitleTxt) {
    this.rootView = rootView;
    this.mLogoDesrTxt = mLogoDesrTxt;
    this.mLogoIv = mLogoIv;
    this.mLogoStrTxt = mLogoStrTxt;
    this.mLogoTitleTxt = mLogoTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmallDetailZhaoLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container, so a caller
    // that adds it later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmallDetailZhaoLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gmall_detail_zhao_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmallDetailZhaoLogoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one. At a break it therefore
    // holds the first child not found: m_logo_iv if the image is absent, even when the later
    // children exist.
    missingId: {
      id = R.id.m_logo_desr_txt;
      ZTextView mLogoDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLogoDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_logo_iv;
      ZImageView mLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIv == null) {
        break missingId;
      }

      id = R.id.m_logo_str_txt;
      ZMTextView mLogoStrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLogoStrTxt == null) {
        break missingId;
      }

      id = R.id.m_logo_title_txt;
      ZMTextView mLogoTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLogoTitleTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type throws
      // ClassCastException here rather than NullPointerException.
      return new GmallDetailZhaoLogoLayoutBinding((RelativeLayout) rootView, mLogoDesrTxt, mLogoIv,
          mLogoStrTxt, mLogoTitleTxt);
    }
    // Runs only after a break. The resource name turns the numeric id into a readable entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
