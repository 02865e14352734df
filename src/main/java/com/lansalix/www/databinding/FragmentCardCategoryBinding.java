/*
 * Binds the fragment_card_category layout, whose LinearLayoutCompat root holds a progress bar, a
 * header view, a frame that hosts web content and an embedded no-network page. The embedded page
 * is not stored as a plain view: bind first finds its root by id, then wraps it in its own
 * NoNetPageBinding, so callers reach its children through that nested binding. Construction
 * happens only inside bind, after all four lookups succeed. Any absent id aborts with a
 * NullPointerException naming it.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class FragmentCardCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Typed as a binding, not a view, because the layout embeds a separate page whose own views are
   * resolved by NoNetPageBinding.
   */
  @NonNull
  public final NoNetPageBinding mNoNetPageViewLayout;

  @NonNull
  public final AppHeaderLayoutView mTHeaderLayoutView;

  @NonNull
  public final FrameLayout mWebviewFramelayout;

  private FragmentCardCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull NoNetPageBinding mNoNetPageViewLayout,
      @NonNull AppHeaderLayoutView mTHeaderLayoutView,
      @NonNull FrameLayout mWebviewFramelayout) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.mNoNetPageViewLayout = mNoNetPageViewLayout;
    this.mTHeaderLayoutView = mTHeaderLayoutView;
    this.mWebviewFramelayout = mWebviewFramelayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches root, so the return value is the layout root and not parent.
    // Attachment, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.fragment_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress bar, no-network page, header, web frame. That order
    // decides which id the exception names when several are missing.
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mNoNetPageViewLayout;
      View mNoNetPageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNoNetPageViewLayout == null) {
        break missingId;
      }
      // NoNetPageBinding.bind runs its own checks on the embedded page. A failure inside that page
      // surfaces from that call rather than from this block's exit, and before the header and
      // frame are looked up.
      NoNetPageBinding binding_mNoNetPageViewLayout = NoNetPageBinding.bind(mNoNetPageViewLayout);

      id = R.id.mTHeaderLayoutView;
      AppHeaderLayoutView mTHeaderLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTHeaderLayoutView == null) {
        break missingId;
      }

      id = R.id.mWebviewFramelayout;
      FrameLayout mWebviewFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (mWebviewFramelayout == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw view found above. The root cast requires the
      // layout's root to be a LinearLayoutCompat.
      return new FragmentCardCategoryBinding((LinearLayoutCompat) rootView, loadingProgressBar,
          binding_mNoNetPageViewLayout, mTHeaderLayoutView, mWebviewFramelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
