/*
 * Binds the RelativeLayout row of bmessage_center_adapter_item_layout to four required children:
 * an image, a bottom divider View, and two text views. inflate creates the tree and defers to
 * bind. bind finds each child by ID in field order and either returns a full instance or throws,
 * naming the first missing ID.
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

public final class BmessageCenterAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView mImgIv;

  /**
   * Plain View type, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View mItemBottomLineView;

  @NonNull
  public final ZTextView mShowTimeTxt;

  @NonNull
  public final ZTextView mTitleTxt;

  private BmessageCenterAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mImgIv, @NonNull View mItemBottomLineView,
      @NonNull ZTextView mShowTimeTxt, @NonNull ZTextView mTitleTxt) {
    this.rootView = rootView;
    this.mImgIv = mImgIv;
    this.mItemBottomLineView = mItemBottomLineView;
    this.mShowTimeTxt = mShowTimeTxt;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmessageCenterAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmessageCenterAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself. The optional attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bmessage_center_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmessageCenterAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks past the return, leaving id set to the absent view's ID.
    missingId: {
      id = R.id.m_img_iv;
      ZImageView mImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mImgIv == null) {
        break missingId;
      }

      id = R.id.m_item_bottom_line_view;
      View mItemBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mItemBottomLineView == null) {
        break missingId;
      }

      id = R.id.m_show_time_txt;
      ZTextView mShowTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mShowTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_title_txt;
      ZTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's top element is another
      // type, even though all four children were found.
      return new BmessageCenterAdapterItemLayoutBinding((RelativeLayout) rootView, mImgIv,
          mItemBottomLineView, mShowTimeTxt, mTitleTxt);
    }
    // With m_show_time_txt missing, for example, the thrown message carries its package-qualified
    // resource name, and m_title_txt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
