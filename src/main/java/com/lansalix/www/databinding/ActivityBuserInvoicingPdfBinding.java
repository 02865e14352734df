/*
 * Holds typed references to the views of the invoicing PDF screen: a header, a PhotoView, a
 * PDFView and a ProgressBar under a LinearLayoutCompat root. inflate creates the layout and passes
 * its root to bind. bind resolves the four children by id, reuses the root as main and builds the
 * immutable holder. Any missing child raises a NullPointerException naming its id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.lansalix.www.R;
import com.lansalix.chatsdk.ui.view.PhotoView;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBuserInvoicingPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppHeaderLayoutView mAppHeaderView;

  @NonNull
  public final PhotoView mPhotoView;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityBuserInvoicingPdfBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppHeaderLayoutView mAppHeaderView, @NonNull PhotoView mPhotoView,
      @NonNull LinearLayoutCompat main, @NonNull PDFView pdfView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.mAppHeaderView = mAppHeaderView;
    this.mPhotoView = mPhotoView;
    this.main = main;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserInvoicingPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserInvoicingPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_buser_invoicing_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserInvoicingPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAppHeaderView;
      AppHeaderLayoutView mAppHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mAppHeaderView == null) {
        break missingId;
      }

      id = R.id.mPhotoView;
      PhotoView mPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoView == null) {
        break missingId;
      }

      // main reuses rootView without a lookup, so it never sets id. A root of another type throws
      // ClassCastException at this cast before pdfView and progressBar are looked up.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityBuserInvoicingPdfBinding((LinearLayoutCompat) rootView, mAppHeaderView,
          mPhotoView, main, pdfView, progressBar);
    }
    // id still holds the last id tried. For example, if mPhotoView is missing, pdfView and
    // progressBar are never searched and the mPhotoView id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
