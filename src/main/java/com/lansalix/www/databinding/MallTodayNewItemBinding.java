/*
 * Wraps the mall_today_new_item layout, a RelativeLayout root with two divider views, a name text
 * and an image view. inflate builds the tree and passes its root to bind. bind looks up the four
 * children in a fixed order and throws, naming the first one missing. The root itself also fills
 * the rlLayoutBtn field.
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

public final class MallTodayNewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mFistViewLine;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final RelativeLayout rlLayoutBtn;

  @NonNull
  public final ImageView simpleView;

  /**
   * Private and reached only from bind. There, rootView and rlLayoutBtn are passed the same
   * object, so getRoot() and rlLayoutBtn always refer to one view.
   */
  private MallTodayNewItemBinding(@NonNull RelativeLayout rootView, @NonNull View mFistViewLine,
      @NonNull View mViewLine, @NonNull TextView nameTxt,
      @NonNull RelativeLayout rlLayoutBtn, @NonNull ImageView simpleView) {
    this.rootView = rootView;
    this.mFistViewLine = mFistViewLine;
    this.mViewLine = mViewLine;
    this.nameTxt = nameTxt;
    this.rlLayoutBtn = rlLayoutBtn;
    this.simpleView = simpleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallTodayNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallTodayNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_today_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallTodayNewItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      // Both line views are typed as plain View, so any view class with this id is accepted. id
      // keeps the current child's id so the exception can name it.
      id = R.id.mFistViewLine;
      View mFistViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mFistViewLine == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // rlLayoutBtn is not looked up as a child: the root itself plays that role, so it is taken
      // by casting rootView. This step cannot fail on a missing view, so id is not changed here.
      RelativeLayout rlLayoutBtn = (RelativeLayout) rootView;

      id = R.id.simple_view;
      ImageView simpleView = ViewBindings.findChildViewById(rootView, id);
      if (simpleView == null) {
        break missingId;
      }

      // The same cast appears again for the root field. Both casts need the layout's root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new MallTodayNewItemBinding((RelativeLayout) rootView, mFistViewLine, mViewLine,
          nameTxt, rlLayoutBtn, simpleView);
    }
    // Reached only through a break, with id set to whichever of mFistViewLine, mViewLine, name_txt
    // or simple_view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
