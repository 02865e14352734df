/*
 * Holds typed references to the views of the mall_details_art_content layout, so callers reach
 * each child through a field instead of repeating id lookups. Both inflate overloads inflate that
 * layout, optionally add it to a parent, and hand it to bind. bind finds every child and only then
 * calls the private constructor. The resulting object does not change: every field is final and
 * set once there, and getRoot returns the same LinearLayout that bind received.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

/**
 * Instances come only from bind, because the constructor is private. All seventeen public fields
 * and rootView point into the single tree that bind was given.
 */
public final class MallDetailsArtContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView aReadMoreBtn;
    @NonNull
    public final TextView artDescriptionTxt;
    @NonNull
    public final TextView createYearTxt;
    @NonNull
    public final TextView dReadMoreBtn;
    @NonNull
    public final TextView exhibitionTxt;
    @NonNull
    public final ImageView expandSummaryView;
    @NonNull
    public final ImageView expandView;
    @NonNull
    public final LinearLayout llDescription;
    @NonNull
    public final LinearLayout llDescriptionBtn;
    @NonNull
    public final LinearLayout llExhibition;
    @NonNull
    public final LinearLayout llPublish;
    @NonNull
    public final LinearLayout llSummary;
    @NonNull
    public final LinearLayout llSummaryBtn;
    @NonNull
    public final TextView opusNameTxt;
    @NonNull
    public final TextView publishTxt;
    @NonNull
    public final TextView sizeTxt;
    @NonNull
    public final TextView summaryTxt;

    private MallDetailsArtContentBinding(@NonNull LinearLayout rootView, @NonNull TextView aReadMoreBtn,
            @NonNull TextView artDescriptionTxt, @NonNull TextView createYearTxt,
            @NonNull TextView dReadMoreBtn, @NonNull TextView exhibitionTxt,
            @NonNull ImageView expandSummaryView, @NonNull ImageView expandView,
            @NonNull LinearLayout llDescription, @NonNull LinearLayout llDescriptionBtn,
            @NonNull LinearLayout llExhibition, @NonNull LinearLayout llPublish,
            @NonNull LinearLayout llSummary, @NonNull LinearLayout llSummaryBtn,
            @NonNull TextView opusNameTxt, @NonNull TextView publishTxt, @NonNull TextView sizeTxt,
            @NonNull TextView summaryTxt) {
        this.rootView = rootView;
        this.aReadMoreBtn = aReadMoreBtn;
        this.artDescriptionTxt = artDescriptionTxt;
        this.createYearTxt = createYearTxt;
        this.dReadMoreBtn = dReadMoreBtn;
        this.exhibitionTxt = exhibitionTxt;
        this.expandSummaryView = expandSummaryView;
        this.expandView = expandView;
        this.llDescription = llDescription;
        this.llDescriptionBtn = llDescriptionBtn;
        this.llExhibition = llExhibition;
        this.llPublish = llPublish;
        this.llSummary = llSummary;
        this.llSummaryBtn = llSummaryBtn;
        this.opusNameTxt = opusNameTxt;
        this.publishTxt = publishTxt;
        this.sizeTxt = sizeTxt;
        this.summaryTxt = summaryTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallDetailsArtContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // container and the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallDetailsArtContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params. Had inflate attached the view, it would return the parent rather than the
        // layout's own LinearLayout root, which bind casts.
        View root = inflater.inflate(R.layout.mall_details_art_content, parent, false);
        // Attaching is done by hand afterwards. With attachToParent true and a null parent,
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown with the
        // view already added to parent.
        return bind(root);
    }

    @NonNull
    public static MallDetailsArtContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its id.
        int id;
        // The labelled block is a shared failure exit: each failed lookup breaks out with id still
        // holding the id just searched for, and only the final return leaves normally. Example: if
        // exhibition_txt is absent, the four earlier lookups succeed, id equals
        // R.id.exhibition_txt at the break, and expand_view and the later ids are never checked.
        missingId: {
            id = R.id.a_read_more_btn;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when nothing matches. A view of another class under this id would instead fail the
            // assignment with a ClassCastException.
            TextView aReadMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (aReadMoreBtn == null) {
                break missingId;
            }

            id = R.id.art_description_txt;
            TextView artDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (artDescriptionTxt == null) {
                break missingId;
            }

            id = R.id.create_year_txt;
            TextView createYearTxt = ViewBindings.findChildViewById(rootView, id);
            if (createYearTxt == null) {
                break missingId;
            }

            id = R.id.d_read_more_btn;
            TextView dReadMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (dReadMoreBtn == null) {
                break missingId;
            }

            id = R.id.exhibition_txt;
            TextView exhibitionTxt = ViewBindings.findChildViewById(rootView, id);
            if (exhibitionTxt == null) {
                break missingId;
            }

            id = R.id.expand_summary_view;
            ImageView expandSummaryView = ViewBindings.findChildViewById(rootView, id);
            if (expandSummaryView == null) {
                break missingId;
            }

            id = R.id.expand_view;
            ImageView expandView = ViewBindings.findChildViewById(rootView, id);
            if (expandView == null) {
                break missingId;
            }

            id = R.id.ll_description;
            LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
            if (llDescription == null) {
                break missingId;
            }

            id = R.id.ll_description_btn;
            LinearLayout llDescriptionBtn = ViewBindings.findChildViewById(rootView, id);
            if (llDescriptionBtn == null) {
                break missingId;
            }

            id = R.id.ll_exhibition;
            LinearLayout llExhibition = ViewBindings.findChildViewById(rootView, id);
            if (llExhibition == null) {
                break missingId;
            }

            id = R.id.ll_publish;
            LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
            if (llPublish == null) {
                break missingId;
            }

            id = R.id.ll_summary;
            LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
            if (llSummary == null) {
                break missingId;
            }

            id = R.id.ll_summary_btn;
            LinearLayout llSummaryBtn = ViewBindings.findChildViewById(rootView, id);
            if (llSummaryBtn == null) {
                break missingId;
            }

            id = R.id.opus_name_txt;
            TextView opusNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (opusNameTxt == null) {
                break missingId;
            }

            id = R.id.publish_txt;
            TextView publishTxt = ViewBindings.findChildViewById(rootView, id);
            if (publishTxt == null) {
                break missingId;
            }

            id = R.id.size_txt;
            TextView sizeTxt = ViewBindings.findChildViewById(rootView, id);
            if (sizeTxt == null) {
                break missingId;
            }

            id = R.id.summary_txt;
            TextView summaryTxt = ViewBindings.findChildViewById(rootView, id);
            if (summaryTxt == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout. A root of any other
            // class throws ClassCastException here, after all children were already found.
            return new MallDetailsArtContentBinding((LinearLayout) rootView, aReadMoreBtn,
                    artDescriptionTxt, createYearTxt, dReadMoreBtn, exhibitionTxt, expandSummaryView,
                    expandView, llDescription, llDescriptionBtn, llExhibition, llPublish, llSummary,
                    llSummaryBtn, opusNameTxt, publishTxt, sizeTxt, summaryTxt);
        }
        // getResourceName turns the int id into its package:type/entry form, ending for example in
        // id/exhibition_txt, so the message names the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so neither bind nor inflate declares
        // it and callers see it without a catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
