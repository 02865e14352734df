/*
 * Shows a centered, cancelable dialog that pages through two help images in a ViewPager2, with a
 * row of radio-button dots marking the current page. The constructor inflates the layout, sizes
 * the pager and the window, and installs a BannerAdapter2 that starts empty. initListener then
 * picks the image URLs from the parsed type, hands them to the adapter, builds the dots through
 * setGallery and registers a page callback. imagePosition is shared by setGallery, which checks
 * the dot at that index, and by the page callback, which updates it as pages change.
 */
package com.online.module.mvp.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.online.module.bean.ImageBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import adapter.history.BannerAdapter2;

import manager.ActivityStack;

import app.util2.StringUtils2;

public class CertificateHelpDialogView extends Dialog {
    private ZImageView mCloseBtn;
    private Context mContext;
    private String mType;
    /**
     * Index of the page whose dot is checked; it starts at 0, so the first dot is lit when the
     * dots are built.
     */
    private int imagePosition = 0;
    private ViewPager2 mImgViewPager;
    private RadioGroup mRgXdian;
    private BannerAdapter2 mBannerAdapter;
    private List<String> mImgUrl;

    public CertificateHelpDialogView(Context context, String type) {
        super(context, R.style.mydialog);
        this.mContext = context;
        mType = StringUtils2.parseType(type);
        View contentView = LayoutInflater.from(context).inflate(R.layout.certificate_help_dialog_view, null);
        mCloseBtn = contentView.findViewById(R.id.m_close_btn);
        mImgViewPager = contentView.findViewById(R.id.m_img_view_pager);
        mRgXdian = contentView.findViewById(R.id.rg_xdian);
        setContentView(contentView);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        displayMetrics = mContext.getApplicationContext().getResources().getDisplayMetrics();
        // The cast assumes the pager's parent in the layout is a LinearLayoutCompat; any other
        // parent type makes this throw ClassCastException.
        LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) mImgViewPager.getLayoutParams();
        params.width = (int) context.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_283);
        // Keeps the pager at a 3024:2150 aspect ratio; for example, a width of 566 px gives 566 *
        // 2150 / 3024 = 402.4, truncated to 402 px.
        params.height = (int) (params.width * 2150 / 3024f);
        mImgViewPager.setLayoutParams(params);
        Window dialogWindow = CertificateHelpDialogView.this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window takes 85% of the screen width, e.g. 918 px on a 1080 px wide display, and
        // keeps the height its attributes already had.
        lp.width = (int) (displayMetrics.widthPixels * 0.85);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // The adapter starts with an empty list; initListener fills it through setImages once the
        // URLs are chosen.
        mBannerAdapter = new BannerAdapter2(ActivityStack.getInstance().getActivity(), new ArrayList<>());
        mImgViewPager.setAdapter(mBannerAdapter);
        initListener();
    }

    private void initListener() {
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mImgUrl = new ArrayList<>();
        // The list always ends up with two URLs. The first is picked by substrings of mType:
        // "157/" together with "/181" gives the banknote image, "157/" alone gives the coin image,
        // and anything else gives the stamp image. The cover image follows in every case.
        if (mType.contains("157/")) {
            if (mType.contains("/181")) {
                mImgUrl.add("http://images.example/app/images/certificate_banknote.jpg");
            } else {
                mImgUrl.add("http://images.example/app/images/certificate_coin.jpg");
            }
        } else {
            mImgUrl.add("http://images.example/app/images/certificate_stamp.jpg");
        }
        mImgUrl.add("http://images.example/app/images/certificate_cover.jpeg");
        ArrayList<ImageBean> listBanner = new ArrayList<>();
        for (String url : mImgUrl) {
            ImageBean bean = new ImageBean();
            bean.setUrl(url);
            listBanner.add(bean);
        }
        // The adapter and the dot row are both fed from the same listBanner, so page indexes and
        // dot indexes line up.
        mBannerAdapter.setImages(listBanner);
        setGallery(listBanner);
        mImgViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The child-count check skips pages that have no matching dot, as happens when
                // setGallery built no dots for a single image.
                if (mRgXdian != null) {
                    if (mRgXdian.getChildCount() > position) {
                        RadioButton radioButton = (RadioButton) mRgXdian.getChildAt(position);
                        if (radioButton != null) {
                            radioButton.setChecked(true);
                            imagePosition = position;
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the dot row from scratch. A null or empty list returns without touching the
     * existing dots, and a single image clears the row and adds none.
     */
    private void setGallery(List<ImageBean> mResult) {
        if (mResult == null || mResult.size() == 0)
            return;
        mRgXdian.removeAllViews();
        if (mResult.size() > 1) {
            for (int i = 0; i < mResult.size(); i++) {
                RadioButton dotButton = new RadioButton(getContext());
                // Each dot is 6 dp square with a 6 dp left margin, converted to pixels by
                // CommonUtils.dp2px.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(CommonUtils.dp2px(getContext(), 6.0F), CommonUtils.dp2px(getContext(), 6.0F));
                params.setMargins(CommonUtils.dp2px(getContext(), 6.0F), 0, 0, 0);
                dotButton.setLayoutParams(params);
                dotButton.setButtonDrawable(android.R.color.transparent);
                dotButton.setBackgroundResource(R.drawable.app_buser_gray_dot_bg);
                // Checking a dot turns it red and unchecking it turns it grey; RadioGroup unchecks
                // the previously checked RadioButton child, so only one dot is red at a time.
                dotButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            dotButton.setBackgroundResource(R.drawable.app_buser_red_dot_bg);
                        } else {
                            dotButton.setBackgroundResource(R.drawable.app_buser_gray_dot_bg);
                        }
                    }
                });
                mRgXdian.addView(dotButton);
            }

            // Checks the dot for imagePosition so the lit dot matches the current page; getChildAt
            // returns null for an out-of-range index, and the null check absorbs that.
            RadioButton radioButton = (RadioButton) mRgXdian.getChildAt(imagePosition);
            if (radioButton != null) {
                radioButton.setChecked(true);
            }
        }


    }
}
