/*
 * Binds the account_tab_layout views to typed fields. inflate builds the tree and passes the root
 * to bind, which finds four children by id in the order icon, number, red dot, title, and throws
 * naming the first one missing.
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

public final class AccountTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mTabIconIv;

  @NonNull
  public final TextView mTabNumTxt;

  @NonNull
  public final ImageView mTabRedDotImg;

  @NonNull
  public final TextView mTabTitleTxt;

  private AccountTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mTabIconIv,
      @NonNull TextView mTabNumTxt, @NonNull ImageView mTabRedDotImg,
      @NonNull TextView mTabTitleTxt) {
    this.rootView = rootView;
    this.mTabIconIv = mTabIconIv;
    this.mTabNumTxt = mTabNumTxt;
    this.mTabRedDotImg = mTabRedDotImg;
    this.mTabTitleTxt = mTabTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the root view, not the parent, is returned and
    // bound; adding it to parent happens next.
    View root = inflater.inflate(R.layout.account_tab_layout, parent, false);
    // This case requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives an early exit: any failed lookup breaks out to the error path, and
    // only a run where all four views are found reaches the return.
    missingId: {
      id = R.id.m_tab_icon_iv;
      ImageView mTabIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mTabIconIv == null) {
        break missingId;
      }

      id = R.id.m_tab_num_txt;
      TextView mTabNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTabNumTxt == null) {
        break missingId;
      }

      id = R.id.m_tab_red_dot_img;
      ImageView mTabRedDotImg = ViewBindings.findChildViewById(rootView, id);
      if (mTabRedDotImg == null) {
        break missingId;
      }

      id = R.id.m_tab_title_txt;
      TextView mTabTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTabTitleTxt == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new AccountTabLayoutBinding((RelativeLayout) rootView, mTabIconIv, mTabNumTxt,
          mTabRedDotImg, mTabTitleTxt);
    }
    // Converts the numeric id of the missing view into its resource name so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
