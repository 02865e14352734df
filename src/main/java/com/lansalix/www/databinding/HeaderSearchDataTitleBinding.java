/*
 * Inflates or binds the header_search_data_title view tree. The RelativeLayout root doubles as
 * btnSearchBar, and five children are found by ID: three ImageViews, an EditText and a CheckBox.
 * inflate always inflates detached, attaches by hand if asked, then delegates to bind. bind checks
 * the IDs in a fixed order and throws on the first one absent, and the fields are set only by the
 * private constructor.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class HeaderSearchDataTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, taken by casting the root in bind rather than by an ID search.
   */
  @NonNull
  public final RelativeLayout btnSearchBar;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final ImageView mClearBtn;

  @NonNull
  public final ImageView mListClearBtn;

  @NonNull
  public final EditText mSearchEt;

  @NonNull
  public final CheckBox updateListStyleBtn;

  private HeaderSearchDataTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSearchBar, @NonNull ImageView mBackBtn,
      @NonNull ImageView mClearBtn, @NonNull ImageView mListClearBtn, @NonNull EditText mSearchEt,
      @NonNull CheckBox updateListStyleBtn) {
    this.rootView = rootView;
    this.btnSearchBar = btnSearchBar;
    this.mBackBtn = mBackBtn;
    this.mClearBtn = mClearBtn;
    this.mListClearBtn = mListClearBtn;
    this.mSearchEt = mSearchEt;
    this.updateListStyleBtn = updateListStyleBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.header_search_data_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchDataTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which names it in the error.
    int id;
    missingId: {
      // Casting before the searches means a root that is not a RelativeLayout fails with
      // ClassCastException before any ID is checked.
      RelativeLayout btnSearchBar = (RelativeLayout) rootView;

      id = R.id.m_back_btn;
      // Searches the root's descendants. A null result jumps past the return with id still set to
      // m_back_btn.
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.m_clear_btn;
      ImageView mClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearBtn == null) {
        break missingId;
      }

      id = R.id.m_list_clear_btn;
      ImageView mListClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mListClearBtn == null) {
        break missingId;
      }

      id = R.id.m_search_et;
      EditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      // Last check. If m_search_et and update_list_style_btn are both missing, the error names
      // m_search_et, which is checked first.
      id = R.id.update_list_style_btn;
      CheckBox updateListStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateListStyleBtn == null) {
        break missingId;
      }

      return new HeaderSearchDataTitleBinding((RelativeLayout) rootView, btnSearchBar, mBackBtn,
          mClearBtn, mListClearBtn, mSearchEt, updateListStyleBtn);
    }
    // getResourceName turns the saved integer ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
