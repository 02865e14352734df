/*
 * Binds the customdialog layout: a ScrollView root with three Buttons, two TextViews and four
 * LinearLayout containers. inflate creates the tree and calls bind. bind resolves all nine
 * children by id in the order the fields are declared and stops at the first one absent. Every
 * field is final and set once in the private constructor, so a binding either holds all nine views
 * or is never created.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class CustomdialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * Found under R.id.layout, a view separate from the ScrollView root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * The text view under R.id.message, distinct from the llMessage container looked up just before
   * it.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final Button neutralBtn;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final LinearLayout singleLine;

  @NonNull
  public final TextView title;

  private CustomdialogBinding(@NonNull ScrollView rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull LinearLayout layout, @NonNull LinearLayout llMessage,
      @NonNull TextView message, @NonNull Button neutralBtn, @NonNull LinearLayout secondLine,
      @NonNull LinearLayout singleLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.layout = layout;
    this.llMessage = llMessage;
    this.message = message;
    this.neutralBtn = neutralBtn;
    this.secondLine = secondLine;
    this.singleLine = singleLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root's layout attributes be resolved
    // for parent's type. Attachment, if wanted, is done by addView just after.
    View root = inflater.inflate(R.layout.customdialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomdialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that view's id. For example, if the first
    // five views are found and neutral_btn is not, id is R.id.neutral_btn, and second_line,
    // single_line and title are never searched.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.message;
      // The generic lookup casts to TextView on assignment. A view of an unrelated class with this
      // id throws ClassCastException instead of the missing-view exception.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.neutral_btn;
      Button neutralBtn = ViewBindings.findChildViewById(rootView, id);
      if (neutralBtn == null) {
        break missingId;
      }

      id = R.id.second_line;
      LinearLayout secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.single_line;
      LinearLayout singleLine = ViewBindings.findChildViewById(rootView, id);
      if (singleLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is unchecked, so only a ScrollView root succeeds.
      return new CustomdialogBinding((ScrollView) rootView, cancelBtn, confirmBtn, layout,
          llMessage, message, neutralBtn, secondLine, singleLine, title);
    }
    // The resource name of the failing id, such as one ending in id/title, is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
