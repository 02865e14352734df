/*
 * Compound view for one recharge option. It inflates a layout with a title, a description, a check
 * box and either one large icon or two small stacked icons, then configures them from XML
 * attributes. The XML constructor does all setup; the one-argument constructor inflates nothing,
 * which is why setChecked and setDesrTxt null-check their views.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image2.ImageLoader;
import app.util2.StringUtils2;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public class BUserRechargeTypeView extends FrameLayout  {

    /**
     * Root of the inflated layout; stays null when the view is built through the one-argument
     * constructor.
     */
    private View mView;

    private ZMTextView txt_online_title;
    private TextView txt_dec;
    private CheckBox check_box;
    private ImageView top_iv;
    private ImageView bottom_iv;
    private ImageView big_iv;

    /**
     * Passes a null attribute set and skips inflation, so every view field stays null and the
     * setters below do nothing.
     */
    public BUserRechargeTypeView(Context context) {
        super(context,null);
    }
    public void setChecked(boolean checked){
        if (check_box != null){
            check_box.setChecked(checked);
        }
    }
    public void setDesrTxt(String dec){
        if (txt_dec != null){
            txt_dec.setText(dec);
        }
    }

    public BUserRechargeTypeView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // returned root is this view itself.
        mView = LayoutInflater.from(context).inflate(R.layout.buser_recharge_type_layout,this,true);

        // All attributes are read into locals before recycle, since a recycled TypedArray must not
        // be read again; the booleans default to false when absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BUserRechargeTypeView);
        Drawable big_iv = typedArray.getDrawable(R.styleable.BUserRechargeTypeView_big_iv);
        Drawable top_small_iv = typedArray.getDrawable(R.styleable.BUserRechargeTypeView_top_small_iv);
        Drawable bottom_small_iv = typedArray.getDrawable(R.styleable.BUserRechargeTypeView_bottom_small_iv);
        boolean show_big_iv = typedArray.getBoolean(R.styleable.BUserRechargeTypeView_show_big_iv,false);
        boolean view_checked = typedArray.getBoolean(R.styleable.BUserRechargeTypeView_view_checked,false);
        String online_title = typedArray.getString(R.styleable.BUserRechargeTypeView_view_title);
        String dec_bean_txt = typedArray.getString(R.styleable.BUserRechargeTypeView_view_dec);
        typedArray.recycle();

        top_iv = (ImageView) mView.findViewById(R.id.top_iv);
        bottom_iv = (ImageView) mView.findViewById(R.id.bottom_iv);
        this.big_iv = (ImageView) mView.findViewById(R.id.big_iv);
        txt_online_title = (ZMTextView) mView.findViewById(R.id.txt_online_title);
        txt_dec = (TextView) mView.findViewById(R.id.txt_dec);
        check_box = (CheckBox) mView.findViewById(R.id.check_box);

        check_box.setChecked(view_checked);

        // show_big_iv switches between the single large icon and the top and bottom small icons,
        // so exactly one of the two arrangements is visible.
        if (show_big_iv){
            this.big_iv.setVisibility(VISIBLE);
            top_iv.setVisibility(GONE);
            bottom_iv.setVisibility(GONE);
        }else {
            this.big_iv.setVisibility(GONE);
            top_iv.setVisibility(VISIBLE);
            bottom_iv.setVisibility(VISIBLE);
        }

        // The local big_iv is the drawable and this.big_iv the view; each image is loaded only
        // when its attribute was given.
        if (big_iv != null)ImageLoader.loadDrawableInContext(context,this.big_iv,big_iv);
        if (top_small_iv != null)ImageLoader.loadDrawableInContext(context,this.top_iv,top_small_iv);
        if (bottom_small_iv != null)ImageLoader.loadDrawableInContext(context,this.bottom_iv,bottom_small_iv);

        // A missing title or description attribute gives null, which setText shows as empty text.
        txt_online_title.setText(online_title);
        txt_dec.setText(dec_bean_txt);
    }
}
