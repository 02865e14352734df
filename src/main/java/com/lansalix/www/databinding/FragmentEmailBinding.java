/*
 * Holds the inflated email layout, whose root is a FrameLayout, with direct references to eight
 * descendant views: the bottom action bar and its buttons, the list and its refresh container.
 * Both inflate paths end in bind, which looks up each view in a fixed order and constructs the
 * holder only if all are present. If any is absent, it throws a NullPointerException naming the
 * first missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZRecyclerView;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout;

public final class FragmentEmailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final ImageView mBottomBgIv;

  @NonNull
  public final CheckedTextView mCheckedAllBtn;

  @NonNull
  public final TextView mDeleteTxt;

  @NonNull
  public final LinearLayout mReadedBtn;

  @NonNull
  public final ZRecyclerView mRecyclerView;

  @NonNull
  public final ZSmartRefreshLayout mRefreshLayout;

  /**
   * Called only from bind once every view is known to be non-null, so each public field is final
   * and non-null for the holder's lifetime.
   */
  private FragmentEmailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llDelete,
      @NonNull ImageView mBottomBgIv, @NonNull CheckedTextView mCheckedAllBtn,
      @NonNull TextView mDeleteTxt, @NonNull LinearLayout mReadedBtn,
      @NonNull ZRecyclerView mRecyclerView, @NonNull ZSmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.llBottomLayout = llBottomLayout;
    this.llDelete = llDelete;
    this.mBottomBgIv = mBottomBgIv;
    this.mCheckedAllBtn = mCheckedAllBtn;
    this.mDeleteTxt = mDeleteTxt;
    this.mReadedBtn = mReadedBtn;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not created for any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attachToParent false makes it return the root view
    // that bind expects; attaching follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    // When this is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so that on a break the error reports exactly that
    // view. For example, a missing m_delete_txt stops the block with id equal to
    // R.id.m_delete_txt.
    int id;
    missingId: {
      id = R.id.ll_bottom_layout;
      // Lookup covers descendants of rootView only and yields null when the id is absent.
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.m_bottom_bg_iv;
      ImageView mBottomBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBgIv == null) {
        break missingId;
      }

      id = R.id.m_checked_all_btn;
      CheckedTextView mCheckedAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedAllBtn == null) {
        break missingId;
      }

      id = R.id.m_delete_txt;
      TextView mDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteTxt == null) {
        break missingId;
      }

      id = R.id.m_readed_btn;
      LinearLayout mReadedBtn = ViewBindings.findChildViewById(rootView, id);
      if (mReadedBtn == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      ZRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      ZSmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentEmailBinding((FrameLayout) rootView, llBottomLayout, llDelete, mBottomBgIv,
          mCheckedAllBtn, mDeleteTxt, mReadedBtn, mRecyclerView, mRefreshLayout);
    }
    // Converts the id into its full resource name for the message, instead of reporting a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
