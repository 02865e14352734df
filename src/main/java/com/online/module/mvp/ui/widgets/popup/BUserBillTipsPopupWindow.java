/*
 * Shows a tip bubble attached to another view, made of a direction arrow image and a text line
 * that share one horizontal gravity. The constructor values are applied in initPopupContent
 * through setContentValue, which can be called again later to change them. setHiddenView decides
 * whether the arrow appears at all, and tapping the tip area dismisses the popup.
 */
package com.online.module.mvp.ui.widgets.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import app.rx.RxViewClicks;

import app.util2.StringUtils2;

public class BUserBillTipsPopupWindow extends AttachPopupView
{

    /**
     * Gravity and text used on first display; the one-argument constructor keeps these defaults.
     */
    private int mGrariy = 3;
    private String mContentValue = "";
    private ZImageView iv_direction;
    private ZTextView m_content_txt;

    /**
     * Kept apart from the view so that a value set before the views exist is still applied by
     * setContentValue during initPopupContent.
     */
    private boolean mHiddenView = false;

    public BUserBillTipsPopupWindow(@NonNull Context context) {
        super(context);
    }

    public BUserBillTipsPopupWindow(@NonNull Context context, int mGrariy, String mContentValue) {
        super(context);
        this.mGrariy = mGrariy;
        this.mContentValue = mContentValue;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.buser_bill_quota_tip_popup_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        iv_direction = (ZImageView)findViewById(R.id.iv_direction);
        m_content_txt = (ZTextView)findViewById(R.id.m_content_txt);

        RxViewClicks.clicks(findViewById(R.id.ll_tips)).subscribe(unit -> BUserBillTipsPopupWindow.this.dismiss());

        // The container is made transparent so only the laid-out bubble shows, and the 30 dp
        // elevation is converted to pixels for the current screen density.
        attachPopupContainer.setBackgroundColor(Color.TRANSPARENT);
        attachPopupContainer.setElevation(XPopupUtils.dp2px(getContext() , 30));
        setContentValue(mGrariy , mContentValue );

    }

    /**
     * Needs iv_direction and m_content_txt, so it must run after initPopupContent has looked them
     * up. Only RIGHT and LEFT add the qb_px_10 margin on that same side; any other gravity changes
     * just the alignment. The text goes through StringUtils2.safeText before it is shown.
     */
    public void setContentValue( int garvity , String contentValue){
        if(mHiddenView){
            iv_direction.setVisibility(GONE);
        }else{
            iv_direction.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)iv_direction.getLayoutParams();
            layoutParams.gravity = garvity;
            if(garvity == Gravity.RIGHT){
                layoutParams.rightMargin = (int)getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10);
            }else if(garvity == Gravity.LEFT){
                layoutParams.leftMargin= (int)getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10);
            }

            iv_direction.setLayoutParams(layoutParams);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)m_content_txt.getLayoutParams();
        layoutParams.gravity = garvity;
        m_content_txt.setLayoutParams(layoutParams);
        m_content_txt.setText(StringUtils2.safeText(contentValue));
    }

    public void setHiddenView(boolean hiddenView)
    {
        mHiddenView = hiddenView;
        // Before initPopupContent the views are null, so only the flag is stored and
        // setContentValue applies it later.
        if(iv_direction == null)return;
        iv_direction.setVisibility(hiddenView ? GONE : VISIBLE);
    }
}
