/*
 * Binds search_news_layout, a RelativeLayout item with one ImageView and two TextViews, resolving
 * each once into a public final field. inflate builds the tree from the layout and hands it to
 * bind, which also accepts a tree inflated by the caller. A missing child ends binding with a
 * NullPointerException naming that child's id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class SearchNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgIv;

  @NonNull
  public final TextView mNewsTitleTxt;

  @NonNull
  public final TextView mTimeTxt;

  private SearchNewsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mImgIv,
      @NonNull TextView mNewsTitleTxt, @NonNull TextView mTimeTxt) {
    this.rootView = rootView;
    this.mImgIv = mImgIv;
    this.mNewsTitleTxt = mNewsTitleTxt;
    this.mTimeTxt = mTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the view joins it through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNewsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // Lookups go m_img_iv, then m_news_title_txt, then m_time_txt; a view found under an id but of
    // the wrong class throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.m_img_iv;
      ImageView mImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mImgIv == null) {
        break missingId;
      }

      id = R.id.m_news_title_txt;
      TextView mNewsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNewsTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_time_txt;
      TextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so this cast fails only after all three children
      // were found.
      return new SearchNewsLayoutBinding((RelativeLayout) rootView, mImgIv, mNewsTitleTxt,
          mTimeTxt);
    }
    // For example, a layout lacking m_time_txt reports "Missing required view with ID:
    // com.lansalix.www:id/m_time_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
