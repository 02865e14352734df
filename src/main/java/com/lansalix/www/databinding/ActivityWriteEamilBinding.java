/*
 * Gives typed access to the views of the activity_write_eamil layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind, and bind can also take a tree that is
 * already inflated. bind looks up ten required children by id in a fixed order and wraps the
 * toolbar child in its own HeadTitleBinding. It then passes everything to the private constructor.
 * All references are final, so an instance keeps the views found at bind time and never queries
 * the tree again.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityWriteEamilBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton mBuyRB;

  /**
   * This is a nested binding, not a plain view: bind creates it from the child with id
   * mHeaderToolbar, and the toolbar's own views are reached through it.
   */
  @NonNull
  public final HeadTitleBinding mHeaderToolbar;

  @NonNull
  public final RadioButton mPXRB;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final EditText mRichEditor;

  @NonNull
  public final RadioGroup mSFRadioGroup;

  @NonNull
  public final RadioButton mSaleRB;

  @NonNull
  public final RadioButton rbtAsk;

  @NonNull
  public final RadioButton rbtFeedback;

  @NonNull
  public final TextView txType;

  private ActivityWriteEamilBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton mBuyRB, @NonNull HeadTitleBinding mHeaderToolbar,
      @NonNull RadioButton mPXRB, @NonNull RadioGroup mRadioGroup, @NonNull EditText mRichEditor,
      @NonNull RadioGroup mSFRadioGroup, @NonNull RadioButton mSaleRB, @NonNull RadioButton rbtAsk,
      @NonNull RadioButton rbtFeedback, @NonNull TextView txType) {
    this.rootView = rootView;
    this.mBuyRB = mBuyRB;
    this.mHeaderToolbar = mHeaderToolbar;
    this.mPXRB = mPXRB;
    this.mRadioGroup = mRadioGroup;
    this.mRichEditor = mRichEditor;
    this.mSFRadioGroup = mSFRadioGroup;
    this.mSaleRB = mSaleRB;
    this.rbtAsk = rbtAsk;
    this.rbtFeedback = rbtFeedback;
    this.txType = txType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteEamilBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    // The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteEamilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. With
    // attachToRoot set to false, the inflater returns the layout's own root and not the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_write_eamil, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteEamilBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is then reported.
    int id;
    missingId: {
      id = R.id.mBuyRB;
      RadioButton mBuyRB = ViewBindings.findChildViewById(rootView, id);
      if (mBuyRB == null) {
        break missingId;
      }

      id = R.id.mHeaderToolbar;
      View mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderToolbar == null) {
        break missingId;
      }
      // This runs only after the child was found. Any exception thrown inside the nested bind
      // leaves this method as is and is not reported under this layout's ids.
      HeadTitleBinding binding_mHeaderToolbar = HeadTitleBinding.bind(mHeaderToolbar);

      id = R.id.mPXRB;
      RadioButton mPXRB = ViewBindings.findChildViewById(rootView, id);
      if (mPXRB == null) {
        break missingId;
      }

      id = R.id.m_radio_group;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.m_rich_editor;
      EditText mRichEditor = ViewBindings.findChildViewById(rootView, id);
      if (mRichEditor == null) {
        break missingId;
      }

      id = R.id.mSFRadioGroup;
      RadioGroup mSFRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mSFRadioGroup == null) {
        break missingId;
      }

      id = R.id.mSaleRB;
      RadioButton mSaleRB = ViewBindings.findChildViewById(rootView, id);
      if (mSaleRB == null) {
        break missingId;
      }

      id = R.id.rbt_ask;
      RadioButton rbtAsk = ViewBindings.findChildViewById(rootView, id);
      if (rbtAsk == null) {
        break missingId;
      }

      id = R.id.rbt_feedback;
      RadioButton rbtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rbtFeedback == null) {
        break missingId;
      }

      id = R.id.tx_type;
      TextView txType = ViewBindings.findChildViewById(rootView, id);
      if (txType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root type fails here with
      // ClassCastException, and only after all ten lookups have succeeded.
      return new ActivityWriteEamilBinding((LinearLayoutCompat) rootView, mBuyRB,
          binding_mHeaderToolbar, mPXRB, mRadioGroup, mRichEditor, mSFRadioGroup, mSaleRB, rbtAsk,
          rbtFeedback, txType);
    }
    // Example: if the first three views exist but m_radio_group does not, id still holds
    // R.id.m_radio_group. The message then names that entry in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
