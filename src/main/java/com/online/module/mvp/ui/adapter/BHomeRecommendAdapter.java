/*
 * Binds home recommendation items into a recycler list, showing the image, price, title, video
 * mark and delayed-shoot mark. The tab index fixed at construction decides what the time view
 * shows. Tabs 0 to 2 run an end-time countdown, and tab 3 shows a bid count. Countdowns are
 * registered in a shared SparseArray that destoryTimer cancels and empties. The map stays usable
 * afterwards.
 */
package com.online.module.mvp.ui.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.www.bean.v32.HomeHotRecmd;
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.times.ZHomeTimeTextView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.util.CommonUtils;
import app.util.ImageDisplayUtil;

import app.util2.StringUtils2;

public class BHomeRecommendAdapter extends BaseCompatAdapter<HomeHotRecmd, BaseViewHolder> {

    private int mTabIndex = 0;
    /**
     * Shared by every row's ZHomeTimeTextView, so all countdowns can be cancelled together.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Cancels and clears the timers but keeps the map, so rows bound later can still register new
     * ones.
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
        }
    }

    public BHomeRecommendAdapter(int layroutReuid, @Nullable List<HomeHotRecmd> lists, int tabIndex) {
        super(layroutReuid, lists);

        mTabIndex = tabIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHotRecmd item) {
        ResizableImageView image = (ResizableImageView) helper.getView(R.id.image);
        ZPriceLayout price = (ZPriceLayout) helper.getView(R.id.price);
        TextView name = (TextView) helper.getView(R.id.name);
        //视频标识
        ZImageView mVideoImg = helper.getView(R.id.m_video_img);
        //是否延迟拍摄
        ZImageView mYspImg = helper.getView(R.id.m_ysp_img);
        //距离结束
        ZHomeTimeTextView mEndTimeTxt = helper.getView(R.id.mEndTimeTxt);

        Double mPrice = item.getPrice();
        final String mVideoUrl = item.getVideoUrl();
        //是否存在视频
        mVideoImg.setVisibility(!TextUtils.isEmpty(mVideoUrl) ? View.VISIBLE : View.INVISIBLE);

        // The row's earlier countdown is cancelled before a new one starts, so a recycled row does
        // not keep its previous item's timer. Tabs above 3 leave the time view as it was last set.
        if (mTabIndex == 0 || mTabIndex == 1 || mTabIndex == 2) {
            mEndTimeTxt.cancelTimer();
            mEndTimeTxt.startCountdown(StringUtils2.safeString(item.getEndAt()), countDownMap);
        } else if(mTabIndex == 3){
            // Popularity 7 shows "7次出价".
            mEndTimeTxt.setText(StringUtils2.toInteger(item.getPopularity()) + "次出价");
        }


        WeakReference<View> referenceView = new WeakReference<>(image);
        ImageView tmpImage = (ImageView) referenceView.get();

        if (item.getThumbnails() != null && item.getThumbnails().size() > 0) {
            String url = item.getThumbnails().get(0).getSrc();
            // "…/a.jpg!166" becomes "…/a.jpg!400x400". URLs without that suffix are used as they
            // are.
            if (!CommonUtils.isEmptyOrNull(url) && url.contains("!166")) {
                url = url.replace("!166", "!400x400");
            }
            if(null != tmpImage){
                ImageDisplayUtil.displayImageWithDefault(getContext(), tmpImage, url);
            }
        } else {
            // With no thumbnails, the loader gets null and shows its default image.
            if(null != tmpImage){
                ImageDisplayUtil.displayImageWithDefault(getContext(), tmpImage, null);
            }
        }
        price.setText(mPrice);
        name.setText(item.getTitle());
        //是否延时拍摄,0.否 1.是
        final Integer mIsDelay = StringUtils2.toInteger(item.getIsDelay());
        // Only the value 1 shows the delay mark; 0 or any other value hides it.
        if (1 == mIsDelay) {//延时
            mYspImg.setVisibility(View.VISIBLE);
        } else {
            mYspImg.setVisibility(View.INVISIBLE);
        }
    }
}
