/*
 * Holds typed references to the views of the mall_details_bottom_btn layout, whose root is a
 * FrameLayout. The two inflate overloads inflate that layout, optionally add it to a parent, and
 * pass it to bind. bind looks up the eight required children in a fixed order and builds the
 * object only when all are present; otherwise it throws, naming the first missing id. Two children
 * are returned as ZMTextView rather than plain TextView.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class MallDetailsBottomBtnBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ZMTextView addCartBtn;
    @NonNull
    public final TextView addCartNumTxt;
    @NonNull
    public final FrameLayout attentionBtn;
    @NonNull
    public final TextView attentionImgBtn;
    @NonNull
    public final FrameLayout customServiceBtn;
    @NonNull
    public final TextView customServiceTxt;
    @NonNull
    public final ZMTextView immediatelyBtn;
    @NonNull
    public final FrameLayout shoppingCartBtn;

    /**
     * Reached only from bind once all eight children are found, so none of the final fields can be
     * null.
     */
    private MallDetailsBottomBtnBinding(@NonNull FrameLayout rootView, @NonNull ZMTextView addCartBtn,
            @NonNull TextView addCartNumTxt, @NonNull FrameLayout attentionBtn,
            @NonNull TextView attentionImgBtn, @NonNull FrameLayout customServiceBtn,
            @NonNull TextView customServiceTxt, @NonNull ZMTextView immediatelyBtn,
            @NonNull FrameLayout shoppingCartBtn) {
        this.rootView = rootView;
        this.addCartBtn = addCartBtn;
        this.addCartNumTxt = addCartNumTxt;
        this.attentionBtn = attentionBtn;
        this.attentionImgBtn = attentionImgBtn;
        this.customServiceBtn = customServiceBtn;
        this.customServiceTxt = customServiceTxt;
        this.immediatelyBtn = immediatelyBtn;
        this.shoppingCartBtn = shoppingCartBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallDetailsBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallDetailsBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view stays the layout's FrameLayout root, which
        // bind later casts. Attaching inside inflate would return the parent instead.
        View root = inflater.inflate(R.layout.mall_details_bottom_btn, parent, false);
        // A true attachToParent with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallDetailsBottomBtnBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its id.
        int id;
        // Example: if custom_service_btn is missing, the lookups from add_cart_btn through
        // attention_img_btn succeed and id equals R.id.custom_service_btn at the break. The
        // message names that id, and custom_service_txt and the later ids are never looked up.
        missingId: {
            id = R.id.add_cart_btn;
            // findChildViewById returns null for an absent id, and the check turns that into the
            // break. A view of a different class under that id would instead fail this assignment
            // with a ClassCastException.
            ZMTextView addCartBtn = ViewBindings.findChildViewById(rootView, id);
            if (addCartBtn == null) {
                break missingId;
            }

            id = R.id.add_cart_num_txt;
            TextView addCartNumTxt = ViewBindings.findChildViewById(rootView, id);
            if (addCartNumTxt == null) {
                break missingId;
            }

            id = R.id.attention_btn;
            FrameLayout attentionBtn = ViewBindings.findChildViewById(rootView, id);
            if (attentionBtn == null) {
                break missingId;
            }

            id = R.id.attention_img_btn;
            TextView attentionImgBtn = ViewBindings.findChildViewById(rootView, id);
            if (attentionImgBtn == null) {
                break missingId;
            }

            id = R.id.custom_service_btn;
            FrameLayout customServiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (customServiceBtn == null) {
                break missingId;
            }

            id = R.id.custom_service_txt;
            TextView customServiceTxt = ViewBindings.findChildViewById(rootView, id);
            if (customServiceTxt == null) {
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

            // The root itself is cast to FrameLayout, which holds only when the layout's top
            // element is one.
            return new MallDetailsBottomBtnBinding((FrameLayout) rootView, addCartBtn,
                    addCartNumTxt, attentionBtn, attentionImgBtn, customServiceBtn, customServiceTxt,
                    immediatelyBtn, shoppingCartBtn);
        }
        // The resource name, in package:id/entry form, tells which layout id is missing, for
        // example one ending in id/shopping_cart_btn when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
