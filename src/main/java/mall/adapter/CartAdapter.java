/*
 * Binds cart rows for a swipeable list, one row per MallPreOrderProducts entry, and fills an empty
 * name or image from the entry's nested product detail. getView recycles row views through a
 * CartItemHolder kept in the view tag. From each entry it works out visibility, price, stock text
 * and quantity caps, and it wires four click targets. Clicks change no data here. Each is passed
 * by position and action string to the registered CartActionListener, and setItems swaps the list
 * and triggers a redraw.
 */
package mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansalix.www.R;
import com.lansalix.www.mui.bean.MallDetailBean;
import com.lansalix.www.mui.bean.MallPreOrderProducts;
import com.lansalix.www.mui.library.BaseSwipListAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

import java.util.List;

import app.util.CommonUtils;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class CartAdapter extends BaseSwipListAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Raw list whose elements getItem casts to MallPreOrderProducts; getView also reads its size
     * to find the last row.
     */
    private List items;

    public interface CartActionListener{
        void onCartAction(int position,String action);
    }

    private CartActionListener listener;

    /**
     * Reports a row action; with no listener set, the click is dropped.
     */
    private void notifyAction(int position,String action){
        if(listener!=null){
            listener.onCartAction(position,action);
        }
    }

    public CartAdapter(Context context, List items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public MallPreOrderProducts getItem(int position) {
        return (MallPreOrderProducts) items.get(position);
    }

    /**
     * Replaces the list and asks the list view to redraw every row.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(CartActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CartItemHolder holder;
        View view;

        // New rows inflate the layout and build a holder, which stores itself as the tag; recycled
        // rows reuse that holder, so each row view looks up its children once.
        if (convertView == null) {
            view = inflater.inflate(R.layout.mall_cart_recyclerview_item, null);
            holder = new CartItemHolder(view);
        } else {
            view = convertView;
            holder = (CartItemHolder) view.getTag();
        }

        MallPreOrderProducts preOrderProducts = getItem(position);
        String image = preOrderProducts.getProductIcon();
        String name = preOrderProducts.getProductName();
        Double price = StringUtils2.toDouble(preOrderProducts.getBuyAmount());//单价
        String isChecked = preOrderProducts.getDefaultSettle();
        String serviceFee = preOrderProducts.getServiceAmount();//服务费
        // A missing service fee becomes "0" so that the fee line below is hidden.
        if(CommonUtils.isEmptyOrNull(serviceFee)){
            serviceFee = "0";
        }

        // These defaults stay when the entry has no product detail: productStatus stays empty and
        // the counts stay zero, so the quantity controls, check icon and stock text are hidden.
        Integer limitCount = 0;
        Integer buyCount = 0;
        Integer servicePrice = 0;
        Integer productCount = 0;
        String attrUnits = "";
        String productStatus = "";
        String characterName = "";
        String productType = "";
        String saleStatus = "";
        String videoUrl = "";
        boolean isPreviewTemp = false;

        MallDetailBean productDetail = preOrderProducts.getProduct();
        if (productDetail != null) {
            servicePrice = StringUtils2.toInteger(productDetail.getSaleScore());
            limitCount = StringUtils2.toInteger(productDetail.getLimitCount());
            // buyCount and productCount both come from the detail's product count; buyCount feeds
            // the stock text and the quantity cap, and productCount gates the controls.
            buyCount = StringUtils2.toInteger(productDetail.getProductCount());
            attrUnits = productDetail.getAttrUnits();
            productType = productDetail.getProductType();

            // The entry's own name and image win; the detail fills them only when empty.
            if(CommonUtils.isEmptyOrNull(name)){
                name = productDetail.getName();
            }
            if(CommonUtils.isEmptyOrNull(image)){
                image = productDetail.getPicUrl();
            }
            productCount = StringUtils2.toInteger(productDetail.getProductCount());
            characterName = productDetail.getCharacterName();
            productStatus = productDetail.getProductStatus();
            isPreviewTemp = StringUtils2.toBoolean(productDetail.getPreview());
            saleStatus = productDetail.getSaleStatus();
            // 未返回销售状态时按在售处理
            if(CommonUtils.isEmptyOrNull(saleStatus)){
                saleStatus = "SALEING";
            }
            videoUrl = productDetail.getVideoUrl();
        }
        // The video marker uses INVISIBLE, which keeps its space, so the row layout does not
        // shift.
        if(TextUtils.isEmpty(videoUrl)){
            holder.videoImage.setVisibility(View.INVISIBLE);
        }else{
            holder.videoImage.setVisibility(View.VISIBLE);
        }
        // Quantity controls and the check icon show only when status is "1", the item is not a
        // preview, it is on sale and its count is positive; for example, a count of 0 hides them
        // even while on sale.
        if("1".equals(productStatus) && !isPreviewTemp && "SALEING".equals(saleStatus) && productCount.intValue() > 0){
            holder.numLayout.setVisibility(View.VISIBLE);
            holder.checkIcon.setVisibility(View.VISIBLE);
        }else{
            holder.numLayout.setVisibility(View.INVISIBLE);
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }
        // Stock text uses the detail's unit and falls back to a default unit word when none is
        // given.
        if(buyCount.intValue()>0){
            holder.buyCountText.setVisibility(View.VISIBLE);
            String buyPostWord = CommonUtils.isEmptyOrNull(attrUnits)?"件":attrUnits;
            holder.buyCountText.setText("剩余 "+buyCount+" "+buyPostWord);
        }else{
            holder.buyCountText.setVisibility(View.INVISIBLE);
        }

        // Requested quantity from the cart entry, compared below against the purchase limit and
        // the stock.
        int intBuyNum = preOrderProducts.getQuantity();
        

        // Only the exact string "YES" shows the selected icon.
        if ("YES".equals(isChecked)) {
            holder.checkIcon.setImageResource(R.drawable.selected);
        } else {
            holder.checkIcon.setImageResource(R.drawable.unselected);
        }
        ImageLoader.loadImageInContext(context, holder.productImage, image);
        holder.nameText.setText(name);

        // Type "6" with a positive servicePrice shows that integer through setIntegerPrice; every
        // other case shows the parsed unit price.
        if(!"6".equals(productType)){
            holder.priceLayout.setText(price);
        }else if(servicePrice.intValue() > 0){
            holder.priceLayout.setIntegerPrice(servicePrice, true);
        }else{
            holder.priceLayout.setText(price);
        }

        // This is a string match, so only the exact text "0", including the filled-in default,
        // hides the fee line.
        if("0".equals(serviceFee)){
            holder.servicePriceText.setVisibility(View.GONE);
        }else{
            holder.servicePriceText.setVisibility(View.VISIBLE);
            holder.servicePriceText.setText("(包含"+serviceFee+"元服务费)");
        }
        // A positive limit caps the shown quantity first, then stock does. Limit 5 with quantity 7
        // shows 5; no limit, stock 3 and quantity 4 shows 3; stock 10 and quantity 0 shows 1. With
        // stock 0 and quantity 0 the stock branch wins and shows 0.
        if (limitCount.intValue()>0&&intBuyNum>= limitCount.intValue()) {
            holder.buyNumText.setText("" + limitCount);
        } else if (intBuyNum>=buyCount.intValue()) {
            holder.buyNumText.setText("" + buyCount);
        } else {
            if(intBuyNum==0){
                holder.buyNumText.setText("" + (intBuyNum + 1));
            }else{
                holder.buyNumText.setText("" + intBuyNum);
            }
        }
        // The same caps grey the add button once the quantity reaches the limit or the stock.
        if ((limitCount.intValue()>0&&intBuyNum>= limitCount.intValue()) || intBuyNum >= buyCount.intValue()) {
            holder.addButton.setTextColor(ContextCompat.getColor(context, R.color.gray_tet));
        } else {
            holder.addButton.setTextColor(ContextCompat.getColor(context, R.color.fill_color));
        }
        // Minus is greyed at quantity 1 or below and active above it.
        if (intBuyNum <= 1) {
            holder.minusButton.setTextColor(ContextCompat.getColor(context, R.color.gray_tet));
        } else if (intBuyNum > 1) {
            holder.minusButton.setTextColor(ContextCompat.getColor(context, R.color.fill_color));
        }
        // A null or empty name shows as empty text.
        holder.characterText.setText(CommonUtils.isEmptyOrNull(characterName) ? "" : characterName);
        //最后一个是否显示分割线
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        
        // Listeners are re-created on every bind, so a recycled row reports its current position
        // rather than the one it was built for.
        holder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyAction(position,"mall_cart_checked");
            }
        });
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyAction(position,"mall_cart_add");
            }
        });
        holder.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyAction(position,"mall_cart_minus");
            }
        });
        // The number text is clickable too and sends its own action string.
        holder.buyNumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyAction(position,"mall_cart_dialog_num");
            }
        });

        return view;
    }

    @Override
    public boolean getSwipEnableByPosition(int position) {
            // Every row may be swiped.
            return true;
    }

    /**
     * Holds the row's child views so recycled rows skip the lookups; the constructor stores it as
     * the view tag, which getView reads back.
     */
    class CartItemHolder {
        public FrameLayout checkLayout;
        public ImageView checkIcon;
        public ZImageView productImage;
        public TextView nameText;
        public TextView buyNumText;
        public ZPriceLayout priceLayout;
        public LinearLayout itemLayout;
        public TextView addButton;
        public TextView minusButton;
        public TextView characterText;
        public LinearLayout numLayout;
        public View divider;
        public TextView buyCountText;
        public TextView servicePriceText;
        public TextView limitStateText;
        public ZImageView videoImage;


        public CartItemHolder(View v) {
            checkLayout = (FrameLayout)v.findViewById(R.id.fl_iv_check);
            checkIcon = (ImageView) v.findViewById(R.id.iv_check);
            productImage = (ZImageView) v.findViewById(R.id.sdv_img);
            nameText = (TextView) v.findViewById(R.id.name_txt);
            buyNumText = (TextView) v.findViewById(R.id.buy_num_txt);
            priceLayout = (ZPriceLayout) v.findViewById(R.id.price_txt);
            itemLayout = (LinearLayout) v.findViewById(R.id.item_layout);
            addButton = (TextView) v.findViewById(R.id.add_btn);
            minusButton = (TextView) v.findViewById(R.id.minus_btn);
            characterText = (TextView) v.findViewById(R.id.character_txt);
            numLayout = (LinearLayout) v.findViewById(R.id.ll_num);
            divider = v.findViewById(R.id.mall_cart_item_line);
            buyCountText = (TextView) v.findViewById(R.id.m_buy_count_txt);
            servicePriceText = (TextView) v.findViewById(R.id.m_service_price_txt);
            limitStateText = (TextView) v.findViewById(R.id.m_limit_state_txt);
            videoImage = (ZImageView) v.findViewById(R.id.m_video_img);
            v.setTag(this);
        }
    }
}
