/*
 * Binds the activity_card_page layout under a LinearLayoutCompat root: a RadioGroup, three
 * RadioButtons, a header and a FrameLayout. inflate builds the tree, and bind resolves all six
 * views by id, each into its own field, so callers can reach a button without going through the
 * RadioGroup. Every view is required. bind throws on the first missing one rather than return a
 * partial binding.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityCardPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioGroup cardBottomRG;

  /**
   * The three buttons are looked up from rootView, not from cardBottomRG.
   */
  @NonNull
  public final RadioButton cardOrderBtn;

  @NonNull
  public final RadioButton cardPublishBtn;

  @NonNull
  public final RadioButton cardUserBtn;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  /**
   * Bound from the id main_frag_content, whose spelling differs from the field name.
   */
  @NonNull
  public final FrameLayout mainFragContent;

  private ActivityCardPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioGroup cardBottomRG, @NonNull RadioButton cardOrderBtn,
      @NonNull RadioButton cardPublishBtn, @NonNull RadioButton cardUserBtn,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull FrameLayout mainFragContent) {
    this.rootView = rootView;
    this.cardBottomRG = cardBottomRG;
    this.cardOrderBtn = cardOrderBtn;
    this.cardPublishBtn = cardPublishBtn;
    this.cardUserBtn = cardUserBtn;
    this.mHeaderLayout = mHeaderLayout;
    this.mainFragContent = mainFragContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, starting with the RadioGroup and ending with main_frag_content.
    // When the group and a button are both missing, the exception names cardBottomRG.
    missingId: {
      id = R.id.cardBottomRG;
      RadioGroup cardBottomRG = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomRG == null) {
        break missingId;
      }

      id = R.id.cardOrderBtn;
      RadioButton cardOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderBtn == null) {
        break missingId;
      }

      id = R.id.cardPublishBtn;
      RadioButton cardPublishBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardPublishBtn == null) {
        break missingId;
      }

      id = R.id.cardUserBtn;
      RadioButton cardUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardUserBtn == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.main_frag_content;
      FrameLayout mainFragContent = ViewBindings.findChildViewById(rootView, id);
      if (mainFragContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat, even though all
      // six children were found.
      return new ActivityCardPageBinding((LinearLayoutCompat) rootView, cardBottomRG, cardOrderBtn,
          cardPublishBtn, cardUserBtn, mHeaderLayout, mainFragContent);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
