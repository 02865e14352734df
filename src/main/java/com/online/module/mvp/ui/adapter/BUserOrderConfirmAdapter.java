/*
 * Shows merge-payment orders grouped by merchant. Each outer row gets a merchant title, an item
 * count and a MeasureListView whose rows come from a new inner OrderConfirmAdapter built over that
 * merchant's goods list. The inner adapter reuses row views through OrderConfirmViewHolder tags.
 * For each goods item it builds a label line, a points or amount price, the quantity, a title with
 * an optional group-buy icon, the end date, a cover image and a gift badge. The outer adapter
 * keeps the application context for string lookups, while inner rows use the list view's context.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.www.bean.v33.AwaitPayBean;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.DateUtils2;
import app.util2.NetworkUtils;

import app.image2.ImageLoader;

/**
 * 功能：合并付款的适配器
 */

public class BUserOrderConfirmAdapter extends BaseQuickAdapter<AwaitPayBean.AwaitPayMerchant,BaseViewHolder> {

    /**
     * Application context taken in the constructor, so the adapter does not hold the caller's
     * Activity; convert uses it only for getString.
     */
    private Context context;

    public BUserOrderConfirmAdapter(Context context,int layoutResId, @Nullable List<AwaitPayBean.AwaitPayMerchant> data) {
        super(layoutResId, data);
        this.context = context.getApplicationContext();
    }

    @Override
    protected void convert(BaseViewHolder helper, AwaitPayBean.AwaitPayMerchant item) {
        ZMTextView mParentTitleTxt = helper.getView(R.id.m_parent_title_txt);
        ZTextView mTitleCountTxt = helper.getView(R.id.m_title_count_txt);
        MeasureListView mChildListView = helper.getView(R.id.m_child_list_view);
        //商家名称
        if(item==null){
            return;
        }
        String merchant = NetworkUtils.safeString(item.getMerchant());
        Integer total = NetworkUtils.safeInt(item.getTotal());
        // The title maps the merchant field to three texts: a value equal to the app name gives
        // the first shop-name string, the literal gift merchant is shown as it is, and any other
        // value gives the second shop-name string.
        if(context.getString(R.string.app_name).equals(merchant)){
            mParentTitleTxt.setText(context.getString(R.string.zhao_buy_name));
        }else if("赠品".equals(merchant)){
            mParentTitleTxt.setText(merchant);
        }else{
            mParentTitleTxt.setText(context.getString(R.string.zhao_shop_name));
        }

        // total comes from the bean, not from the list size, so it can differ from the number of
        // rows shown below.
        mTitleCountTxt.setText("共 "+total+" 项");
        List<AwaitPayBean.AwaitPayMerchant.AwaitPayMerchandise> list = item.getList();

        // With a null list, the child list is left without an adapter.
        if (list==null){
            mChildListView.setAdapter(null);
            return;
        }
        // A fresh inner adapter is made on each bind, so a recycled outer row never shows the
        // previous merchant's goods.
        OrderConfirmAdapter orderConfirmAdapter = new OrderConfirmAdapter(mChildListView.getContext(),list);
        mChildListView.setAdapter(orderConfirmAdapter);
    }


    /**
     * Plain ListView adapter over one merchant's goods, created from convert for each outer row.
     */
    public class OrderConfirmAdapter extends BaseAdapter {
        private List<AwaitPayBean.AwaitPayMerchant.AwaitPayMerchandise> mListData;//商品资料
        private LayoutInflater mInflater;
        private Context mContext;


        public OrderConfirmAdapter(Context context,List<AwaitPayBean.AwaitPayMerchant.AwaitPayMerchandise> listData) {
            mListData = listData;
            mInflater = LayoutInflater.from(context);
            mContext = context;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so the list view draws nothing instead of failing.
            int size = 0;
            if (mListData != null) {
                size = mListData.size();
            }
            return size;
        }

        @Override
        public Object getItem(int position) {
            return mListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so an id does not follow an item when the data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
             OrderConfirmViewHolder holder ;
            // A row is inflated once and its holder is stored as the view tag; a reused view gets
            // the holder back from the tag instead of repeating the findViewById lookups.
            if (convertView== null ) {
                convertView = mInflater.inflate(R.layout.buser_order_child_item,parent,false);
                holder = new OrderConfirmViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (OrderConfirmViewHolder)convertView.getTag();
            }

            AwaitPayBean.AwaitPayMerchant.AwaitPayMerchandise item = mListData.get(position);
            // A null entry returns a freshly inflated, empty row.
            if(item==null){
                convertView = mInflater.inflate(R.layout.buser_order_child_item,parent,false);
                convertView.setTag(new OrderConfirmViewHolder(convertView));
                return convertView;
            }

            //拍品标签
            String productLabel = NetworkUtils.safeString(item.getCharacterName());

            String inDomestic = "";
            if(1 == (NetworkUtils.safeInt(item.getExitBan()))){
                inDomestic =  "限境内发货";
            }
            boolean isCollect = NetworkUtils.isTrue(item.getHasCertificate());

            //标签拼接
            if(!TextUtils.isEmpty(productLabel) && !TextUtils.isEmpty(inDomestic) ){
                productLabel += ("  ·  " + inDomestic);
            }else if(!TextUtils.isEmpty(productLabel) || TextUtils.isEmpty(inDomestic)){

            }else{
                productLabel = inDomestic;
            }

            // The certificate mark is added after a separator to a non-empty label or used alone
            // otherwise, so an empty label with a certificate becomes just the certificate text.
            if(isCollect && !TextUtils.isEmpty(productLabel)) {
                productLabel += ("  ·  " + "收藏证书");
            }else if(TextUtils.isEmpty(productLabel) && isCollect){
                productLabel = "收藏证书";
            }
            holder.m_condition_txt.setText(productLabel);

            //拍品售价
            //isPoint 是否是积分商品  1--积分商品   0--普通商品
            final Integer mIsPoint = NetworkUtils.safeInt(item.getIsPoint());
            final Long consumeScore = item.getConsumeScore();
            // An isPoint value of 1 shows the consume score as a points price through
            // setLongPrice; any other value shows the total amount.
            if(1 == mIsPoint){
                holder.tv_price.setLongPrice(consumeScore,true);
            }else{
                holder.tv_price.setText(item.getTotalAmount());
            }

            final Integer auctionNum = NetworkUtils.safeInt(item.getAuctionNum());

            // A quantity of zero or less hides the count with INVISIBLE, so the row layout keeps
            // its space.
            if(auctionNum > 0){
                holder.m_auction_num_txt.setVisibility(View.VISIBLE);
                holder.m_auction_num_txt.setText("x "+auctionNum);
            }else{
                holder.m_auction_num_txt.setVisibility(View.INVISIBLE);
            }

            String auctionName = item.getAuctionName();
            //添加拼团图片
            if("GROUP".equals(item.getTradeMethod())){

                ImageSpan imageSpan = new ImageSpan(mContext, R.drawable.mall_tearm_icon);
                // The two leading spaces give the ImageSpan a character to replace: the span
                // covers index 0 to 1, so the first space becomes the group-buy icon and the
                // second separates it from the name.
                SpannableString spanString = new SpannableString("  "+auctionName);
                spanString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tv_title.setText(spanString);
            }else{
                //拍品名字
                holder.tv_title.setText(auctionName);
            }

            // An empty end date leaves the time text empty instead of formatting it.
            String time = "";
            String mTime = item.getEndDate();
            if(!TextUtils.isEmpty(mTime)){
                time = DateUtils2.formatDate(mTime);
            }
            holder.tv_time.setText(time);
            holder.tv_time.setTextColor(mContext.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_999999));

            boolean buyGif = NetworkUtils.isTrue(item.getBuyGif());

            // Cover order: the first thumbnail when there are any, otherwise the pic path with the
            // size suffix for a gift item that has one, otherwise the default loading drawable.
            if(item.getThumbnails() != null && item.getThumbnails().size()>0) {
                ImageLoader.loadImageInContext(mContext, holder.iv_image, item.getThumbnails().get(0).getSrc());
            }else if(buyGif && !TextUtils.isEmpty(item.getPicPath())) {
                final String mProductImgUrl = NetworkUtils.safeString(item.getPicPath() + "!400x400");
                //拍品封面
                ImageLoader.loadImageInContext(mContext, holder.iv_image, mProductImgUrl);
            }else{
                ImageLoader.loadImageInContext(mContext, holder.iv_image, R.drawable.loading_default);
            }


            // The gift badge uses INVISIBLE rather than GONE, so the badge's space is kept whether
            // or not the item is a gift.
            if(buyGif) {
                holder.m_give_label_txt.setVisibility(View.VISIBLE);
            }else {
                holder.m_give_label_txt.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }


    }

    /**
     * Holds the row's child views, looked up once in the constructor and reused through the view
     * tag.
     */
    public class OrderConfirmViewHolder {
        public ZImageView iv_image;
        public ZTextView tv_time;
        public ZTextView m_give_label_txt;
        public ZTextView tv_title;
        public ZTextView m_condition_txt;//标签/证书
        public ZPriceLayout tv_price;//价格
        public ZTextView cancle_order;
        public ZTextView m_auction_num_txt;
        public OrderConfirmViewHolder(View view) {
            iv_image = view.findViewById(R.id.iv_image);
            tv_time = view.findViewById(R.id.tv_time);
            m_give_label_txt = view.findViewById(R.id.m_give_label_txt);
            tv_title = view.findViewById(R.id.tv_title);
            m_condition_txt = view.findViewById(R.id.m_condition_txt);
            tv_price = view.findViewById(R.id.tv_price);
            cancle_order = view.findViewById(R.id.cancle_order);
            m_auction_num_txt = view.findViewById(R.id.m_auction_num_txt);
        }
    }
}
