/*
 * ListView adapter for activity entries. Each row shows an image, title, price, mark line, time
 * limit and an action button, and is styled by the type "BUY_GIFY" or "VALUE_EXCHANGE". getView
 * reuses rows through a tagged holder, fills them by type, and wires a rule-dialog link and a
 * throttled action button. The action first checks login, then the bean's canJoin and refuseMsg,
 * and then routes. VALUE_EXCHANGE goes to GMallDetailsActivity. BUY_GIFY goes to
 * DetailSpecialActivity or BHomeSearchResultActivity, with parameters chosen from buyType, channel
 * and giftType. setListData swaps the list and redraws.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.bean.BHomeZoviceZoneActivityBean;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.online.module.mvp.ui.activity.DetailSpecialActivity;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.DateUtils2;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.dialog3.DialogManager;

import app.rx.RxViewClicks;

import app.image2.ImageLoader;

import onekeylogin.OneKeyLoginHelper;

public class BHomeNoviceZoneActivityAdapter extends BaseAdapter {
    /**
     * Used for inflation, image loading, dialogs and navigation; set only by the two-argument
     * constructor.
     */
    private Context mContext;
    private List<BHomeZoviceZoneActivityBean> mListData;
    private LayoutInflater mInflater;

    /**
     * Leaves context, list and inflater null; getCount then returns 0, but getView needs the
     * inflater that only the other constructor creates.
     */
    public BHomeNoviceZoneActivityAdapter() {
    }

    public BHomeNoviceZoneActivityAdapter(Context context, List<BHomeZoviceZoneActivityBean> listData) {
        this.mContext = context;
        this.mListData = listData;
        mInflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return mListData!=null ? mListData.size():0;
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setListData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NoviceZoneViewHolder viewHolder;
        // Inflates and caches the holder only for a new row; a recycled row takes its holder back
        // from the tag.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.bhome_novice_zone_activity_item_layout,parent,false);
            viewHolder = new NoviceZoneViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (NoviceZoneViewHolder) convertView.getTag();
        }
        BHomeZoviceZoneActivityBean bean = mListData.get(position);
        // A null entry returns the view unchanged, so a recycled row keeps whatever it showed
        // before.
        if (bean==null){
            return convertView;
        }
        String url = StringUtils2.nullToEmpty(bean.getAuctionPicUrl());
        ImageLoader.loadImageInContext(mContext, viewHolder.m_image_iv, url);
        String title = StringUtils2.nullToEmpty(bean.getAuctionName());
        viewHolder.m_title_txt.setText(title);
        final String ruleDescr = StringUtils2.nullToEmpty(bean.getRuleDescr());
        final Integer limitCount = StringUtils2.toInteger(bean.getLimitCount());
        Integer productCount = StringUtils2.toInteger(bean.getProductCount());
        final String attrUnits = StringUtils2.nullToEmpty(bean.getAttrUnits());
        // These defaults apply when the type matches neither case; the price and time-limit
        // visibility is then not set in this method.
        String markText = "";
        String btnText = "立即参与";
        int btnBg = com.lansalix.ylxcommonlib.R.drawable.app_btn_orange_three_radius_bg;
        final String auctionNo = StringUtils2.nullToEmpty(bean.getAuctionNo());
        final Integer giftType = StringUtils2.toInteger(bean.getGiftType());
        final Integer buyType = StringUtils2.toInteger(bean.getBuyType());
        final Double price = StringUtils2.toDouble(bean.getPrice());




        final String type = StringUtils2.nullToEmpty(bean.getType());
        switch (type) {
            case "BUY_GIFY":
                // The end time is reduced to its date part and shown after the "截止 " prefix;
                // INVISIBLE hides the price but keeps its space in the layout.
                String endTime = DateUtils2.formatDatePart(DateUtils2.formatDateTimeInZone(bean.getEndTime()));
                viewHolder.m_price_layout.setVisibility(View.INVISIBLE);
                markText = StringUtils2.nullToEmpty(bean.getActivityName());
                btnText = "立即参与";
                btnBg = com.lansalix.ylxcommonlib.R.drawable.app_btn_orange_three_radius_bg;
                viewHolder.m_limit_time_txt.setVisibility(View.VISIBLE);
                viewHolder.m_limit_time_txt.setText("截止 " + endTime);
                break;
            case "VALUE_EXCHANGE": {
                viewHolder.m_price_layout.setText(price);
                viewHolder.m_price_layout.setVisibility(View.VISIBLE);
                // For example, limitCount 2, attrUnits "件" and productCount 50 give "限购 2 件，库存 50
                // 件".
                markText = "限购 " + limitCount + " " + attrUnits + "，库存 " + productCount + " " + attrUnits;
                btnText = "立即兑换";
                btnBg = com.lansalix.ylxcommonlib.R.drawable.app_btn_red_three_radius_bg;
                viewHolder.m_limit_time_txt.setVisibility(View.INVISIBLE);
                viewHolder.m_limit_time_txt.setText("");
                break;
            }
        }
        viewHolder.m_mark_txt.setText(markText);
        viewHolder.m_click_btn.setText(btnText);
        viewHolder.m_click_btn.setBackgroundResource(btnBg);
        // The price is set again for every type, including BUY_GIFY, where the price layout is
        // invisible.
        Double price2 = StringUtils2.toDouble(bean.getPrice());
        viewHolder.m_price_layout.setText(price2);
        // Each bind replaces the previous listener; the dialog opens only when the rule text is
        // non-empty.
        viewHolder.m_to_see_limit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(ruleDescr)){
                    DialogManager.getInstance()
                            .showCustomDialog(mContext,mContext.getString(R.string.bhome_novice_zone_activity_limit_txt),
                                    ruleDescr, 1);
                }
            }
        });
        // throttleFirst passes the first click and drops any further clicks within the next two
        // seconds; the handler reads this bind's bean, type and parsed values.
        RxViewClicks.clicks(viewHolder.m_click_btn).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // When not logged in, this resets the one-key login theme and does nothing
                    // else.
                    if (!isLogin()){
                        return;
                    }
                    // A refusal blocks only when it carries a message; canJoin false with an empty
                    // refuseMsg still continues to routing.
                    boolean canJoin = StringUtils2.isTrue(bean.getCanJoin());
                    String refuseMsg = bean.getRefuseMsg();
                    if (!canJoin && !TextUtils.isEmpty(refuseMsg)){
                        ToastUtils.show(refuseMsg);
                        return;
                    }

                    if ("BUY_GIFY".equals(type)) {
                        Integer fromType = StringUtils2.toInteger(bean.getChannel());
                        String specialId = bean.getSpecialId();
                        String specialName = StringUtils2.nullToEmpty(bean.getSpecialName());
                        String categoryId2 = bean.getCategoryId();
                        String categoryName2 = StringUtils2.nullToEmpty(bean.getCategoryName());
                        // buyType 2 opens the special detail. Otherwise channel 1 searches with
                        // fromKeyType 0 and fromType 1. If not, giftType 1 searches with
                        // fromKeyType 1, fromType 2 and the price as a limit. Any other case uses
                        // the same search without a price limit.
                        if (buyType.intValue()==2){
                            DetailSpecialActivity.jumpDetailSpecialActivity(mContext, specialId, specialName);
                        }else {
                            if (fromType.intValue()==1){
                                BHomeJumpSearchResultParamsBean paramsBean = new BHomeJumpSearchResultParamsBean();
                                paramsBean.setFromKeyType(0);
                                paramsBean.setFromType(1);
                                paramsBean.setCategoryId(categoryId2);
                                paramsBean.setCateggoryName(categoryName2);
                                BHomeSearchResultActivity.jumpBHomeSearchResultActivity(mContext, paramsBean);
                            }else if (giftType.intValue() == 1){
                                BHomeJumpSearchResultParamsBean paramsBean = new BHomeJumpSearchResultParamsBean();
                                paramsBean.setFromKeyType(1);
                                paramsBean.setFromType(2);
                                paramsBean.setCategoryId(categoryId2);
                                paramsBean.setCateggoryName(categoryName2);
                                paramsBean.setLimitPrice(price);
                                BHomeSearchResultActivity.jumpBHomeSearchResultActivity(mContext, paramsBean);
                            }else {
                                BHomeJumpSearchResultParamsBean paramsBean = new BHomeJumpSearchResultParamsBean();
                                paramsBean.setFromKeyType(1);
                                paramsBean.setFromType(2);
                                paramsBean.setCategoryId(categoryId2);
                                paramsBean.setCateggoryName(categoryName2);
                                BHomeSearchResultActivity.jumpBHomeSearchResultActivity(mContext, paramsBean);
                            }
                        }
                    }else if ("VALUE_EXCHANGE".equals(type)) {
                        // 跳转到礼品详情
                        GMallDetailsActivity.startMallDetail(mContext, auctionNo, 1);
                    }
                });

        return convertView;
    }

    /**
     * Returns false and starts the login flow through OneKeyLoginHelper when the global login flag
     * is off.
     */
    private boolean isLogin(){
        if (!BaseApplication.isLogin){
            OneKeyLoginHelper.resetAuthTheme(mContext);
            return false;
        }
        return true;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows.
     */
    public void setListData(List<BHomeZoviceZoneActivityBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row, not on every bind.
     */
    public class NoviceZoneViewHolder{
        ZImageView m_image_iv;
        ZMTextView m_title_txt;
        ZPriceLayout m_price_layout;
        ZMTextView m_click_btn;
        ZTextView m_mark_txt;
        ZTextView m_to_see_limit_btn;
        ZTextView m_limit_time_txt;
        public NoviceZoneViewHolder(View convertView) {
            m_image_iv = convertView.findViewById(R.id.m_image_iv);
            m_title_txt = convertView.findViewById(R.id.m_title_txt);
            m_price_layout = convertView.findViewById(R.id.m_price_layout);
            m_click_btn = convertView.findViewById(R.id.m_click_btn);
            m_mark_txt = convertView.findViewById(R.id.m_mark_txt);
            m_to_see_limit_btn = convertView.findViewById(R.id.m_to_see_limit_btn);
            m_limit_time_txt = convertView.findViewById(R.id.m_limit_time_txt);
        }

    }




}
