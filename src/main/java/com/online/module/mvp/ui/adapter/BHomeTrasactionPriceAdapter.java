/*
 * Binds a row of a transaction price list from one bean. It shows an optional grade label, a
 * formatted end date, a total of price plus service fee, the first image as a thumbnail and the
 * title. convert runs once per bind and keeps no state between rows.
 */
package com.online.module.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BHomeTransactionPriceBean;
import com.online.module.bean.base.BaseImagesBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class BHomeTrasactionPriceAdapter extends BaseCompatAdapter<BHomeTransactionPriceBean, BaseViewHolder> {

    public BHomeTrasactionPriceAdapter(int layoutResId, @Nullable List<BHomeTransactionPriceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BHomeTransactionPriceBean item) {
        ZRoundImageView mCollectImgIv = helper.getView(R.id.m_collect_img_iv);
        TextView mCollectNameTxt = helper.getView(R.id.m_collect_name_txt);
        ZPriceLayout mPriceLayout = helper.getView(R.id.m_price_layout);
        ZMTextView mCharacterLabel = helper.getView(R.id.m_character_label);
        TextView mTineTxt = helper.getView(R.id.m_end_time_txt);

        // Views are fetched before this check. A null item leaves them as the previous bind left
        // them.
        if (item == null) {
            return;
        }

        String characterNameStr = item.getCharacterName();
        // The label is shown only for a non-empty name other than "无". Otherwise it is hidden with
        // GONE and takes no space.
        if (!TextUtils.isEmpty(characterNameStr) && !"无".equals(characterNameStr)) {
            mCharacterLabel.setVisibility(View.VISIBLE);
            mCharacterLabel.setText(characterNameStr);
        } else {
            mCharacterLabel.setVisibility(View.GONE);
        }

        // A null end time becomes a safe string before formatting, so the formatter never gets
        // null.
        String endTimeStr = DateUtils2.formatYearShortDateTimeUtc(StringUtils2.toSafeString(item.getEndAt()));
        mTineTxt.setText(endTimeStr);

        //get the images
        List<BaseImagesBean> imagesList = item.getImages();
        Double priceValue = StringUtils2.toDouble(item.getPrice());
        Double headPrice = StringUtils2.toDouble(item.getServiceFee());
        // The displayed total adds the service fee to the price. For example, 200 and 10 show 210.
        mPriceLayout.setText(priceValue + headPrice);
        String picStr = "";
        if (imagesList != null && imagesList.size() > 0) {
            BaseImagesBean collectListImgModel = imagesList.get(0);
            picStr = StringUtils2.toSafeString(collectListImgModel.getUrl());
        }
        // The size suffix is added even when there is no image, so an empty URL becomes
        // "!400x400".
        picStr = picStr + "!400x400";
        ImageLoader.loadImageInContext(mCollectImgIv.getContext(), mCollectImgIv, picStr);

        String titleStr = StringUtils2.toSafeString(item.getTitle());
        mCollectNameTxt.setText(titleStr);

        StringUtils2.toSafeString(item.getStage());
    }
}
