/*
 * Fills one search result row from a detail bean. It first resets widgets that a recycled view may
 * still hold from another item, then works out a title, picture, price and a points-or-money price
 * type from the item, and finally shows them in the image, name and price layout. The stage and
 * source branches in convert decide whether these values come from the auction fields (title,
 * images, price) or the product fields (name, picUrl, buyAmount, saleScore). A host sets a
 * BHomeSearchResultInterface to receive follow, unfollow and add-to-cart clicks. It calls
 * destoryTimer when the list goes away, so countdowns started while binding are cancelled.
 */
package com.online.module.mvp.ui.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.base.BaseImagesBean;
import com.online.module.mvp.contract.bhomeInterface.BHomeSearchResultInterface;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

import java.util.List;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

import app.image2.ImageLoader;

import onekeylogin.OneKeyLoginHelper;

/**
 * Binds one search result row. Which views show depends on mItemType, the item's stage ("1", "2",
 * "3" or other) and its source ("lansalix", "mall" or other). Countdown timers started here are
 * kept in countDownMap so they can be cancelled together.
 */
public class BHomeSearchResultItemAdapter extends BaseCompatAdapter<BHomeSearchResultDetailBean, BaseViewHolder> {

    //在创建计时器的时候.一定要在销毁的地方,加入销毁操作.
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * A value of 1 selects the second branch in convert, which never starts a countdown and
     * formats stage "3" dates with formatYearShortSlashUtc. Any other value selects the first
     * branch.
     */
    private int mItemType = 1;//代表的样式

    /**
     * The layout id goes to the base adapter. itemType is only read later in convert, so it fixes
     * the row style for the adapter's whole life.
     */
    public BHomeSearchResultItemAdapter(int layoutResId, @Nullable List<BHomeSearchResultDetailBean> data, int itemType) {
        super(layoutResId, data);
        this.mItemType = itemType;
    }

    /**
     * 注销定时器
     */
    public void destoryTimer() {
        // Cancels each stored timer, skipping null entries, then clears the map so later binds
        // start from an empty map. Calling it again with an empty map does nothing.
        if (countDownMap != null && countDownMap.size() > 0) {
            for (int i = 0; i < countDownMap.size(); i++) {
                CountDownTimer time = countDownMap.valueAt(i);
                if (time != null) {
                    time.cancel();
                }
            }
            countDownMap.clear();
        }
    }

    /**
     * May stay null. Every click path checks it before calling, so without it a logged-in click
     * has no effect.
     */
    private BHomeSearchResultInterface bHomeSearchResultInterface;

    public void setHomeSearchResultInterface(BHomeSearchResultInterface homeSearchResultInterface) {
        this.bHomeSearchResultInterface = homeSearchResultInterface;
    }


    @Override
    protected void convert(BaseViewHolder helper, final BHomeSearchResultDetailBean item) {
        //积分价格与商品类型
        Double saleScorePrice = 0.0;
        // Stays 0 unless auctionType "6" or productType sets it. Only the value 6 switches the
        // price display at the end to points.
        Integer type = 0;
        ZRoundImageView mCollectImgIv = helper.getView(R.id.m_collect_img_iv);
        TextView mCollectNameTxt = helper.getView(R.id.m_collect_name_txt);
        ZPriceLayout mPriceLayout = helper.getView(R.id.m_price_layout);
        ZMTextView mMallLabel = helper.getView(R.id.m_mall_label);
        ZMTextView mBestLabel = helper.getView(R.id.m_best_label);
        TextView mCharacterLabel = helper.getView(R.id.m_character_label);
        ZTextView mTimesTxt = helper.getView(R.id.m_times_txt);
        TextView qiImages = helper.getView(R.id.m_qi_label);
        ZTimeTextView mTineTxt = helper.getView(R.id.m_end_time_txt);
        ZImageView mUnFollowCarBtn = helper.getView(R.id.m_unfollow_car_btn);
        ZImageView mVideoImg = helper.getView(R.id.m_video_img);
        ZImageView mSypImg = helper.getView(R.id.m_ysp_img);
        // The views are looked up first. A null item returns without touching them, so they keep
        // whatever an earlier bind put there.
        if (item == null) {
            return;
        }

        //是否显示视频图标
        mVideoImg.setVisibility(!(TextUtils.isEmpty(item.getVideoUrl())) ? View.VISIBLE : View.INVISIBLE);

        //get the from str
        String fromStr = StringUtils2.toSafeString(item.getFrom());

        Integer displayBestLabel = item.getRecommend();
        // Only a recommend value of exactly 0 shows the label. Null or any other value hides it
        // with GONE, which also frees its space.
        if (displayBestLabel != null && 0 == displayBestLabel) {
            mBestLabel.setVisibility(View.VISIBLE);
            mBestLabel.setText("精选");
        } else {
            mBestLabel.setVisibility(View.GONE);
        }

        //build the character label
        String ratingAgency = StringUtils2.nullToEmpty(item.getRatingAgency());  //评级机构
        String ratingNumber = StringUtils2.nullToEmpty(item.getRatingNumber());   //评级编号
        String characterName = StringUtils2.nullToEmpty(item.getCharacterName());  //评级等级
        String securityEncoding = StringUtils2.nullToEmpty(item.getCharacterDesc());  //密封编号
        StringBuffer sb = new StringBuffer();
        // Agency plus number is preferred over the level name, and the seal number is always
        // appended. For example, agency "A", number "123" and desc "X" give "A123X". With both
        // agency and number empty and name "B", the result is "BX".
        if (ratingAgency.length() == 0 && ratingNumber.length() == 0) {
            sb.append(characterName);
        } else {
            sb.append(ratingAgency);
            sb.append(ratingNumber);
        }
        sb.append(securityEncoding);
        mCharacterLabel.setText(sb);
        // Normalized once and used twice: as the countdown target in stage "2" and as the date
        // text in stage "3".
        String endTimeStr = DateUtils2.normalizeIsoTime(item.getEndAt());
        Integer popularity = StringUtils2.toInteger(item.getPopularity()); //出价次数
        List<?> imagesList = item.getImages();
        boolean watched = StringUtils2.toBoolean(item.getWatched());

        // Items from "lansalix" show follow or unfollow state; any other source shows the
        // add-to-cart icon.
        if (fromStr.equals("lansalix")) {
            if (watched) {
                mUnFollowCarBtn.setImageResource(R.mipmap.user_follow_icon);
            } else {
                mUnFollowCarBtn.setImageResource(R.mipmap.user_unfollow_icon);
            }
        } else {
            mUnFollowCarBtn.setImageResource(R.mipmap.g_add_shopping_cart_icon);
        }

        // Shown again on every bind because both stage "3" branches hide it. Without this, a
        // recycled view would keep the button hidden for other stages.
        mUnFollowCarBtn.setVisibility(View.VISIBLE);

        // Default price for the branches that do not replace it, such as stages "1" and "2".
        Double priceValue = StringUtils2.toDouble(item.getPrice());

        String picStr = "";
        //set the picStr
        if (imagesList != null && imagesList.size() > 0) {
            // Requires the list elements to be BaseImagesBean, or the cast throws. Only the first
            // image is used, with a size suffix, so "pic.jpg" becomes "pic.jpg!400x400".
            BaseImagesBean baseImagesBean = (BaseImagesBean) imagesList.get(0);
            picStr = StringUtils2.toSafeString(baseImagesBean.getUrl()) + "!400x400";
        }

        //get the title
        String titleStr = StringUtils2.toSafeString(item.getTitle());
        //get current auction state
        String currState = StringUtils2.toSafeString(item.getStage());
        //hide line
        mTimesTxt.getPaint().setFlags(0);
        // Hidden by default. Only stage "3" items from "mall" show this label.
        mMallLabel.setVisibility(View.GONE);
        // An isDelay of 1 shows the icon. INVISIBLE keeps the icon's space, so the layout does not
        // shift between rows.
        if (1 == StringUtils2.toInteger(item.getIsDelay())) {
            mSypImg.setVisibility(View.VISIBLE);
        } else {
            mSypImg.setVisibility(View.INVISIBLE);
        }
        // Stops any countdown this recycled text view was running for a previous item, before the
        // branches below decide whether to start one for this item.
        mTineTxt.cancelTimer();
        //判断是否是订阅Item
        if (mItemType != 1) {
            // Only this style counts down for stage "2". The timer goes into countDownMap so
            // destoryTimer can reach it. A popularity of 4 shows "4次出价", and 0 shows empty text.
            if ("2".equals(currState)) {
                mTineTxt.startCountdown(endTimeStr, countDownMap);
                mTineTxt.setVisibility(View.VISIBLE);
                qiImages.setVisibility(View.INVISIBLE);
                mTimesTxt.setVisibility(View.VISIBLE);
                if (popularity > 0) {
                    mTimesTxt.setText(popularity + "次出价");
                } else {
                    mTimesTxt.setText("");
                }
            } else if ("1".equals(currState)) {
                qiImages.setVisibility(View.VISIBLE);
                mTineTxt.setText("");
                mTineTxt.setVisibility(View.GONE);
                mTimesTxt.setVisibility(View.INVISIBLE);
            } else if ("3".equals(currState)) {
                // Stage "3" shows a fixed end date instead of a countdown, and the follow or cart
                // button is hidden.
                mTineTxt.setText(DateUtils2.formatYearShortDateTimeUtc(endTimeStr));
                mTineTxt.setVisibility(View.VISIBLE);
                qiImages.setVisibility(View.INVISIBLE);
                mUnFollowCarBtn.setVisibility(View.INVISIBLE);
                if ("mall".equals(fromStr)) {
                    mMallLabel.setText("一口价");
                    mMallLabel.setVisibility(View.VISIBLE);
                    //展示数量
                    if (popularity > 1) {
                        mTimesTxt.setText("x " + popularity);
                        mTimesTxt.setVisibility(View.VISIBLE);
                    } else {
                        mTimesTxt.setVisibility(View.INVISIBLE);
                    }
                    //积分处理
                    String saleType = StringUtils2.toSafeString(item.getAuctionType());
                    // auctionType "6" means a points sale. The item price becomes the points
                    // amount and type becomes 6, so the price layout below shows points.
                    if ("6".equals(saleType)) {
                        saleScorePrice = StringUtils2.toDouble(item.getPrice());
                        if (!TextUtils.isEmpty(saleType) && saleType.length() > 0) {
                            type = StringUtils2.toInteger(Integer.parseInt(saleType));
                        }
                    }
                    priceValue = item.getPrice();
                } else {
                    mTimesTxt.setVisibility(View.INVISIBLE);
                    // Non-mall finished items show price plus service fee. For example, 100 and 5
                    // give 105.
                    priceValue = StringUtils2.toDouble(item.getPrice()) + StringUtils2.toDouble(item.getServiceFee());
                }
            } else {
                // Any other stage is treated as a product row. Title, picture, price and price
                // type are all replaced with the product fields.
                qiImages.setVisibility(View.INVISIBLE);
                mTineTxt.setVisibility(View.VISIBLE);
                titleStr = StringUtils2.toSafeString(item.getName());
                picStr = StringUtils2.toSafeString(item.getPicUrl() + "!400x400");
                String units = StringUtils2.toSafeString(item.getAttrUnits());
                // Stock line: a productCount of 12 with units "box" shows "库存 12 box".
                mTineTxt.setText("库存 " + StringUtils2.toInteger(item.getProductCount()) + " " + units);
                priceValue = StringUtils2.toDouble(item.getBuyAmount());
                //积分处理
                saleScorePrice = StringUtils2.toDouble(item.getSaleScore());
                type = StringUtils2.toInteger(item.getProductType());
                Double oldPrice = StringUtils2.toDouble(item.getOldBuyAmount());
                // A positive old price is shown struck through. The else branch clears the flag
                // again for reused views.
                if (oldPrice > 0) {
                    mTimesTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    mTimesTxt.setVisibility(View.VISIBLE);
                    mTimesTxt.setText(StringUtils2.formatPriceValue(oldPrice));
                } else {
                    mTimesTxt.setVisibility(View.INVISIBLE);
                    mTimesTxt.getPaint().setFlags(0);
                }
            }
        } else {
            // Cleared first because only stage "2" and the mall case in stage "3" show this text
            // in this style.
            mTimesTxt.setVisibility(View.INVISIBLE);
            mTimesTxt.setText("");
            // This style shows the bid count for stage "2" but hides the time text, with no
            // countdown.
            if ("2".equals(currState)) {
                mTimesTxt.setVisibility(View.VISIBLE);
                mTimesTxt.setText(popularity > 0 ? popularity + "次出价" : "");
                mTineTxt.setText("");
                mTineTxt.setVisibility(View.INVISIBLE);
                qiImages.setVisibility(View.INVISIBLE);
            } else if ("1".equals(currState)) {
                mTineTxt.setText("");
                mTineTxt.setVisibility(View.INVISIBLE);
                qiImages.setVisibility(View.VISIBLE);
            } else if ("3".equals(currState)) {
                mUnFollowCarBtn.setVisibility(View.GONE);
                // Same as the other style's stage "3", but the date uses the slash format.
                mTineTxt.setText(DateUtils2.formatYearShortSlashUtc(endTimeStr));
                mTineTxt.setVisibility(View.VISIBLE);
                qiImages.setVisibility(View.INVISIBLE);
                if ("mall".equals(fromStr)) {
                    mMallLabel.setText("一口价");
                    mMallLabel.setVisibility(View.VISIBLE);
                    //展示数量
                    if (popularity > 1) {
                        mTimesTxt.setText("x " + popularity);
                        mTimesTxt.setVisibility(View.VISIBLE);
                    } else {
                        mTimesTxt.setVisibility(View.INVISIBLE);
                    }
                    //积分处理
                    String saleType = StringUtils2.toSafeString(item.getAuctionType());
                    // Same points handling as the other style: auctionType "6" gives a points
                    // price taken from the item price and a type of 6.
                    if ("6".equals(saleType)) {
                        saleScorePrice = StringUtils2.toDouble(item.getPrice());
                        if (!TextUtils.isEmpty(saleType) && saleType.length() > 0) {
                            type = StringUtils2.toInteger(Integer.parseInt(saleType));
                        }
                    }
                    priceValue = StringUtils2.toDouble(item.getPrice());

                } else {
                    mTimesTxt.setVisibility(View.INVISIBLE);
                    // Price plus service fee, as in the other style.
                    priceValue = StringUtils2.toDouble(item.getPrice()) + StringUtils2.toDouble(item.getServiceFee());
                }
            } else {
                mTineTxt.setText("");
                mTineTxt.setVisibility(View.INVISIBLE);
                // Items from "lansalix" keep the auction title, picture and price set above.
                if ("lansalix".equals(fromStr)) {
                    qiImages.setVisibility(View.INVISIBLE);
                } else {
                    // Non-"lansalix" items in other stages use the product fields, the same as the
                    // product branch of the other style.
                    titleStr = StringUtils2.toSafeString(item.getName());
                    picStr = StringUtils2.toSafeString(item.getPicUrl() + "!400x400");
                    priceValue = StringUtils2.toDouble(item.getBuyAmount());
                    //积分处理
                    saleScorePrice = StringUtils2.toDouble(item.getSaleScore());
                    type = StringUtils2.toInteger(item.getProductType());
                }
                qiImages.setVisibility(View.INVISIBLE);
            }
        }
        // picStr is empty when there were no images and the product fields were not used.
        ImageLoader.loadImageInContext(mCollectImgIv.getContext(), mCollectImgIv, picStr);
        mCollectNameTxt.setText(titleStr);
        // Type 6 shows points without decimals. Otherwise money is shown, without decimals only
        // for "lansalix" items not in stage "3".
        if (6 == type) {
            // Shows saleScorePrice as a string, as a points amount.
            mPriceLayout.setStringPrice(saleScorePrice.toString(), true);
            mPriceLayout.setDecimalPoint(false);
        } else {
            if ("lansalix".equals(fromStr) && !currState.equals("3")) {
                mPriceLayout.setDecimalPoint(false);
            } else {
                mPriceLayout.setDecimalPoint(true);
            }
            mPriceLayout.setText(priceValue);
        }
        // The listener is replaced on every bind, so it acts on this item. When not logged in it
        // opens login. Otherwise "lansalix" items toggle follow based on watched at click time,
        // and others add to cart by product number.
        mUnFollowCarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseApplication.isLogin) {
                    // A logged-out click only opens the login flow. No follow or cart action runs.
                    OneKeyLoginHelper.resetAuthTheme(mCollectImgIv.getContext());
                } else {
                    if (fromStr.equals("lansalix")) {
                        if (StringUtils2.toBoolean(item.getWatched())) {
                            // watched is read from the item at click time, and the adapter
                            // position is taken when clicked, so the callback gets the row's
                            // current place in the list.
                            if (bHomeSearchResultInterface != null)
                                bHomeSearchResultInterface.onCancelAttentionClick(StringUtils2.toSafeString(item.getId()), helper.getAdapterPosition());
                            return;
                        } else {
                            if (bHomeSearchResultInterface != null)
                                bHomeSearchResultInterface.onAddAttentionClick(StringUtils2.toSafeString(item.getId()), helper.getAdapterPosition());
                            return;
                        }
                    } else {
                        // Cart adds are keyed by product number, not by item id, and pass no
                        // position.
                        if (bHomeSearchResultInterface != null)
                            bHomeSearchResultInterface.onAddCatShoppingClick(StringUtils2.toSafeString(item.getProductNo()));
                    }
                }
            }
        });
    }

}
