/*
 * Shows a bottom purchase dialog where the user picks a product spec and a quantity, then buys,
 * exchanges or adds to cart. The caller sets the sku, the spec values, the action type, the
 * exchange flag and the listener, then calls refresh. refresh lays out the buttons, fills the spec
 * grid and applies the default sku through updateSku. updateSku writes the shared price, stock,
 * limit, product number and type fields, which the quantity watcher and the click handlers read
 * later. The quantity text is held between 1 and the stock-and-limit maximum, and submit or
 * add-to-cart passes the count to the listener.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.telsabex.bean.GMallProductSkuBean;
import com.telsabex.bean.GMallPropNameVoBean;
import com.telsabex.bean.GMallPropNameVoValuesBean;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import listener.SkuSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.SoftInputUtils;

import adapter.history.PropValueAdapter;

import app.image2.ImageLoader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * 购买弹窗
 */
public class ProductSkuDialog extends Dialog {
    /**
     * The host activity; supplies display metrics, colors, dimensions and the soft input hook.
     */
    private Activity activity;

    /**
     * 缓存sku和规格属性信息
     */
    private GMallProductSkuBean productSku;
    /**
     * Spec names and values; refresh copies its values list into specValues.
     */
    private GMallPropNameVoBean propNameVo;

    /**
     * Receives sku selection, buy-now and add-cart events; when it is null, the buttons just close
     * the dialog.
     */
    private SkuSelectListener listener;
    /**
     * Set from the chosen sku's forbid field on each grid tap. When it is non-empty, submit shows
     * it as a toast and the dialog stays open.
     */
    private String forbidMessage;

    /**
     * 当前库存
     */
    private Integer productCount = 1;
    /**
     * 每人限购
     */
    private Integer limitCount = 1;
    /**
     * 产品编码
     */
    private String productNo;
    /**
     * 产品类型
     */
    private String productType = "";
    /**
     * 商品单价
     */
    private Double price = 0.0;
    /**
     * 购买数量
     */
    private Integer buyCount = 1;
    /**
     * 0 确定；1 立即购买；2 加入购物车与立即购买；
     */
    private int actionType;
    /**
     * 是否兑换
     */
    private boolean exchange = false;

    /**
     * 子控件
     */
    private View contentView;
    private View centerLine;
    private ZImageView closeButton;
    private ZRoundImageView productImage;
    private ZTextView stockText;
    private ZMTextView submitButton;
    private ZBTextView minusButton;
    private ZBTextView plusButton;
    private ZMTextView addCartButton;
    private AppCompatEditText numInput;
    private ZTextView limitText;
    private PropValueAdapter specAdapter;
    private MultiGridView specGrid;
    /**
     * Spec values last read from propNameVo; the list from an earlier refresh is kept when
     * propNameVo is null.
     */
    private List specValues;
    private LinearLayout specLayout;
    private NestedScrollView scrollView;
    private ZPriceLayout priceLayout;

    /**
     * Inflates the menu layout and makes the window span the display width. initViews must run
     * before bindListeners, because bindListeners attaches handlers to the views that initViews
     * finds.
     */
    public ProductSkuDialog(Activity activity) {
        super(activity, R.style.transparentFrameWindowStyle);
        this.activity = activity;

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.gmall_details_shopping_menu, null);
        numInput = (AppCompatEditText)contentView.findViewById(R.id.dialog_buy_num_txt);
        // Restricts the quantity field to a numeric keyboard.
        numInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        setContentView(contentView);

        DisplayMetrics dm = activity.getApplicationContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // 设置宽度充满屏幕
        p.width = dm.widthPixels;
        // Anchors the dialog to the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(p);
        setCanceledOnTouchOutside(true);

        initViews();
        bindListeners();
    }

    /**
     * Applies one sku to the shared fields and the views. A null sku leaves price, stock, limit,
     * number and type at their previous values but loads an empty image URL and a zero score. The
     * listener hears the choice only when display and callback are both true, which only the grid
     * tap passes; refresh passes false for display.
     */
    private void updateSku(GMallProductSkuBean sku, boolean display, boolean callback) {
        String picUrl = "";
        String attrUnits = "件";
        Integer score = 0;
        if (sku != null) {
            // Appends a fixed suffix to the picture URL before loading it.
            picUrl = StringUtils2.toStr(sku.getPicUrl()) + "!400x400";
            price = StringUtils2.toDouble(sku.getAmount());
            attrUnits = StringUtils2.toStr(sku.getAttrUnits());
            productCount = StringUtils2.toInteger(sku.getProductCount());
            limitCount = StringUtils2.toInteger(sku.getLimitCount());
            productNo = StringUtils2.toStr(sku.getProductNo());
            productType = StringUtils2.toStr(sku.getProductType());
            score = StringUtils2.toInteger(sku.getSaleScore());
        }
        ImageLoader.loadImageInContext(productImage.getContext(), productImage, picUrl);
        // For product type "6", the price layout shows the sale score instead of the money price.
        if ("6".equals(productType)) {
            priceLayout.setIntegerPrice(score, true);
        } else {
            priceLayout.setText(price);
        }
        // With stock, the input and both buttons are enabled and styled red. Without stock, they
        // are disabled and grayed, and minus and plus are set for a count of 1 with a maximum of
        // 1, which disables both.
        if (productCount > 0) {
            numInput.setEnabled(true);
            stockText.setText("库存 " + productCount + " " + attrUnits);
            submitButton.setEnabled(true);
            addCartButton.setEnabled(true);
            addCartButton.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_btn_red_border_four_radius_bg);
            submitButton.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_btn_red_four_radius_bg);
            addCartButton.setTextColor(ContextCompat.getColor(activity, com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A));
        } else {
            numInput.setEnabled(false);
            updateQuantityButtons(1, 1);
            stockText.setText("暂无库存");
            submitButton.setEnabled(false);
            addCartButton.setEnabled(false);
            addCartButton.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_btn_gray_border_four_radius_bg);
            submitButton.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_btn_gray_gray_four_radius_bg);
            addCartButton.setTextColor(ContextCompat.getColor(activity, com.lansalix.ylxcommonlib.R.color.flag_color_CDCDCD));
        }
        // A limit of 0 or less shows no limit text.
        if (limitCount > 0) {
            limitText.setText("限购 " + limitCount + " " + attrUnits);
        } else {
            limitText.setText("");
        }
        // Resetting to "1" fires the text watcher, which refreshes the minus and plus buttons for
        // the new stock and limit.
        numInput.setText("1");
        if (display && listener != null && callback) {
            listener.onSkuSelected(sku);
        }
    }

    /**
     * Returns the smaller of stock and per-person limit, or the stock alone when the limit is 0 or
     * less. For example, stock 5 with limit 3 gives 3, stock 2 with limit 3 gives 2, and stock 4
     * with limit 0 gives 4.
     */
    private Integer computeMaxCount() {
        Integer maxCount = productCount;
        if (limitCount > 0) {
            if (limitCount > productCount) {
                maxCount = productCount;
            } else {
                maxCount = limitCount;
            }
        }
        return maxCount;
    }

    /**
     * Maps any text that Integer.parseInt rejects to Integer.MAX_VALUE. A value too large for an
     * int, such as 99999999999, therefore becomes MAX_VALUE, and the text watcher then lowers it
     * to the maximum count.
     */
    private Integer parseCount(String countStr) {
        try {
            return Integer.parseInt(countStr);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private void bindListeners() {
        // When the reported height difference is 0, an empty quantity field is reset to 1 and its
        // cursor hidden; any other difference shows the cursor.
        SoftInputUtils.addSoftInputListener(activity, new SoftInputUtils.SoftInputListener() {

            @Override
            public void onSoftInputChanged(int heightDiff) {
                if (heightDiff == 0) {
                    Editable editable = numInput.getText();
                    String countStr = editable.toString();
                    if (TextUtils.isEmpty(countStr)) {
                        numInput.setText("1");
                    }
                    numInput.setCursorVisible(false);
                } else {
                    numInput.setCursorVisible(true);
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forbidden sku blocks submit with a toast and leaves the dialog open.
                if (!TextUtils.isEmpty(forbidMessage)) {
                    ToastUtils.show(forbidMessage);
                    return;
                }
                String countStr = numInput.getText().toString().trim();
                // Empty input keeps buyCount from the previous click, or its initial 1.
                if (!TextUtils.isEmpty(countStr)) {
                    buyCount = parseCount(countStr);
                }
                if (listener != null) {
                    // Action types 1 and 2 buy now, type 0 adds to cart, and other values only
                    // close the dialog.
                    if (actionType == 2 || actionType == 1) {
                        listener.onBuyNow(productNo, buyCount);
                        // Purchases not of type "6" log a payment event with the user id and price
                        // times count; for example, 12.5 and 3 log "37.5".
                        if (!"6".equals(productType)) {
                            Map<String, Object> title = new HashMap<>();
                            String userId = BaseApplication.userId;
                            title.put("userid", userId);
                            Double amount = StringUtils2.toDouble(price);
                            title.put("amount", "" + (amount * StringUtils2.toInteger(buyCount)));
                            MobclickAgent.onEventObject(activity, "__submit_payment", title);
                        }
                    } else if (actionType == 0) {
                        listener.onAddCart(productNo, buyCount);
                    }
                }
                // Closes after every submit that gets past the forbid check, whether or not a
                // listener is set.
                dismiss();
            }
        });

        addCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the quantity the same way as submit; this path has no forbid check and
                // always closes.
                String countStr = numInput.getText().toString().trim();
                if (!TextUtils.isEmpty(countStr)) {
                    buyCount = parseCount(countStr);
                }
                if (listener != null) {
                    listener.onAddCart(productNo, buyCount);
                }
                dismiss();
            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countStr = numInput.getText().toString();
                // Empty text counts as 0. Counts above 1 drop by one and anything else is written
                // back unchanged, so 0 is written as "0" and the watcher turns it into 1.
                Integer num = 0;
                if (!TextUtils.isEmpty(countStr)) {
                    num = parseCount(countStr);
                }
                if (num > 1) {
                    num = num - 1;
                }
                numInput.setText(num.toString());
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countStr = numInput.getText().toString();
                Integer num = 0;
                if (!TextUtils.isEmpty(countStr)) {
                    num = parseCount(countStr);
                }
                // Empty text becomes 1; a count past the maximum is cut back by the watcher.
                num = num + 1;
                numInput.setText(num.toString());
            }
        });

        // 数量逻辑处理
        numInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each setText call inside this watcher fires it again with the new text, so the
                // early returns stop the current pass from acting on stale text.
                String countStr = editable.toString();
                Integer num = 0;
                if (!TextUtils.isEmpty(countStr)) {
                    num = parseCount(countStr);
                    // A zero value, including "0" or "00", is replaced by 1.
                    if (num == 0) {
                        numInput.setText("1");
                        return;
                    }
                }
                // 获取最大可购数量
                Integer maxNum = computeMaxCount();

                // Clamping and button updates run only when both the count and the maximum are
                // positive; with no stock the maximum is 0 and the text is left as typed. Example:
                // stock 5, limit 3 and typed 7 give a maximum of 3, so the text becomes "3", and
                // the next pass disables plus.
                if (num > 0 && maxNum > 0) {
                    if (num > maxNum) {
                        numInput.setText(maxNum + "");
                        return;
                    } else {
                        updateQuantityButtons(num, maxNum);
                    }
                }
                if (!TextUtils.isEmpty(countStr)) {
                    // Moves the cursor to the end of the text.
                    numInput.setSelection(countStr.length());
                }
            }
        });
    }

    private void initViews() {
        productImage = (ZRoundImageView) contentView.findViewById(R.id.dialog_collection_img);
        closeButton = (ZImageView) contentView.findViewById(R.id.m_close_btn);
        stockText = (ZTextView) contentView.findViewById(R.id.m_dialog_stock_txt);
        priceLayout = (ZPriceLayout) contentView.findViewById(R.id.m_buy_price_txt);
        specGrid = (MultiGridView) contentView.findViewById(R.id.m_specifications_grid_view);
        numInput = (AppCompatEditText) contentView.findViewById(R.id.dialog_buy_num_txt);
        minusButton = (ZBTextView) contentView.findViewById(R.id.dialog_minus_btn);
        plusButton = (ZBTextView) contentView.findViewById(R.id.dialog_add_btn);
        addCartButton = (ZMTextView) contentView.findViewById(R.id.m_add_cart_btn);
        submitButton = (ZMTextView) contentView.findViewById(R.id.m_shopping_subimt_btn);
        specLayout = (LinearLayout) contentView.findViewById(R.id.m_specifications_layout);
        centerLine = contentView.findViewById(R.id.m_center_line_view);
        limitText = (ZTextView) contentView.findViewById(R.id.m_limit_stock_txt);
        scrollView = contentView.findViewById(R.id.m_scroll_view);

        // In single choice mode, checking one spec unchecks the others; the transparent selector
        // removes the default press highlight.
        specGrid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        specGrid.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        specAdapter = new PropValueAdapter(activity, new ArrayList());
        specGrid.setAdapter(specAdapter);

        specGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                specGrid.setItemChecked(position, true);
                specGrid.setFocusable(true);
                specGrid.setFocusableInTouchMode(true);
                specGrid.requestFocus();

                // Skips the update when the list, the tapped value or its sku is null. Otherwise
                // it records the sku's forbid message before applying the sku with the listener
                // notified.
                List list = specAdapter.getItems();
                if (list != null) {
                    GMallPropNameVoValuesBean choice = (GMallPropNameVoValuesBean) list.get(position);
                    if (choice != null) {
                        GMallProductSkuBean sku = choice.getProductSku();
                        if (sku != null) {
                            forbidMessage = StringUtils2.toStr(sku.getForbid());
                            updateSku(sku, true, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Grays and disables minus at a count of 1, and plus when the count equals the maximum;
     * otherwise each is enabled. The plus check compares intValue because == on two Integer
     * objects compares references, which can differ for equal values outside the small cached
     * range.
     */
    private void updateQuantityButtons(Integer num, Integer maxNum) {
        if (num == 1) {
            minusButton.setTextColor(ContextCompat.getColor(minusButton.getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_CCCCCC));
            minusButton.setEnabled(false);
        } else {
            minusButton.setTextColor(ContextCompat.getColor(minusButton.getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_333333));
            minusButton.setEnabled(true);
        }
        if (num.intValue() == maxNum.intValue()) {
            plusButton.setTextColor(ContextCompat.getColor(minusButton.getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_CCCCCC));
            plusButton.setEnabled(false);
        } else {
            plusButton.setTextColor(ContextCompat.getColor(minusButton.getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_333333));
            plusButton.setEnabled(true);
        }
    }

    /**
     * Read by the next refresh and by the submit click.
     */
    public void setActionType(int type) {
        this.actionType = type;
    }

    /**
     * Must follow the setters, since it reads actionType, exchange, propNameVo and productSku.
     */
    public void refresh() {
        if (specGrid != null) {
            // Types 0 and 1 hide the cart button and its divider, type 2 shows both, and other
            // values leave the buttons as they were.
            switch (actionType) {
                // 确定
                case 0:
                    centerLine.setVisibility(View.GONE);
                    addCartButton.setVisibility(View.GONE);
                    submitButton.setText("确定");
                    break;
                // 立即购买
                case 1:
                    centerLine.setVisibility(View.GONE);
                    addCartButton.setVisibility(View.GONE);
                    if (exchange) {
                        submitButton.setText("立即兑换");
                    } else {
                        submitButton.setText("确认购买");
                    }
                    break;
                // 加入购物车
                case 2: {
                    centerLine.setVisibility(View.VISIBLE);
                    addCartButton.setVisibility(View.VISIBLE);
                    addCartButton.setText("加入购物车");
                    submitButton.setText("立即购买");
                    break;
                }
            }

            if (propNameVo != null) {
                specValues = propNameVo.getValues();
            }

            if (specValues != null && specValues.size() > 0) {
                // More than 12 values caps the scroll view at a fixed dimension height.
                if (specValues.size() > 12) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)scrollView.getLayoutParams();
                    params.height = (int)activity.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_360);
                    scrollView.setLayoutParams(params);
                }
                specLayout.setVisibility(View.VISIBLE);
                specAdapter.setItems(specValues);
                // 显示默认选项属性
                for (Integer i = 0; i < specValues.size(); i++) {
                    // 清除所有选项
                    specGrid.setItemChecked(i, false);
                    // Each value marked as default is checked and applied with display false, so
                    // no callback fires. With several defaults, the last one sets the sku fields
                    // and stays checked.
                    GMallPropNameVoValuesBean item = (GMallPropNameVoValuesBean)specValues.get(i);
                    if (item != null && StringUtils2.toBoolean(item.getDefault())) {
                        specGrid.setItemChecked(i, true);
                        GMallProductSkuBean sku = item.getProductSku();
                        updateSku(sku, false, true);
                    }
                }
            } else {
                specLayout.setVisibility(View.GONE);
                // Without spec values, the cached sku is applied with no callback.
                updateSku(productSku, false, false);
            }
        }
    }

    public GMallPropNameVoBean getPropNameVo() {
        return propNameVo;
    }

    public GMallProductSkuBean getProductSku() {
        return productSku;
    }

    public void setExchange (boolean exchange) {
        this.exchange = exchange;
    }

    public void setListener(SkuSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Used only by refresh, so changes show after the next refresh.
     */
    public void setPropNameVo (GMallPropNameVoBean propNameVo) {
        this.propNameVo = propNameVo;
    }

    /**
     * Applied by refresh only when there are no spec values.
     */
    public void setProductSku (GMallProductSkuBean productSku) {
        this.productSku = productSku;
    }
}
