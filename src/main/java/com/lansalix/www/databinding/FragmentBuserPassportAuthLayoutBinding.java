/*
 * Inflates the fragment_buser_passport_auth_layout layout, rooted in a LinearLayout, and binds six
 * of its children: a RecyclerView, two ZEditeView fields, a ZTextView and two TextViews. bind
 * looks each one up by ID in declaration order and passes all six, with the cast root, to the
 * private constructor. The first absent view stops binding with a NullPointerException that names
 * its ID.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class FragmentBuserPassportAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs: camelCase IDs such as listView keep their spelling, while
   * mixed ones such as txt_cardId become txtCardId.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ZTextView mPhontDesrTxt;

  @NonNull
  public final TextView nameTitleTxt;

  @NonNull
  public final ZEditeView txtCardId;

  @NonNull
  public final ZEditeView txtName;

  @NonNull
  public final TextView zjTypeTitleTxt;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private FragmentBuserPassportAuthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull ZTextView mPhontDesrTxt,
      @NonNull TextView nameTitleTxt, @NonNull ZEditeView txtCardId, @NonNull ZEditeView txtName,
      @NonNull TextView zjTypeTitleTxt) {
    this.rootView = rootView;
    this.listView = listView;
    this.mPhontDesrTxt = mPhontDesrTxt;
    this.nameTitleTxt = nameTitleTxt;
    this.txtCardId = txtCardId;
    this.txtName = txtName;
    this.zjTypeTitleTxt = zjTypeTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuserPassportAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuserPassportAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // without adding the view; attachToParent true then adds it by hand, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.fragment_buser_passport_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuserPassportAuthLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID the exception reports when more than one view is absent:
      // listView is checked first and zjTypeTitleTxt last.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mPhontDesrTxt;
      ZTextView mPhontDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPhontDesrTxt == null) {
        break missingId;
      }

      id = R.id.nameTitleTxt;
      TextView nameTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTxt == null) {
        break missingId;
      }

      id = R.id.txt_cardId;
      ZEditeView txtCardId = ViewBindings.findChildViewById(rootView, id);
      if (txtCardId == null) {
        break missingId;
      }

      id = R.id.txt_name;
      ZEditeView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.zjTypeTitleTxt;
      TextView zjTypeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (zjTypeTitleTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentBuserPassportAuthLayoutBinding((LinearLayout) rootView, listView,
          mPhontDesrTxt, nameTitleTxt, txtCardId, txtName, zjTypeTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
