/*
 * Holds typed references to the views of the mall_details_buy_menu layout. That layout is rooted
 * in a RelativeLayout and holds a quantity EditText, two ZPriceLayout views and several text and
 * image views. Either inflate overload leads into bind, which looks up each required child, keeps
 * the root itself as one more field, and constructs the object only when nothing is missing. The
 * mBuyLayout field is not searched for like the others: it is the root cast to RelativeLayout, so
 * mBuyLayout and getRoot() return the same object.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

/**
 * Exposes seventeen public fields. Sixteen come from id lookups below the root, and one,
 * mBuyLayout, is the root.
 */
public final class MallDetailsBuyMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView dialogAddBtn;
    @NonNull
    public final TextView dialogBuyBtn;
    @NonNull
    public final EditText dialogBuyNumTxt;
    @NonNull
    public final ImageView dialogCollectionImg;
    @NonNull
    public final ImageView dialogImgClose;
    @NonNull
    public final TextView dialogMinusBtn;
    @NonNull
    public final TextView dialogNameTxt;
    @NonNull
    public final TextView dialogNumTxt;
    @NonNull
    public final ZPriceLayout dialogPriceTxt;
    @NonNull
    public final TextView dialogSurplusTxt;
    /**
     * Typed as plain View, so bind accepts any view class under dialog_view_line and callers get
     * only View methods on it.
     */
    @NonNull
    public final View dialogViewLine;
    @NonNull
    public final LinearLayout llNum;
    /**
     * findChildViewById looks only among rootView's descendants, so bind takes this root directly
     * instead of searching for it.
     */
    @NonNull
    public final RelativeLayout mBuyLayout;
    @NonNull
    public final FrameLayout mFrmeLayout;
    @NonNull
    public final RelativeLayout mRelativeLayout;
    @NonNull
    public final ZPriceLayout mTotalPriceTxt;
    @NonNull
    public final TextView mTotalTxt;

    /**
     * Called only from bind, with the root passed twice, as rootView and as mBuyLayout.
     */
    private MallDetailsBuyMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogAddBtn,
            @NonNull TextView dialogBuyBtn, @NonNull EditText dialogBuyNumTxt,
            @NonNull ImageView dialogCollectionImg, @NonNull ImageView dialogImgClose,
            @NonNull TextView dialogMinusBtn, @NonNull TextView dialogNameTxt,
            @NonNull TextView dialogNumTxt, @NonNull ZPriceLayout dialogPriceTxt,
            @NonNull TextView dialogSurplusTxt, @NonNull View dialogViewLine,
            @NonNull LinearLayout llNum, @NonNull RelativeLayout mBuyLayout,
            @NonNull FrameLayout mFrmeLayout, @NonNull RelativeLayout mRelativeLayout,
            @NonNull ZPriceLayout mTotalPriceTxt, @NonNull TextView mTotalTxt) {
        this.rootView = rootView;
        this.dialogAddBtn = dialogAddBtn;
        this.dialogBuyBtn = dialogBuyBtn;
        this.dialogBuyNumTxt = dialogBuyNumTxt;
        this.dialogCollectionImg = dialogCollectionImg;
        this.dialogImgClose = dialogImgClose;
        this.dialogMinusBtn = dialogMinusBtn;
        this.dialogNameTxt = dialogNameTxt;
        this.dialogNumTxt = dialogNumTxt;
        this.dialogPriceTxt = dialogPriceTxt;
        this.dialogSurplusTxt = dialogSurplusTxt;
        this.dialogViewLine = dialogViewLine;
        this.llNum = llNum;
        this.mBuyLayout = mBuyLayout;
        this.mFrmeLayout = mFrmeLayout;
        this.mRelativeLayout = mRelativeLayout;
        this.mTotalPriceTxt = mTotalPriceTxt;
        this.mTotalTxt = mTotalTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallDetailsBuyMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place getRoot() in a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallDetailsBuyMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the RelativeLayout root that bind
        // casts, not the parent.
        View root = inflater.inflate(R.layout.mall_details_buy_menu, parent, false);
        // Attaching with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static MallDetailsBuyMenuBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its id.
        int id;
        // Example: if the view under dialog_buy_num_txt is absent, id is R.id.dialog_buy_num_txt
        // when the break runs. dialog_collection_img and every later id are then not checked, and
        // the message names dialog_buy_num_txt.
        missingId: {
            id = R.id.dialog_add_btn;
            TextView dialogAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogAddBtn == null) {
                break missingId;
            }

            id = R.id.dialog_buy_btn;
            TextView dialogBuyBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogBuyBtn == null) {
                break missingId;
            }

            id = R.id.dialog_buy_num_txt;
            // The EditText local needs the found view to be an EditText. Another class under this
            // id fails the assignment with a ClassCastException rather than taking the missing-id
            // exit.
            EditText dialogBuyNumTxt = ViewBindings.findChildViewById(rootView, id);
            if (dialogBuyNumTxt == null) {
                break missingId;
            }

            id = R.id.dialog_collection_img;
            ImageView dialogCollectionImg = ViewBindings.findChildViewById(rootView, id);
            if (dialogCollectionImg == null) {
                break missingId;
            }

            id = R.id.dialog_img_close;
            ImageView dialogImgClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogImgClose == null) {
                break missingId;
            }

            id = R.id.dialog_minus_btn;
            TextView dialogMinusBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogMinusBtn == null) {
                break missingId;
            }

            id = R.id.dialog_name_txt;
            TextView dialogNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (dialogNameTxt == null) {
                break missingId;
            }

            id = R.id.dialog_num_txt;
            TextView dialogNumTxt = ViewBindings.findChildViewById(rootView, id);
            if (dialogNumTxt == null) {
                break missingId;
            }

            id = R.id.dialog_price_txt;
            ZPriceLayout dialogPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (dialogPriceTxt == null) {
                break missingId;
            }

            id = R.id.dialog_surplus_txt;
            TextView dialogSurplusTxt = ViewBindings.findChildViewById(rootView, id);
            if (dialogSurplusTxt == null) {
                break missingId;
            }

            id = R.id.dialog_view_line;
            View dialogViewLine = ViewBindings.findChildViewById(rootView, id);
            if (dialogViewLine == null) {
                break missingId;
            }

            id = R.id.ll_num;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            // This step neither looks anything up nor changes id, which still holds R.id.ll_num;
            // no break can happen before id is next assigned. If the root is not a RelativeLayout,
            // the cast throws here, before the remaining four lookups run.
            RelativeLayout mBuyLayout = (RelativeLayout) rootView;

            id = R.id.m_frme_layout;
            FrameLayout mFrmeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFrmeLayout == null) {
                break missingId;
            }

            id = R.id.m_relative_layout;
            RelativeLayout mRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeLayout == null) {
                break missingId;
            }

            id = R.id.m_total_price_txt;
            ZPriceLayout mTotalPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (mTotalPriceTxt == null) {
                break missingId;
            }

            id = R.id.m_total_txt;
            TextView mTotalTxt = ViewBindings.findChildViewById(rootView, id);
            if (mTotalTxt == null) {
                break missingId;
            }

            // The root is cast again for the rootView field. This cast cannot fail once the
            // earlier cast for mBuyLayout has succeeded.
            return new MallDetailsBuyMenuBinding((RelativeLayout) rootView, dialogAddBtn,
                    dialogBuyBtn, dialogBuyNumTxt, dialogCollectionImg, dialogImgClose,
                    dialogMinusBtn, dialogNameTxt, dialogNumTxt, dialogPriceTxt, dialogSurplusTxt,
                    dialogViewLine, llNum, mBuyLayout, mFrmeLayout, mRelativeLayout, mTotalPriceTxt,
                    mTotalTxt);
        }
        // getResourceName gives the package:id/entry form, ending for example in id/m_total_txt
        // when the last lookup is the one that fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
