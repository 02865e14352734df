/*
 * Shows a money amount split into three text views: a currency unit, the integer part and the
 * decimal part. In points style it shows a points figure with a suffix instead. The constructor
 * inflates the layout and reads styled attributes. onFinishInflate binds the three views, applies
 * color and sizes, and shows the initial text. Each setter normalizes its input, then either
 * switches to points style or calls setPriceView. setPriceView restores the normal style, handles
 * the sign, formats the value and splits it at the decimal point. getPriceValue reads the shown
 * text back.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.math.BigDecimal;

import app.util2.StringUtils2;

public class ZPriceLayout extends LinearLayout {

    /**
     * Inflated without attaching, then added as this layout's child at the end of the constructor.
     */
    private View rootView; // 根布局
    private Integer textColor; // 文本颜色
    private Float unitSize; // 单位字号
    private Float integerSize; // 整数字号
    private Float decimalSize; // 小数字号

    /**
     * priceSize and allSize default to 0, which means unset; applyTextSizes decides which size
     * wins.
     */
    private Float priceSize; // 价格字号，大于0时整数和小数统一使用此字号

    private Float allSize; //(decimalSize,integerSize,unitSize设置为统一的尺寸)
    private Boolean isPercentile; // 是否使用百分位格式

    private String text; // 初始文本

    private Boolean decimalPointVisible; // 小数显示标记

    private ZMTextView unitView; // 单位
    private ZBTextView integerView; // 整数
    private ZBTextView decimalView; // 小数

    public ZPriceLayout(Context context) {
        this(context,null);
    }

    public  ZPriceLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.app_price_layout,this,false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZPriceLayout);
        textColor = typedArray.getColor(R.styleable.ZPriceLayout_textColor, ContextCompat.getColor(context, R.color.flag_color_FA5555));
        unitSize = typedArray.getDimension(R.styleable.ZPriceLayout_unitSize,getResources().getDimension(R.dimen.qb_px_13));
        integerSize = typedArray.getDimension(R.styleable.ZPriceLayout_integerSize,getResources().getDimension(R.dimen.qb_px_18));
        decimalSize = typedArray.getDimension(R.styleable.ZPriceLayout_decimalSize,getResources().getDimension(R.dimen.qb_px_18));
        priceSize = typedArray.getDimension(R.styleable.ZPriceLayout_priceSize,0);
        allSize = typedArray.getDimension(R.styleable.ZPriceLayout_allSize, 0);
        isPercentile = typedArray.getBoolean(R.styleable.ZPriceLayout_isPercentile, true);
        text = typedArray.getString(R.styleable.ZPriceLayout_text);
        decimalPointVisible = typedArray.getBoolean(R.styleable.ZPriceLayout_isDecimalPoint, true);
        typedArray.recycle();
        addView(rootView);
    }

    private void showPointsStyle() {
        unitView.setVisibility(GONE);
        // The decimal view doubles as the points suffix, sized relative to priceSize. setPriceView
        // undoes the gravity, unit visibility and margin when switching back.
        decimalView.setText(" 积分");
        decimalView.setGravity(Gravity.CENTER);
        decimalView.setTextSize(TypedValue.COMPLEX_UNIT_PX,priceSize-getResources().getDimension(R.dimen.qb_px_5));
        decimalView.setVisibility(VISIBLE);
        //单独设置底部边距为1
        LinearLayout.LayoutParams decimalLayoutParams = (LinearLayout.LayoutParams)decimalView.getLayoutParams();
        decimalLayoutParams.bottomMargin = (int)getResources().getDimension(R.dimen.qb_px_1);
        decimalView.setLayoutParams(decimalLayoutParams);
    }


    private void applyTextSizes() {
        // allSize wins over everything, the unit included. Otherwise a positive priceSize replaces
        // both the integer and decimal sizes, while the unit keeps unitSize.
        if(allSize>0){
            unitView.setTextSize(TypedValue.COMPLEX_UNIT_PX,allSize);
            integerView.setTextSize(TypedValue.COMPLEX_UNIT_PX,allSize);
            decimalView.setTextSize(TypedValue.COMPLEX_UNIT_PX,allSize);
        }else{
            if(priceSize>0) {
                integerView.setTextSize(TypedValue.COMPLEX_UNIT_PX,priceSize);
                decimalView.setTextSize(TypedValue.COMPLEX_UNIT_PX,priceSize);
            } else {
                integerView.setTextSize(TypedValue.COMPLEX_UNIT_PX,integerSize);
                decimalView.setTextSize(TypedValue.COMPLEX_UNIT_PX,decimalSize);
            }
            unitView.setTextSize(TypedValue.COMPLEX_UNIT_PX,unitSize);
        }
    }


    private void setPriceView(Double price) {
        // The views are bound only in onFinishInflate, which runs after XML inflation. Until then
        // every setter returns here without effect.
        if (integerView == null) {
            return;
        }

        //保持统一方式布局
        decimalView.setGravity(Gravity.BOTTOM);
        // Resets what showPointsStyle changed, since the same views serve both styles.
        unitView.setVisibility(VISIBLE);
        LinearLayout.LayoutParams decimalLayoutParams = (LinearLayout.LayoutParams)decimalView.getLayoutParams();
        decimalLayoutParams.bottomMargin = 0;
        decimalView.setLayoutParams(decimalLayoutParams);


        //对正负进行处理(负数显示绝对值)
        if (StringUtils2.safeDouble(price) >= 0.0) {
            unitView.setText("¥ ");
        } else {
            // A negative value is shown as its absolute value with a minus before the symbol. For
            // example, -12.5 shows "- ¥ " followed by the formatted 12.5.
            price = Math.abs(price.doubleValue());
            unitView.setText("- ¥ ");
        }
        //设置参数
        applyTextSizes();

        if (integerView == null) {
            return;
        }
        String priceVLue;
        if (isPercentile) {
            priceVLue = StringUtils2.formatPercentile(price);
        } else {
            priceVLue = StringUtils2.formatPrice(price);
        }
        //拆分整数与小数显示
        if (priceVLue.contains(".")) {
            // Splits at the first dot: a formatted "12.5" gives "12" and ".5". A string without a
            // dot gets ".00" as its decimal part.
            String integerStr = priceVLue.substring(0, priceVLue.indexOf("."));
            String decimalStr = priceVLue.substring(priceVLue.indexOf(".") + 1, priceVLue.length());
            integerView.setText(integerStr);
            decimalView.setText("." + decimalStr);
        } else {
            integerView.setText(priceVLue);
            decimalView.setText(".00");
        }
        // 是否显示小数点
        decimalView.setVisibility(decimalPointVisible ? VISIBLE : GONE);
    }

    /**
     * 按整数设置价格，isPoints为true时按积分样式显示
     */
    public void setIntegerPrice(Integer price,boolean isPoints) {
        // In points style the number is shown as is, with the points suffix. Otherwise it goes
        // through the formatting in setPriceView.
        Integer value = StringUtils2.safeInteger(price);
        if (integerView == null) {
            return;
        }
        if(isPoints) {
            showPointsStyle();
            integerView.setText(value.toString());
        }else{
            setPriceView(Double.parseDouble(value.toString()));
        }

    }

    /**
     * 按长整数设置价格，isPoints为true时按积分样式显示
     */
    public void setLongPrice(Long price,boolean isPoints) {
        // A null price is shown as 0.
        Long value = (price != null) ? price : 0L;
        if (integerView == null) {
            return;
        }
        if(isPoints) {
            showPointsStyle();
            integerView.setText(value.toString());
        }else {
            setPriceView(Double.parseDouble(value.toString()));
        }

    }

    /**
     * 按字符串设置价格，isPoints为true时按积分样式显示
     */
    public void setStringPrice(String price,boolean isPoints) {
        // Empty or null input becomes "0". In points style everything from the first dot on is
        // cut, so "12.9" shows as 12 with no rounding. On the price path, a NumberFormatException
        // from parsing is not caught here, unlike in setText(String).
        String value = (TextUtils.isEmpty(price)) ? "0" : price;
        if (integerView == null) {
            return;
        }
        if(isPoints) {
            showPointsStyle();
            if (value.contains(".")) {
                value = value.substring(0, value.indexOf("."));
            }
            integerView.setText(value);
        } else{
            setPriceView(Double.parseDouble(value));
        }

    }

    //查看数据
    public String getPriceValue() {
        if(integerView==null) {
            return "0";
        }
        // The integer text may hold "," separators, which are removed. Example: "1,234" and ".50"
        // give "1234.50". The decimal text is appended whether or not it is visible; in points
        // style it is the points suffix.
        String integer = integerView.getText().toString().trim();
        //包含千分位分割符（“,”）
        if (!TextUtils.isEmpty(integer) && integer.contains(",")) {
            integer = integer.replace(",", "");
        } else {
            if (TextUtils.isEmpty(integer)) {
                return "0";
            }
        }
        integer = integer + decimalView.getText().toString().trim();
        return integer;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here, so the attributes read in the constructor are applied only now.
        // setText draws the initial text last, after the sizes are set.
        unitView = rootView.findViewById(R.id.m_price_unit_txt);
        integerView = rootView.findViewById(R.id.m_integer_txt);
        decimalView = rootView.findViewById(R.id.m_decimal_txt);
        unitView.setTextColor(textColor);
        integerView.setTextColor(textColor);
        decimalView.setTextColor(textColor);
        applyTextSizes();
        if(!TextUtils.isEmpty(text)) {
            setText(text);
        }

    }

    public void setDecimalPoint(Boolean isVisible){
        // Read only when a price is next set; this call does not update the shown decimal view.
        decimalPointVisible = isVisible;
    }


    /**
     * 金额-custom
     */
    public void setText(Double price) {
        setPriceView(price);
    }

    /**
     * 金额-custom
     */
    public void setText(String price) {
        // Empty input shows 0.00. Text that fails to parse is logged, and the display keeps its
        // previous value.
        String value = (TextUtils.isEmpty(price)) ? "0.00" : price;
        try {
            setText(Double.parseDouble(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按BigDecimal设置价格
     */
    public void setPriceView(BigDecimal price) {
        if (integerView == null) {
            return;
        }
        // Same steps as the Double version, but on BigDecimal, so the value is not turned into a
        // double before formatting.
        BigDecimal value = StringUtils2.safeBigDecimal(price);

        //保持统一方式布局
        decimalView.setGravity(Gravity.BOTTOM);
        unitView.setVisibility(VISIBLE);
        LinearLayout.LayoutParams decimalLayoutParams = (LinearLayout.LayoutParams)decimalView.getLayoutParams();
        decimalLayoutParams.bottomMargin = 0;
        decimalView.setLayoutParams(decimalLayoutParams);

        BigDecimal newValue;

        //1.对正负进行处理(负数显示绝对值)
        if (StringUtils2.safeBigDecimal(value).compareTo(new BigDecimal(0)) >= 0) {
            newValue = value;
            unitView.setText("¥ ");
        } else {
            newValue = value.abs();
            unitView.setText("- ¥ ");
        }
        //2.设置参数
        applyTextSizes();

        if (integerView == null) {
            return;
        }
        //3.拆分整数与小数显示
        String priceVLue;
        if (isPercentile) {
            priceVLue = StringUtils2.formatPercentileDecimal(newValue);
        } else {
            priceVLue = StringUtils2.formatPriceDecimal(newValue);
        }

        // 3.1含小数点则拆分整数与小数部分
        if (priceVLue.contains(".")) {
            String integerStr = priceVLue.substring(0, priceVLue.indexOf("."));
            String decimalStr = priceVLue.substring(priceVLue.indexOf(".") + 1, priceVLue.length());
            integerView.setText(integerStr);
            decimalView.setText("." + decimalStr);
        } else {//无小数点，补.00
            integerView.setText(priceVLue);
            decimalView.setText(".00");
        }
        // 是否显示小数点
        decimalView.setVisibility(decimalPointVisible ? VISIBLE : GONE);
    }

}
