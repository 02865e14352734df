/*
 * Binds one product card in a points mall list. It loads a cover image at a fixed size suffix and
 * shows the name, stock with unit, and score price. Type-dependent labels are shown or hidden. The
 * views are set to INVISIBLE rather than GONE, so the card layout keeps the same size whether or
 * not each label appears.
 */
package com.online.module.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserIntegalDetailBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.StringUtils;

import app.image2.ImageLoader;

/**
 * A stateless adapter: every value shown comes from the bound bean during convert.
 */
public class BUserIntegralHomeAdapter extends BaseQuickAdapter<BUserIntegalDetailBean, BaseViewHolder> {

    /**
     * The layout id and the list, which may be null, are passed unchanged to the base adapter.
     */
    public BUserIntegralHomeAdapter(int layoutResId, @Nullable List<BUserIntegalDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BUserIntegalDetailBean item) {
        ZRoundImageView m_collect_img_iv = helper.getView(R.id.m_collect_img_iv);
        ZTextView m_collect_name_txt = helper.getView(R.id.m_collect_name_txt);
        ZMTextView m_label_txt = helper.getView(R.id.m_label_txt);//专享标签
        ZMTextView m_immediately_btn = helper.getView(R.id.m_immediately_btn);//立即兑换
        ZMTextView m_character_name_txt = helper.getView(R.id.m_character_name_txt);
        ZPriceLayout m_price_txt = helper.getView(R.id.m_price_txt);
        ZTextView m_count_txt = helper.getView(R.id.m_count_txt);
        ZTextView m_limit_state_txt = helper.getView(R.id.m_limit_state_txt);

        if (item == null) {
            return;
        }
        // 数据及UI赋值
        String picUrl = StringUtils.nullToEmpty(item.getPicUrl()) + "!400x400";
        // The URL loaded has "!400x400" appended to the stored picture URL, even when that URL is
        // missing and was turned into an empty string.
        ImageLoader.loadImageInContext(m_collect_img_iv.getContext(), m_collect_img_iv, picUrl);//封面图
        m_collect_name_txt.setText(StringUtils.nullToEmpty(item.getName()));//名称
        // 积分商品标签
        Integer productType = StringUtils.nullToZero(item.getProductType());
        // Only product type 6 shows the exclusive label. Any other value, including a missing one
        // turned into 0, makes it INVISIBLE.
        m_label_txt.setVisibility((6 == productType) ? View.VISIBLE : View.INVISIBLE);//专享标签

        // The exchange button follows the same type-6 rule as the label, so the two always appear
        // together.
        m_immediately_btn.setVisibility((6 == productType) ? View.VISIBLE : View.INVISIBLE);//立即兑换

        // 积分商品库存
        Integer productCount = StringUtils.nullToZero(item.getProductCount());
        String attrUnits = StringUtils.nullToEmpty(item.getAttrUnits());
        // For example, count 12 and unit "件" give "库存 12 件". A missing unit leaves a trailing
        // space, and a missing count shows 0.
        m_count_txt.setText("库存 " + productCount + " " + attrUnits);
        // 积分商品价格
        m_price_txt.setIntegerPrice(StringUtils.nullToZero(item.getSaleScore()), true);
        // 人物
        String characterName = item.getCharacterName();
        // Both an empty name and the literal "无" hide the character view, so only a real name is
        // shown.
        if (!TextUtils.isEmpty(characterName) && !characterName.equals("无")) {
            m_character_name_txt.setVisibility(View.VISIBLE);
            m_character_name_txt.setText(characterName);
        } else {
            m_character_name_txt.setVisibility(View.INVISIBLE);
        }
        // 折扣
        String ext1 = StringUtils.nullToEmpty(item.getExt1());//折扣
        // An empty discount hides the label. A value such as "9" shows "已享会员兑换9折", with the stored
        // text inserted as it is.
        if (ext1.isEmpty()) {
            m_limit_state_txt.setVisibility(View.INVISIBLE);//折扣标签
        } else {
            m_limit_state_txt.setVisibility(View.VISIBLE);//折扣标签
            m_limit_state_txt.setText(("已享会员兑换" + ext1 + "折"));
        }
    }

}
