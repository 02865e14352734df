/*
 * Wraps the fragment_card_sale_user_center layout and holds its NestedScrollView root plus eight
 * child views. Both inflate methods create the view tree and then call bind, and callers can also
 * pass an already inflated view to bind directly. bind looks up each child by id in a fixed order.
 * It builds the object only when all eight are found, and otherwise throws naming the first id it
 * could not find. Every reference is final, so one instance stays tied to a single view tree.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCardSaleUserCenterBinding implements ViewBinding {
    /**
     * This is the object getRoot returns; bind casts the view it receives to NestedScrollView, so
     * a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final View mFinancialManagerLineView;

    @NonNull
    public final ZMTextView mFinancialManagerTitleTxt;

    @NonNull
    public final FrameLayout mMarginLayout;

    @NonNull
    public final ZBTextView mSaleQuotaTxt;

    @NonNull
    public final CircleImageView mSaleUserIconView;

    @NonNull
    public final ZMTextView mSaleUserNameTxt;

    @NonNull
    public final FrameLayout mSaleYELayout;

    @NonNull
    public final ZBTextView mSaleYETxt;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private FragmentCardSaleUserCenterBinding(@NonNull NestedScrollView rootView,
                                              @NonNull View mFinancialManagerLineView, @NonNull ZMTextView mFinancialManagerTitleTxt,
                                              @NonNull FrameLayout mMarginLayout, @NonNull ZBTextView mSaleQuotaTxt,
                                              @NonNull CircleImageView mSaleUserIconView, @NonNull ZMTextView mSaleUserNameTxt,
                                              @NonNull FrameLayout mSaleYELayout, @NonNull ZBTextView mSaleYETxt) {
        this.rootView = rootView;
        this.mFinancialManagerLineView = mFinancialManagerLineView;
        this.mFinancialManagerTitleTxt = mFinancialManagerTitleTxt;
        this.mMarginLayout = mMarginLayout;
        this.mSaleQuotaTxt = mSaleQuotaTxt;
        this.mSaleUserIconView = mSaleUserIconView;
        this.mSaleUserNameTxt = mSaleUserNameTxt;
        this.mSaleYELayout = mSaleYELayout;
        this.mSaleYETxt = mSaleYETxt;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentCardSaleUserCenterBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentCardSaleUserCenterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false here even when attaching, so inflate returns the layout root
        // itself and not the parent; a non-null parent still lets the inflater build layout params
        // before the manual addView.
        View root = inflater.inflate(R.layout.fragment_card_sale_user_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardSaleUserCenterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it is the id that came back
        // null, which the code after the block turns into a name.
        int id;
        // Lookups run in this order and stop at the first miss, so if both mSaleQuotaTxt and
        // mSaleYETxt are absent, only mSaleQuotaTxt is reported. A view with the right id but an
        // incompatible class throws ClassCastException when it is assigned, instead of breaking.
        missingId: {
            id = R.id.mFinancialManagerLineView;
            View mFinancialManagerLineView = ViewBindings.findChildViewById(rootView, id);
            if (mFinancialManagerLineView == null) {
                break missingId;
            }

            id = R.id.mFinancialManagerTitleTxt;
            ZMTextView mFinancialManagerTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (mFinancialManagerTitleTxt == null) {
                break missingId;
            }

            id = R.id.mMarginLayout;
            FrameLayout mMarginLayout = ViewBindings.findChildViewById(rootView, id);
            if (mMarginLayout == null) {
                break missingId;
            }

            id = R.id.mSaleQuotaTxt;
            ZBTextView mSaleQuotaTxt = ViewBindings.findChildViewById(rootView, id);
            if (mSaleQuotaTxt == null) {
                break missingId;
            }

            id = R.id.mSaleUserIconView;
            CircleImageView mSaleUserIconView = ViewBindings.findChildViewById(rootView, id);
            if (mSaleUserIconView == null) {
                break missingId;
            }

            id = R.id.mSaleUserNameTxt;
            ZMTextView mSaleUserNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (mSaleUserNameTxt == null) {
                break missingId;
            }

            id = R.id.mSaleYELayout;
            FrameLayout mSaleYELayout = ViewBindings.findChildViewById(rootView, id);
            if (mSaleYELayout == null) {
                break missingId;
            }

            id = R.id.mSaleYETxt;
            ZBTextView mSaleYETxt = ViewBindings.findChildViewById(rootView, id);
            if (mSaleYETxt == null) {
                break missingId;
            }

            return new FragmentCardSaleUserCenterBinding((NestedScrollView) rootView,
                    mFinancialManagerLineView, mFinancialManagerTitleTxt, mMarginLayout,
                    mSaleQuotaTxt, mSaleUserIconView, mSaleUserNameTxt, mSaleYELayout, mSaleYETxt);
        }
        // Only reached through a break. The message carries the full resource name, e.g. "Missing
        // required view with ID: com.lansalix.www:id/mSaleYETxt".
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked NullPointerException needs no try block in callers, and a layout lacking
        // one of these ids fails as soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
