/*
 * Shows one of three recognition states in a single view: loading, nothing found, or network
 * failure. startLoading spins the loading image and leaves only the close area to tap.
 * showResetStatus stops the spin and shows the result and its text button. The one text button
 * serves both end states, so showResetStatus stores in btnAction what it means, and the button's
 * click listener reads btnAction to choose which listener method to call.
 */
package com.dalvario.mvp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import com.lansalix.www.R;
import com.lansalix.www.databinding.CameraDistinguishStatusItemBinding;

/**
 * 识别状态：识别中（转动的加载图，点击关闭区取消），识别结束没有结果（按识别类型给出重选图片、
 * 重新识别或重新拍照），网络异常（重试）。Its views are camera_distinguish_status_item.
 */
public class DistinguishStatusView extends RelativeLayout {

    /**
     * Callbacks for the view's two tap targets: onCancel comes from the close area, and the other
     * three from the text button according to btnAction.
     */
    public interface OnBtnClickListener {
        void onRetake();

        void onChooseAlbum();

        void onCancel();

        void onRetry();
    }

    /**
     * Inflated with this view as parent and attached at once, so every child view is reached
     * through it.
     */
    private final CameraDistinguishStatusItemBinding binding;
    private OnBtnClickListener onBtnClick;
    /** What the button does in the status shown now. */
    private int btnAction;
    /**
     * ACTION_RETAKE is 0, the default of an int field, so until showResetStatus runs, a tap on the
     * button means retake.
     */
    private static final int ACTION_RETAKE = 0;
    private static final int ACTION_CHOOSE_ALBUM = 1;
    private static final int ACTION_RETRY = 2;

    public DistinguishStatusView(Context context) {
        this(context, null);
    }

    public DistinguishStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CameraDistinguishStatusItemBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mLoadingImg.setImageResource(R.drawable.loading_default);
        // The close area is visible only while loading, so onCancel can only come during
        // recognition; with no listener set, a tap does nothing.
        binding.mLoadingCloseLayout.setOnClickListener(v -> {
            if (onBtnClick != null) {
                onBtnClick.onCancel();
            }
        });
        binding.mTxtBtn.setOnClickListener(v -> {
            if (onBtnClick == null) {
                return;
            }
            // Any value other than retry or choose album falls to onRetake, which includes the
            // initial 0.
            if (btnAction == ACTION_RETRY) {
                onBtnClick.onRetry();
            } else if (btnAction == ACTION_CHOOSE_ALBUM) {
                onBtnClick.onChooseAlbum();
            } else {
                onBtnClick.onRetake();
            }
        });
    }

    public void setOnBtnClick(OnBtnClickListener onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    /** 识别中：转动加载图，只留取消。 */
    public void startLoading() {
        binding.mStatusImg.setVisibility(View.GONE);
        binding.mTxtBtn.setVisibility(View.GONE);
        binding.mLoadingCloseLayout.setVisibility(View.VISIBLE);
        binding.mLoadingImg.setVisibility(View.VISIBLE);
        binding.mPromptTitleTxt.setText(R.string.distinguish_loading_title);
        binding.mPromptContentTxt.setText(R.string.distinguish_loading_content);
        // Pivots at half the width and half the height of the image itself, so it turns about its
        // centre: one full turn per second, repeated without end. The linear interpolator keeps
        // the speed even, with no easing at each turn's seam.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        binding.mLoadingImg.startAnimation(rotate);
    }

    /**
     * 识别结束：isSuccess false is a network failure (retry the same image); true means the
     * request went through but found nothing, and resetTextKey (a string name) says what the button
     * offers: reset_checked_txt picks another picture, the others take a new photo.
     */
    public void showResetStatus(boolean isSuccess, String resetTextKey) {
        // The rotation repeats forever, so it has to be stopped here; hiding the view alone would
        // not end it.
        binding.mLoadingImg.clearAnimation();
        binding.mLoadingImg.setVisibility(View.GONE);
        binding.mLoadingCloseLayout.setVisibility(View.GONE);
        binding.mStatusImg.setVisibility(View.VISIBLE);
        binding.mTxtBtn.setVisibility(View.VISIBLE);
        if (!isSuccess) {
            btnAction = ACTION_RETRY;
            binding.mStatusImg.setImageResource(R.drawable.ic_error);
            binding.mPromptTitleTxt.setText(R.string.distinguish_net_error_title);
            binding.mPromptContentTxt.setText(R.string.distinguish_net_error_content);
            binding.mTxtBtn.setText(R.string.distinguish_retry_txt);
        } else {
            // The equals call is on the literal, so a null key gives ACTION_RETAKE instead of
            // throwing.
            btnAction = "reset_checked_txt".equals(resetTextKey) ? ACTION_CHOOSE_ALBUM : ACTION_RETAKE;
            binding.mStatusImg.setImageResource(R.mipmap.empty_data_icon);
            binding.mPromptTitleTxt.setText(R.string.distinguish_empty_title);
            binding.mPromptContentTxt.setText(R.string.distinguish_empty_content);
            // Looks the button text up by resource name in the app's package, so the key is the
            // name of a string resource, not the text itself.
            binding.mTxtBtn.setText(getResources().getIdentifier(resetTextKey, "string", getContext().getPackageName()));
        }
    }

    /** Also stops the loading image's turning, which runs on the child. */
    @Override
    public void clearAnimation() {
        super.clearAnimation();
        // binding is null until the constructor has inflated the layout, so a call made before
        // then clears only this view's own animation.
        if (binding != null) {
            binding.mLoadingImg.clearAnimation();
        }
    }
}
