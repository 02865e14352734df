/*
 * Builds a title bar by inflating a layout into this LinearLayout and exposing setters for a
 * title, a subtitle, an extra text and two image views. Every constructor calls initView first, so
 * the view fields are set before any setter runs. Only the (Context, AttributeSet) constructor
 * reads XML attributes, and the other two keep the inflated layout's defaults.
 */
package com.lansalix.www.ui.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansalix.www.R;

import app.util.CommonUtils;

public class MyTitleView extends LinearLayout {
  private ImageView iv_right;
  private ImageView left_image;
  public LayoutInflater inflater;
  public TextView tv_title;
  public TextView tv_second_title;
  public TextView m_title_txt;

  public MyTitleView(Context context) {
    super(context);
    initView(context);
  }

  /**
   * 获取副标题所在的控件
   */
  public TextView getSecondTitleView() {
    return tv_second_title;
  }

  /**
   * 获取title
   */
  public String getTitle() {
    return (String) tv_title.getText();
  }

  public void initView(Context context) {

    inflater = LayoutInflater.from(context);
    // Inflated without a parent, so the root's layout_* attributes are not applied; addView below
    // gives it the LinearLayout default parameters.
    View inflate = inflater.inflate(R.layout.text_view, null);
    m_title_txt = (TextView) inflate.findViewById(R.id.m_title_txt);
    tv_title = (TextView) inflate.findViewById(R.id.tv_title);
    tv_second_title = (TextView) inflate.findViewById(R.id.tv_second_title);
    iv_right = (ImageView) inflate.findViewById(R.id.image);
    left_image = (ImageView) inflate.findViewById(R.id.left_image);

    this.addView(inflate);
  }

  public void setTitle(String title) {
    tv_title.setText(title);
  }

  /**
   * Same effect as setTitle; no ellipsize setting is made here.
   */
  public void setTitleEllipze(String title) {

    tv_title.setText(title);
  }

  /**
   * The drawable goes to the view held in left_image, which setFirstRightImgVisibility also
   * controls.
   */
  public void setFirstRightImageSrc(Drawable iv_right_id) {
    left_image.setImageDrawable(iv_right_id);

  }

  public void setFirstRightImgVisibility(boolean visibility) {

    if (visibility) {
      left_image.setVisibility(VISIBLE);

    } else {
      left_image.setVisibility(GONE);

    }
  }

  /**
   * 第二标题
   *
   * @param secondTitle
   */
  public void setSecondTitle(String secondTitle) {
    tv_second_title.setText(secondTitle);
  }

  /**
   * 设置副标题点击监听
   *
   * @param l
   */
  public void setOnSecondTtileClickListener(OnClickListener l) {
    tv_second_title.setOnClickListener(l);
  }

  /**
   * 设置副标题两行
   */
  public void setSecondTitleTwoLine() {
    // Multi-line mode, up to 5 lines, with an ellipsis at the end when the text runs past them.
    tv_second_title.setSingleLine(false);
    tv_second_title.setMaxLines(5);
    tv_second_title.setMaxEms(100);
    tv_second_title.setEllipsize(TextUtils.TruncateAt.END);
  }

  /***
   * 设置副标题的颜色
   */
  public void setSecondTitleColor(int id) {
    // setTextColor takes a packed color value, so a color resource id must be resolved before it
    // is passed here.
    tv_second_title.setTextColor(id);
  }

  public void setRightImageSrc(Drawable iv_right_id) {
    iv_right.setImageDrawable(iv_right_id);
  }

  public void setSecondTitle(Spanned html) {
    // Single-line mode is turned off so the spanned text can wrap.
    tv_second_title.setSingleLine(false);
    tv_second_title.setText(html);
  }

  public void setRightImgVisibility(boolean visibility) {

    if (visibility) {
      iv_right.setVisibility(VISIBLE);
    } else {
      iv_right.setVisibility(GONE);
    }
  }

  public MyTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);

    TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.my_view);
    String title = types.getString(R.styleable.my_view_title);
    String secondTitle = types.getString(R.styleable.my_view_secondTitle);
    String m_title_text = types.getString(R.styleable.my_view_title_txt);
    Drawable rightImage = types.getDrawable(R.styleable.my_view_rightImage);
    //如果不写是否显示则默认显示
    boolean rightImgVisiable = types.getBoolean(R.styleable.my_view_rightImg_visiable, true);
    setTitle(title);
    setSecondTitle(secondTitle);
    if (rightImage != null) {
      setRightImageSrc(rightImage);
      setRightImgVisibility(rightImgVisiable);
    } else {
      setRightImgVisibility(false);
    }

    if (rightImage != null) {
      // The same rightImage drawable and visibility flag are applied to the second image view as
      // well.
      setFirstRightImageSrc(rightImage);
      setFirstRightImgVisibility(rightImgVisiable);
    } else {
      setFirstRightImgVisibility(false);
    }

    // When the attribute is absent or empty, the text from the inflated layout is left as is.
    if (!CommonUtils.isEmptyOrNull(m_title_text)) {
      m_title_txt.setText(m_title_text);
    }

    // Releases the TypedArray after all values are read; no attribute access is valid after this.
    types.recycle();
  }

  @SuppressLint("NewApi")
  public MyTitleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context);
  }

}
