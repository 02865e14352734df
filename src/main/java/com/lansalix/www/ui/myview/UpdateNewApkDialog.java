/*
 * Builds a modal update prompt from a description string and a version name. The constructor
 * inflates the layout and chooses between two panels. A description panel with its own download
 * button is used when the description is not empty, and a plain panel with another button is used
 * when it is. Once the window gains focus, the scroll area around the description is resized to
 * one of three heights. Callers then pick forced or optional mode with setMustUpdate and attach
 * the download action with setOnLoadClick, which binds it to whichever button the constructor left
 * visible.
 */
package com.lansalix.www.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/*更新dialog*/

public class UpdateNewApkDialog extends Dialog {
    private Context mContext;
    private LayoutInflater mInflater;
    private View                  mView;
    private NestedScrollView      mScrollView;
    //描述为空按钮
    private RelativeLayout        mNotDesrLayout;
    private ZMTextView            mUpdateBtn;
    //描述存在按钮
    private RelativeLayout        mDesrLayout;
    private ZTextView mVersionTxt;
    private ZTextView mDesrTxt;
    private ImageView mColseBtn;
    private ZMTextView mDesrloadBtn;
    //是否强制更新
    private boolean        isMustUpdate = false;

    private String         mUpdateDesr;
    private String         mNewVersion;

    public UpdateNewApkDialog(@NonNull Context context, String updateDesr, String newversion) {
        super(context, R.style.mydialog);
        mUpdateDesr = updateDesr;
        mNewVersion = newversion;
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.update_new_apk_dialog_layout, null);

        mScrollView = (NestedScrollView) mView.findViewById(R.id.mScrollView);
        //版本更新按钮
        mDesrloadBtn = (ZMTextView) mView.findViewById(R.id.mDesrloadBtn);
        //版本号
        mVersionTxt = (ZTextView) mView.findViewById(R.id.mVersionTxt);
        //更新描述
        mDesrTxt = (ZTextView) mView.findViewById(R.id.mDesrTxt);
        mDesrloadBtn = (ZMTextView) mView.findViewById(R.id.mDesrloadBtn);
        mUpdateBtn = (ZMTextView) mView.findViewById(R.id.mUpdateBtn);
        mNotDesrLayout = (RelativeLayout) mView.findViewById(R.id.mNotDesrLayout);
        mDesrLayout = (RelativeLayout) mView.findViewById(R.id.mDesrLayout);
        //关闭按钮
        mColseBtn = (ImageView) mView.findViewById(R.id.m_colse_btn);

        setContentView(mView);
        // Back presses and outside touches don't close the dialog, so the close button is the only
        // way out this class offers, and setMustUpdate can hide that too.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        //展示结果
        if (!TextUtils.isEmpty(mUpdateDesr)) {
            // Each '#' becomes a blank line, so "Fix crash#Faster start" shows as two paragraphs.
            mUpdateDesr = mUpdateDesr.replace("#", "\n\n");
            mDesrTxt.setText(mUpdateDesr);
            mDesrLayout.setVisibility(View.VISIBLE);
            mNotDesrLayout.setVisibility(View.GONE);
        } else {
            mNotDesrLayout.setVisibility(View.VISIBLE);
            mDesrLayout.setVisibility(View.GONE);
        }
        mVersionTxt.setText("v" + mNewVersion);

        //关闭按钮
        mColseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Heights are read here rather than in initView because the text view has been laid out by
        // the time the window gains focus; before layout, getHeight returns 0.
        if (hasFocus) {
            //判断大小
            int mDesHeight = mDesrTxt.getHeight();
            int mDesMaxHeight = (int) mContext.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_360);
            int mDesMiddleHeight = (int) mContext.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_150);
            int mDesHeight3 = (int) mContext.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_250);
            ViewGroup.LayoutParams params = mScrollView.getLayoutParams();
            // The cast needs the scroll view's parent to be a RelativeLayout in the inflated
            // layout, or it throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            // Text at or above qb_px_360 caps the area at that height, and the rest scrolls.
            if (mDesHeight >= mDesMaxHeight) {
                layoutParams.height = mDesMaxHeight;
            }
            // Text at least qb_px_150 but under qb_px_360 tall gets a qb_px_250 scroll area.
            // Shorter text gets qb_px_100.
            else if (mDesHeight>=mDesMiddleHeight){
                layoutParams.height = mDesHeight3;
            }else {
                layoutParams.height = (int) mContext.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_100);
            }
            mScrollView.setLayoutParams(layoutParams);
        }


    }

    public void setMustUpdate(boolean mustUpdate) {
        isMustUpdate = mustUpdate;
        // INVISIBLE keeps the button's space in the layout, and disabling it also blocks clicks.
        if (isMustUpdate) {
            //强制更新
            mColseBtn.setEnabled(false);
            mColseBtn.setVisibility(View.INVISIBLE);
        } else {
            mColseBtn.setEnabled(true);
            mColseBtn.setVisibility(View.VISIBLE);
        }
    }

    public void setOnLoadClick(View.OnClickListener clickListener) {
        // Which panel is shown is fixed by initView, so the listener goes to the button inside the
        // panel shown: the plain panel's button when there is no description, and the description
        // panel's button otherwise.
        if (null == mNotDesrLayout) {
            return;
        }
        if (mNotDesrLayout.getVisibility() == View.VISIBLE) {
            mUpdateBtn.setOnClickListener(clickListener);
        } else {
            mDesrloadBtn.setOnClickListener(clickListener);
        }
    }
}
