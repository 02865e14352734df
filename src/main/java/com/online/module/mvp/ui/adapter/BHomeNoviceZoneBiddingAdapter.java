/*
 * Binds auction items for a novice-only zone into a recycler list, picking one of two layouts from
 * a tab index set from outside. Tab 0 shows a normal bidding lot with the first image, bid count,
 * end-time countdown and delayed-shoot mark. Any other tab shows a purchasable product with an
 * add-to-cart button and a score or cash price. Countdowns started by each row's time view are
 * registered in one shared SparseArray, so destoryTimer can cancel them all at once. Cart clicks
 * are throttled and passed to a listener with the item's product number.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BHomeSearchDetailBean;
import com.online.module.bean.base.BaseImagesBean;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

import app.image2.ImageLoader;
import app.rx.RxViewClicks;
import app.util2.DateUtils2;
import app.util2.StringUtils2;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 新手专属，竞价适配器
 */
public class BHomeNoviceZoneBiddingAdapter extends BaseCompatAdapter<BHomeSearchDetailBean, BaseViewHolder> {
    /**
     * Passed to each row's price layout on every bind; ZPriceLayout decides how it changes the
     * formatting.
     */
    private boolean isDecimalPoint;
    /**
     * 0 selects the bidding layout in convert, and any other value selects the cart layout. Rows
     * already bound keep their old layout until they are rebound, so set this before the data is
     * shown.
     */
    private int mTabIndex = 0;
    private OnShoppintClick mOnShoppintClick;
    /**
     * Shared with every row's ZTimeTextView, so one call to destoryTimer reaches every countdown
     * that was registered here.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Opened once in the constructor and handed to StringUtils2.getCharacterName on each bidding
     * row.
     */
    private SharedPreferences mSp;

    /**
     * Cancels every registered timer, clears the map and then drops the reference, so this is a
     * final teardown. A second call finds the map null and does nothing.
     */
    public void destoryTimer() {
        if (null != countDownMap && countDownMap.size() > 0) {
            for (int i = 0; i < countDownMap.size(); i++) {
                CountDownTimer timer = countDownMap.valueAt(i);
                if (timer != null) {
                    timer.cancel();
                }
            }
            countDownMap.clear();
            countDownMap = null;
        }
    }

    public void setDecimalPoint(boolean decimalPoint) {
        isDecimalPoint = decimalPoint;
    }

    public void setOnShoppintClick(OnShoppintClick _click) {
        this.mOnShoppintClick = _click;
    }

    public void setTabIndex(int mTabIndex) {
        this.mTabIndex = mTabIndex;
    }

    public BHomeNoviceZoneBiddingAdapter(int layoutResId, @Nullable List<BHomeSearchDetailBean> data) {
        super(layoutResId, data);
        mSp = BaseApplication.getAppContext().getSharedPreferences("property", Context.MODE_PRIVATE);
    }

    @RequiresApi
    @Override
    protected void convert(BaseViewHolder helper, BHomeSearchDetailBean item) {
        // A null item returns early and leaves the recycled row showing whatever it was last bound
        // to.
        if (item == null) return;
        //图片
        ResizableImageView mImageIv = helper.getView(R.id.m_image_iv);
        //标题
        ZTextView mTitleTxt = helper.getView(R.id.m_title_txt);
        //距离结束时间
        ZTimeTextView mTimeTxt = helper.getView(R.id.m_time_txt);
        //个性签名
        ZTextView mCharacterTxt = helper.getView(R.id.m_character_txt);
        //价格内容
        ZPriceLayout mPriceLayout = helper.getView(R.id.m_price_layout);
        mPriceLayout.setDecimalPoint(isDecimalPoint);
        //热度（多次出价）
        ZTextView mPopularityTxt = helper.getView(R.id.m_popularity_txt);
        //加入购物车
        ZImageView mAddShoppingCarBtn = helper.getView(R.id.m_add_shopping_car_btn);
        //视频标识
        ZImageView mVideoImg = helper.getView(R.id.m_video_img);
        //是否延迟拍摄
        ZImageView mYspImg = helper.getView(R.id.m_ysp_img);
        //实际内容
        String mImage = "", mTitle = "", mCharacter = "";
        //关闭定时器
        mTimeTxt.cancelTimer();
        //根据底部标题加载不同的数据
        if (mTabIndex != 0) {
            // Non-zero tab means a purchasable product, so the delay mark, bid count and countdown
            // are hidden and the cart button is shown. INVISIBLE keeps the hidden views' space, so
            // the card keeps its height.
            mYspImg.setVisibility(View.INVISIBLE);
            //热度(次)
            mPopularityTxt.setVisibility(View.INVISIBLE);
            mImage = StringUtils2.safeString(item.getPicUrl());
            mTitle = StringUtils2.safeString(item.getName());
            mCharacter = StringUtils2.safeString(item.getCharacterName());
            mCharacterTxt.setVisibility(!TextUtils.isEmpty(mCharacter) ? View.VISIBLE : View.INVISIBLE);
            mTimeTxt.setVisibility(View.INVISIBLE);
            mAddShoppingCarBtn.setVisibility(View.VISIBLE);
            //拍品类型
            final Integer productType = StringUtils2.toInteger(item.getProductType());
            //出价金额
            final Double mBuyAmount = StringUtils2.toDouble(item.getBuyAmount());
            // Type 6 shows saleScore as an integer price through setIntegerPrice. Every other type
            // shows buyAmount through setText.
            if (6 == productType) {
                mPriceLayout.setIntegerPrice(StringUtils2.toInteger(item.getSaleScore()),true);
            }else{
                mPriceLayout.setText(mBuyAmount);
            }
        } else {//正常竞价拍品
            // Tab 0 is a normal bidding lot. Only the first image of the list is used, and a null
            // or empty list passes "" to the image loader.
            List<BaseImagesBean> mImageList = item.getImages();
            //获取第一张图
            if (null != mImageList && mImageList.size() > 0) {
                mImage = StringUtils2.toImageUrl(mImageList.get(0).getUrl());
            }
            mTitle = StringUtils2.safeString(item.getTitle());
            // The character name is resolved through the preferences opened in the constructor,
            // not read straight from the item.
            mCharacter =  StringUtils2.getCharacterName(item.getCharacter(),mSp);
            mCharacterTxt.setVisibility(!TextUtils.isEmpty(mCharacter) ? View.VISIBLE : View.INVISIBLE);
            //热度(次)
            Integer mPopularity = StringUtils2.toInteger(item.getPopularity());
            // Popularity 5 gives "5 次出价". With 0 the text is still set, but the view is hidden.
            mPopularityTxt.setText(mPopularity + " 次出价");
            mPopularityTxt.setVisibility(mPopularity > 0 ? View.VISIBLE : View.INVISIBLE);
            //结束时间
            if (!TextUtils.isEmpty(item.getEndAt())) {
                // The end time is normalized before the countdown starts, and the shared map lets
                // destoryTimer cancel it later. A missing end time hides the time view instead.
                mTimeTxt.setCountDownTimer(DateUtils2.normalizeIsoTime(item.getEndAt()),countDownMap,"距结束");
                mTimeTxt.setVisibility(View.VISIBLE);
            } else {
                mTimeTxt.setVisibility(View.INVISIBLE);
            }
            // GONE, unlike the INVISIBLE views in the other branch, frees the cart button's space
            // on bidding cards.
            mAddShoppingCarBtn.setVisibility(View.GONE);
            mPriceLayout.setText(StringUtils2.toDouble(item.getPrice()));
            //是否延时拍摄,0.否 1.是
            final Integer mIsDelay = StringUtils2.toInteger(item.getIsDelay());
            // Only the value 1 shows the delay mark; 0 or any other value hides it.
            if (1 == mIsDelay) {//延时
                mYspImg.setVisibility(View.VISIBLE);
            } else {
                mYspImg.setVisibility(View.INVISIBLE);
            }
        }
        //是否存在视频
        mVideoImg.setVisibility(!TextUtils.isEmpty(item.getVideoUrl()) ? View.VISIBLE : View.INVISIBLE);
        //加载图片
        ImageLoader.loadImageInContext(mImageIv.getContext(), mImageIv, mImage);
        //拍品标题
        mTitleTxt.setText(mTitle);
        // A character of "无" is treated as empty. This overrides the visibility chosen in either
        // branch above and clears the text view.
        if("无".equals(mCharacter)){
            mCharacter = "";
        }
        if("无".equals(mCharacter) || TextUtils.isEmpty(mCharacter)){
            mCharacterTxt.setVisibility(View.INVISIBLE);
        }else{
            mCharacterTxt.setVisibility(View.VISIBLE);
        }
        mCharacterTxt.setText(mCharacter);
        // The cart's word (over it) shows and hides with it.
        helper.getView(R.id.m_add_shopping_car_label).setVisibility(mAddShoppingCarBtn.getVisibility());
        //添加到购物车
        RxViewClicks.clicks(mAddShoppingCarBtn).
                throttleFirst(2, TimeUnit.SECONDS).
                subscribe(unit -> {
                    //商品编号
                    final String mProductNo = StringUtils2.safeString(item.getProductNo());
                    // The listener is read when the click happens, so one set after binding still
                    // takes effect. If none is set, clicks do nothing.
                    if(null != mOnShoppintClick){
                        mOnShoppintClick.addShoppingCar(mProductNo);
                    }
                });
    }

    /**
     * Implemented by the host to run the add-to-cart action for the given product number.
     */
    public interface OnShoppintClick {
        /**
         * 添加到购物车
         * @param _productNo 商品编号
         */
        void addShoppingCar(String _productNo);
    }
}
