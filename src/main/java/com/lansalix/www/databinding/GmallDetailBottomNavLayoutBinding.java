/*
 * Binds a horizontal bottom bar on a product detail screen with customer service, attention,
 * shopping-cart and add-to-cart controls, a cart count text and an immediate-purchase button. The
 * root is a LinearLayout, so bind casts to that type. bind looks up the six children in order and
 * builds the immutable holder only when all are present; the inflate overloads create the tree and
 * then call bind.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class GmallDetailBottomNavLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns it without a cast; bind's cast enforces that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView addCartBtn;

  @NonNull
  public final TextView addCartNumTxt;

  @NonNull
  public final TextView attentionImgBtn;

  @NonNull
  public final TextView customServiceBtn;

  @NonNull
  public final ZMTextView immediatelyBtn;

  /**
   * Cart entry is a FrameLayout container rather than a text view, so the count text can sit
   * inside it.
   */
  @NonNull
  public final FrameLayout shoppingCartBtn;

  private GmallDetailBottomNavLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView addCartBtn, @NonNull TextView addCartNumTxt,
      @NonNull TextView attentionImgBtn, @NonNull TextView customServiceBtn,
      @NonNull ZMTextView immediatelyBtn, @NonNull FrameLayout shoppingCartBtn) {
    this.rootView = rootView;
    this.addCartBtn = addCartBtn;
    this.addCartNumTxt = addCartNumTxt;
    this.attentionImgBtn = attentionImgBtn;
    this.customServiceBtn = customServiceBtn;
    this.immediatelyBtn = immediatelyBtn;
    this.shoppingCartBtn = shoppingCartBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmallDetailBottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmallDetailBottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only shapes the layout params; the explicit addView below
    // attaches when asked and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.gmall_detail_bottom_nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmallDetailBottomNavLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a null result leaves the failing id in place for
    // the message built after this block.
    missingId: {
      id = R.id.add_cart_btn;
      ZMTextView addCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCartBtn == null) {
        break missingId;
      }

      id = R.id.add_cart_num_txt;
      // Several children are plain TextView while others are ZMTextView; each lookup casts to its
      // variable's type, so a view of another class under an id throws ClassCastException rather
      // than the missing-view error.
      TextView addCartNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (addCartNumTxt == null) {
        break missingId;
      }

      id = R.id.attention_img_btn;
      TextView attentionImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (attentionImgBtn == null) {
        break missingId;
      }

      id = R.id.custom_service_btn;
      TextView customServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (customServiceBtn == null) {
        break missingId;
      }

      id = R.id.immediately_btn;
      ZMTextView immediatelyBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyBtn == null) {
        break missingId;
      }

      id = R.id.shopping_cart_btn;
      FrameLayout shoppingCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartBtn == null) {
        break missingId;
      }

      return new GmallDetailBottomNavLayoutBinding((LinearLayout) rootView, addCartBtn,
          addCartNumTxt, attentionImgBtn, customServiceBtn, immediatelyBtn, shoppingCartBtn);
    }
    // For example, with add_cart_num_txt absent, the message names that id and the add_cart_btn
    // found before it is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
