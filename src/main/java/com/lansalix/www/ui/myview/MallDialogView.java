/*
 * A bottom-anchored purchase dialog shows one product's image, name, unit price and remaining
 * stock, and lets the user pick a quantity with plus/minus buttons or by typing. The constructor
 * sizes the window and, only when a detail bean is given, looks up and wires the views. setBuySum
 * and the text watcher both clamp the quantity against the purchase limit and stock, then
 * recompute the total, either as points when the product type is "6" or as unit price times count.
 * The buy button clamps once more and passes the product number and count to the callback set
 * through setBuyOnClick.
 */
package com.lansalix.www.ui.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansalix.www.R;
import com.lansalix.www.mui.bean.MallDetailBean;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

import app.util.ImageDisplayUtil;
import app.util.CommonUtils;

import app.util2.StringUtils2;

public class MallDialogView extends Dialog {
    /**
     * mLimitCount of zero or less means no purchase limit; mProductCount is remaining stock, and
     * both cap every quantity the dialog accepts.
     */
    private Integer mLimitCount, mProductCount;
    private String attrUnits, mProductNo;
    private Activity mContext;
    private Double buyPrice=0.0;
    private BuyOnClick buyOnClick;

    private View mDialogView;
    private ImageView mDialogCollectionImg;
    private ImageView mDialogImgCloseBtn;
    private TextView mDialogAddBtn;
    private TextView mDialogMinusBtn;
    private TextView mDialogNameTxt;
    private ZPriceLayout mDialogPriceTxt;
    private TextView mDialogSurplusTxt;
    private EditText mDialogBuyNumTxt;
    private RelativeLayout mBuyLayout;

    /**
     * The value "6" switches pricing from buyPrice to mSaleScore points in the header, the watcher
     * and setBuySum alike.
     */
    private String productType;

    private Integer mSaleScore;

    public MallDialogView(Activity context, MallDetailBean detailBean) {
        super(context, R.style.mydialog);
        this.mContext = context;
        this.mallDetail = detailBean;
        // Zero defaults keep both counts non-null even when no bean is given and they are never
        // loaded.
        this.mLimitCount = this.mProductCount = 0;
        mDialogView = LayoutInflater.from(getContext()).inflate(R.layout.mall_details_buy_menu, null);
        setContentView(mDialogView);
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width combined with bottom gravity makes the dialog a full-width sheet along
        // the bottom edge.
        lp.width = dm.widthPixels; // 设置宽度
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
        // With a null bean no view is looked up or wired, so every view field stays null.
        if (mallDetail != null) {
            initShoppingDialogView();
        }
    }

    private MallDetailBean mallDetail;

    private void initShoppingDialogView() {
        mBuyLayout = (RelativeLayout) mDialogView.findViewById(R.id.m_buy_layout);
        mDialogCollectionImg = (ImageView) mDialogView.findViewById(R.id.dialog_collection_img);
        mDialogImgCloseBtn = (ImageView) mDialogView.findViewById(R.id.dialog_img_close);
        mDialogAddBtn = (TextView) mDialogView.findViewById(R.id.dialog_add_btn);
        mDialogMinusBtn = (TextView) mDialogView.findViewById(R.id.dialog_minus_btn);
        mDialogNameTxt = (TextView) mDialogView.findViewById(R.id.dialog_name_txt);
        mDialogPriceTxt = (ZPriceLayout) mDialogView.findViewById(R.id.dialog_price_txt);
        mDialogSurplusTxt = (TextView) mDialogView.findViewById(R.id.dialog_surplus_txt);
        mDialogBuyNumTxt = (EditText) mDialogView.findViewById(R.id.dialog_buy_num_txt);
        mDialogBuyNumTxt.setInputType(InputType.TYPE_CLASS_NUMBER);
        final ZPriceLayout mTotalPriceTxt = (ZPriceLayout) mDialogView.findViewById(R.id.m_total_price_txt);
        final TextView mBuyBtn = (TextView) mDialogView.findViewById(R.id.dialog_buy_btn);
        mDialogMinusBtn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_tet));
        // The label reads "立即兑换" when the bean's value-exchange flag converts to true, otherwise
        // "立即购买".
        mBuyBtn.setText(StringUtils2.toBoolean(mallDetail.getValueExchange()) ? "立即兑换" : "立即购买");
        final String mName = mallDetail.getName();
        this.mLimitCount = StringUtils2.toInteger(mallDetail.getLimitCount());
        this.mProductCount = StringUtils2.toInteger(mallDetail.getProductCount());//剩余库存
        this.attrUnits = mallDetail.getAttrUnits();
        this.mProductNo = mallDetail.getProductNo();
        this.buyPrice = StringUtils2.toDouble(mallDetail.getBuyAmount());
        this.mSaleScore = StringUtils2.toInteger(mallDetail.getSaleScore());//商品所需积分
        // For example, stock 12 with unit "件" shows "剩余：12件"; an empty or null unit is left off.
        mDialogSurplusTxt.setText("剩余：" + mProductCount + (!CommonUtils.isEmptyOrNull(attrUnits) ? attrUnits : ""));
        final String picUrl = mallDetail.getPicUrl();
        ImageDisplayUtil.displayImageForActivity(mContext,mDialogCollectionImg,picUrl);
        mDialogNameTxt.setText(mName);
        productType = StringUtils2.toStringValue(mallDetail.getProductType());
        if("6".equals(productType)){
            mDialogPriceTxt.setIntegerPrice(mSaleScore, true);
        }else {
            mDialogPriceTxt.setText(buyPrice);
        }
        mDialogBuyNumTxt.setCursorVisible(false);
        // On the first call the field is empty, so the count starts at 0, steps to 1 when stock is
        // positive, and is otherwise forced to 1 at the end; the total then shows one item's
        // price.
        setBuySum(mDialogBuyNumTxt, true,mTotalPriceTxt, false);
        mDialogBuyNumTxt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is parsed as 0, but it is not rewritten to 1 below, because that
                // branch compares the field's real text with "0".
                String countText = mDialogBuyNumTxt.getText().toString().trim();
                if (TextUtils.isEmpty(countText)) countText = 0 + "";
                int length = countText.length();
                // The font shrinks with digit count: 6 to 8 digits use 13, 9 to 12 use 10, and any
                // other length, including 13 or more, uses 18.
                if (length > 5 && length <= 8)
                    mDialogBuyNumTxt.setTextSize(13);
                else if (length > 8 && length <= 12)
                    mDialogBuyNumTxt.setTextSize(10);
                else
                    mDialogBuyNumTxt.setTextSize(18);
                long num = Long.parseLong(countText);
                // Typing exactly the limit shows a notice, e.g. limit 5 with unit "件" gives
                // "限购5件".
                if (mLimitCount > 0 && num == mLimitCount) {
                    CommonUtils.showToast(mContext, "限购" + String.valueOf(mLimitCount) + attrUnits);
                }
                // The limit is checked before stock; setText here runs this watcher again with the
                // new text before this call goes on, so the nested run may clamp a second time.
                if (mLimitCount > 0 && num > mLimitCount) {
                    num = mLimitCount;
                    mDialogBuyNumTxt.setText(num + "");
                    mDialogBuyNumTxt.setSelection(mDialogBuyNumTxt.getText().toString().length());
                } else if (num > mProductCount && mProductCount > 0) {
                    num = mProductCount;
                    mDialogBuyNumTxt.setText(num + "");
                    mDialogBuyNumTxt.setSelection(mDialogBuyNumTxt.getText().toString().length());
                }else if ("0".equals(mDialogBuyNumTxt.getText().toString().trim())) {
                    num = 1;
                    mDialogBuyNumTxt.setText(num + "");
                    mDialogBuyNumTxt.setSelection(mDialogBuyNumTxt.getText().toString().length());
                }
                // && binds tighter than ||, so the plus button greys out when a positive limit is
                // reached or when the count reaches stock, even with no limit.
                if (mLimitCount > 0 && num >= mLimitCount || num >= mProductCount) {
                    mDialogAddBtn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_tet));
                } else {
                    mDialogAddBtn.setTextColor(ContextCompat.getColor(mContext, R.color.fill_color));
                }
                if (num <= 1) {
                    mDialogMinusBtn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_tet));
                } else {
                    mDialogMinusBtn.setTextColor(ContextCompat.getColor(mContext, R.color.fill_color));
                }
                if("6".equals(productType)){
                    // The Integer point cost is unboxed and multiplied by the long count, e.g. 200
                    // points times 3 gives "600 积分".
                    Long price = mSaleScore * num;
                    mTotalPriceTxt.setText(price+" 积分");

                }else {
                    // Money totals are unit price times count, e.g. 10.5 times 2 gives 21.0.
                    double price = buyPrice * num;
                    mTotalPriceTxt.setText(price );
                }
            }
        });
        mDialogImgCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MallDialogView.this.dismiss();
            }
        });
        mDialogAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBuySum(mDialogBuyNumTxt, true, mTotalPriceTxt, false);
            }
        });
        mDialogMinusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBuySum(mDialogBuyNumTxt, false, mTotalPriceTxt, false);
            }
        });

        // Pressing Done treats the typed number as input to clamp rather than a step up.
        mDialogBuyNumTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mDialogBuyNumTxt.setCursorVisible(false);
                    setBuySum(mDialogBuyNumTxt, true,mTotalPriceTxt, true);
                    mDialogBuyNumTxt.setSelection(mDialogBuyNumTxt.getText().toString().length());
                }
                // Returning false leaves the event unconsumed, so the editor's own Done handling
                // still runs.
                return false;
            }
        });
        // A touch shows the cursor and moves it to the end; returning false lets the EditText go
        // on to take focus and handle the touch.
        mDialogBuyNumTxt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case (MotionEvent.ACTION_DOWN):
                        mDialogBuyNumTxt.setCursorVisible(true);
                        mDialogBuyNumTxt.setSelection(mDialogBuyNumTxt.getText().toString().length());
                        break;
                    case (MotionEvent.ACTION_UP):
                        break;
                    case (MotionEvent.ACTION_CANCEL):
                        break;
                }
                return false;
            }
        });
        mBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field makes the buy button do nothing.
                String buy = mDialogBuyNumTxt.getText().toString().trim();
                if (!CommonUtils.isEmptyOrNull(buy)) {
                    long buyCount = Long.parseLong(buy);
                    // For example, limit 5 with 7 typed sends 5; with no limit, stock 3 and 4
                    // typed sends 3; the stock check runs only when the limit did not apply.
                    if (mLimitCount > 0 && buyCount >= mLimitCount) {
                        buyCount = mLimitCount.intValue();
                    } else if (buyCount >= mProductCount)
                        buyCount = mProductCount.intValue();

                    // Without a registered callback the click has no effect.
                    if (buyOnClick != null)
                        buyOnClick.buyOnClick(mProductNo, String.valueOf(buyCount));
                }
            }
        });
    }

    /**
     * With isInputCount false the count steps by one in the direction of isAdd; with it true the
     * typed count is only clamped. An empty field counts as 0, and the result is never below 1.
     */
    private void setBuySum(final TextView editText, boolean isAdd,ZPriceLayout totalPrice, boolean isInputCount) {
        String countText = editText.getText().toString().trim();
        long buySum = 0;
        if (!CommonUtils.isEmptyOrNull(countText))
            buySum = Long.parseLong(countText);
        if (!isInputCount) {
            if (!isAdd) {//判断是增加还是减少
                // Minus stops at 1, so 1 stays 1 and 4 becomes 3.
                if (buySum > 1) {
                    buySum--;
                }
            } else {
                // Plus works only below stock; with limit 3 and stock 10, a count of 2 becomes 3
                // while 3 stays 3.
                if (buySum < mProductCount) {
                    if (mLimitCount <= 0 || buySum < mLimitCount) {
                        buySum++;
                    } else {
                        buySum = mLimitCount;
                    }
                }
            }
        } else {
            // The limit wins over stock: limit 5, stock 3 and input 9 give 5, while no limit,
            // stock 3 and input 9 give 3.
            if (mLimitCount > 0 && buySum >= mLimitCount) {
                buySum = mLimitCount;
            } else if (buySum >= mProductCount) {
                buySum = mProductCount;
            }
        }
        // A count of 0, left by an empty field with zero stock, is raised to 1.
        if (buySum == 0) {
            buySum = 1;
        }
        // Setting the text fires the watcher, which re-clamps and draws a total before the lines
        // below draw it again.
        editText.setText("" + buySum);
        if("6".equals(productType)){
            totalPrice.setLongPrice(mSaleScore * buySum,true);
        }else {
            totalPrice.setText(buyPrice * buySum);
        }
    }
    public void setBuyOnClick(BuyOnClick buyOnClick) {
        this.buyOnClick = buyOnClick;
    }

    /**
     * The count passes as a decimal string after the buy button's clamping.
     */
    public interface BuyOnClick {
        void buyOnClick(String productNo, String buyCount);
    }
    /**
     * Puts 1 into an empty field and parks the hidden cursor at the end; it relies on the views
     * wired by initShoppingDialogView.
     */
    public void setInitBuyNum(){
        if (CommonUtils.isEmptyOrNull(mDialogBuyNumTxt.getText().toString().trim()))
            mDialogBuyNumTxt.setText("1");
        mDialogBuyNumTxt.setCursorVisible(false);
        mDialogBuyNumTxt.setSelection(mDialogBuyNumTxt.getText().toString().length());
    }
}
