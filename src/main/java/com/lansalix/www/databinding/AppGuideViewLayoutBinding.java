/*
 * Holds typed references to the views of R.layout.app_guide_view_layout: a FrameLayout root, a
 * RadioGroup with four RadioButtons, a ZTextView and a ZImageView. inflate builds the tree and
 * calls bind. bind looks up all seven children by id in a fixed alphabetical order of their id
 * names and throws NullPointerException for the first one that is absent; otherwise it constructs
 * the binding. The fields are final and set once, so they stay tied to the tree given to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class AppGuideViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton mDotFirstRb;

  @NonNull
  public final RadioButton mDotFourRb;

  @NonNull
  public final RadioGroup mDotRg;

  @NonNull
  public final RadioButton mDotSecondRb;

  @NonNull
  public final RadioButton mDotThreeRb;

  @NonNull
  public final ZTextView mImgBtn;

  @NonNull
  public final ZImageView mSplashImgIv;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private AppGuideViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton mDotFirstRb, @NonNull RadioButton mDotFourRb,
      @NonNull RadioGroup mDotRg, @NonNull RadioButton mDotSecondRb,
      @NonNull RadioButton mDotThreeRb, @NonNull ZTextView mImgBtn,
      @NonNull ZImageView mSplashImgIv) {
    this.rootView = rootView;
    this.mDotFirstRb = mDotFirstRb;
    this.mDotFourRb = mDotFourRb;
    this.mDotRg = mDotRg;
    this.mDotSecondRb = mDotSecondRb;
    this.mDotThreeRb = mDotThreeRb;
    this.mImgBtn = mImgBtn;
    this.mSplashImgIv = mSplashImgIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view manually if asked. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.app_guide_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGuideViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path,
    // with id still set to the id that failed.
    missingId: {
      id = R.id.m_dot_first_rb;
      RadioButton mDotFirstRb = ViewBindings.findChildViewById(rootView, id);
      if (mDotFirstRb == null) {
        break missingId;
      }

      id = R.id.m_dot_four_rb;
      RadioButton mDotFourRb = ViewBindings.findChildViewById(rootView, id);
      if (mDotFourRb == null) {
        break missingId;
      }

      id = R.id.m_dot_rg;
      // The group is looked up by its own id under rootView, just like the buttons, so each of the
      // seven views is found independently of how they are nested.
      RadioGroup mDotRg = ViewBindings.findChildViewById(rootView, id);
      if (mDotRg == null) {
        break missingId;
      }

      id = R.id.m_dot_second_rb;
      RadioButton mDotSecondRb = ViewBindings.findChildViewById(rootView, id);
      if (mDotSecondRb == null) {
        break missingId;
      }

      id = R.id.m_dot_three_rb;
      RadioButton mDotThreeRb = ViewBindings.findChildViewById(rootView, id);
      if (mDotThreeRb == null) {
        break missingId;
      }

      id = R.id.m_img_btn;
      ZTextView mImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (mImgBtn == null) {
        break missingId;
      }

      id = R.id.m_splash_img_iv;
      ZImageView mSplashImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mSplashImgIv == null) {
        break missingId;
      }

      return new AppGuideViewLayoutBinding((FrameLayout) rootView, mDotFirstRb, mDotFourRb,
          mDotRg, mDotSecondRb, mDotThreeRb, mImgBtn, mSplashImgIv);
    }
    // Example: if m_dot_rg is absent, the first two lookups pass, id holds R.id.m_dot_rg, and the
    // exception message carries that resource's full name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
