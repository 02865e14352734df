/*
 * Renders each group of the personal-center menu: a title row, an optional "see all" text and, for
 * most groups, a grid of entries. The group type picks the layout. Type 3 shows a two-column
 * coupon grid, type 4 hides the grid and puts an icon on the title, and every other type shows a
 * four-column tab grid. Clicks on grid entries, the "see all" text and the title row start other
 * screens. Grid clicks first require a logged-in user and map a numeric code stored on each entry
 * to a destination.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.mvp.ui.activity.BUserAllOrdersActivity;
import com.online.module.mvp.ui.activity.BUserBiddingCommissionActivity;
import com.online.module.mvp.ui.activity.BUserCouponActivity;
import com.online.module.mvp.ui.activity.BUserEntrustedSettlementActivity;
import com.online.module.mvp.ui.activity.BUserMallCollectionActivity;
import com.online.module.mvp.ui.activity.BUserProcessingContractActivity;
import com.online.module.mvp.ui.activity.BUserWaitDealActivity;
import com.lansalix.www.R;
import com.lansalix.www.bean.AccountMenuBean;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.account.RedPacketActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.adapter.CouponAdapter;
import app.adapter.TabAdapter;

import app.rx.RxViewClicks;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.StringUtils2;

import onekeylogin.OneKeyLoginHelper;

/**
 * 个人中心适配器
 */
public class BUserAccountAdapter extends BaseCompatAdapter<AccountMenuBean, BaseViewHolder> {

    /**
     * Used for resources, drawables and every screen launch in this adapter. Only the
     * three-argument constructor sets it.
     */
    private Context mContext;

    public BUserAccountAdapter(Context context, int layoutResId, @Nullable List<AccountMenuBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    /**
     * Passing null clears all four compound drawables. This matters on recycled rows, so a row
     * that was type 4 does not keep the right-hand icon.
     */
    private void setTextDrable(ZMTextView v, Integer dra) {
        if (dra != null) {
            Drawable drawable = mContext.getResources().getDrawable(dra);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // 在Right上面显示
            v.setCompoundDrawables(null, null, drawable, null);
            return;
        }
        // 在四周都不显示drawable
        v.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Every branch below sets grid visibility, title drawable, title height and divider
     * visibility, because holders are reused across group types.
     */
    @Override
    protected void convert(BaseViewHolder helper, AccountMenuBean item) {
        ZMTextView mGroupTitleTxt = helper.getView(R.id.m_group_title_txt);
        ZTextView mAllDataTxt = helper.getView(R.id.m_all_data_txt);
        MultiGridView mGridView = helper.getView(R.id.m_grid_view);
        FrameLayout mFirstTitleLayout = helper.getView(R.id.mFirstTitleLayout);
        View mTitleLineView = helper.getView(R.id.mTitleLineView);
        if (item == null) {
            return;
        }
        String title = StringUtils2.emptyIfNull(item.getTitle());
        String allDataTxt = StringUtils2.emptyIfNull(item.getGroupDesr());
        mGroupTitleTxt.setText(title);
        if (TextUtils.isEmpty(allDataTxt)) {
            mAllDataTxt.setText("");
            mAllDataTxt.setVisibility(View.INVISIBLE);
        } else {
            mAllDataTxt.setVisibility(View.VISIBLE);
            mAllDataTxt.setText(allDataTxt);
        }
        final List<AccountMenuBean.ListBean> items = item.getList();
        int type = item.getType();
        // The title layout's params are changed in place and only take effect when they are set
        // back after the switch.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFirstTitleLayout.getLayoutParams();
        // For example, type 3 gives a 2-column CouponAdapter grid with no padding and a 36-unit
        // title. Type 4 hides the grid, shows the shop icon and uses a 48-unit title with no
        // divider. Any other value gives a 4-column TabAdapter grid with 16 units of bottom
        // padding.
        switch (type) {
            case 3:
                //优惠卷
                mGridView.setVisibility(View.VISIBLE);
                mGridView.setNumColumns(2);
                mGridView.setPadding(0, 0, 0, 0);
                mGridView.setAdapter(new CouponAdapter(mContext, items));
                setTextDrable(mGroupTitleTxt, null);
                layoutParams.height = (int) mContext.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_36);
                mTitleLineView.setVisibility(View.VISIBLE);
                break;
            case 4:
                //商品拍
                mGridView.setVisibility(View.GONE);
                // The grid is hidden for this type but still receives the item click listener
                // below, so a new adapter is not set here.
                setTextDrable(mGroupTitleTxt, R.mipmap.shop_new_icon);
                layoutParams.height = (int) mContext.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_48);
                mTitleLineView.setVisibility(View.GONE);
                break;
            default:
                mGridView.setVisibility(View.VISIBLE);
                mGridView.setNumColumns(4);
                mGridView.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_16));
                // A new adapter is built on every bind from this group's entry list, which is the
                // same list the click listener indexes into.
                mGridView.setAdapter(new TabAdapter(mContext, items));
                setTextDrable(mGroupTitleTxt, null);
                layoutParams.height = (int) mContext.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_36);
                mTitleLineView.setVisibility(View.VISIBLE);
                break;
        }
        mFirstTitleLayout.setLayoutParams(layoutParams);

        // The listener captures this bind's entry list, so a rebind with another group replaces
        // both the adapter and the listener.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without login, no entry opens its screen. The login flow is started instead and
                // the click ends here.
                if (!BaseApplication.isLogin) {
                    OneKeyLoginHelper.resetAuthTheme(mContext);
                    return;
                }
                if (items != null) {
                    // The position comes straight from the grid, which was filled from the same
                    // list, so it indexes that list directly.
                    AccountMenuBean.ListBean bean = items.get(position);
                    // The entry's image-URL field carries a numeric action code. For example,
                    // "1003" opens the wait-deal screen on tab 2 and "1009" opens bidding
                    // commission with argument 3. Codes not listed below do nothing.
                    Integer index = StringUtils2.toInteger(bean.getImageUrl());
                    switch (index) {
                        case 1001: //买家委托-待出价
                            BUserWaitDealActivity.jumpActivity(mContext, 0);
                            break;
                        case 1002: //买家委托-待买单
                            BUserWaitDealActivity.jumpActivity(mContext, 1);
                            break;
                        case 1003: //买家委托-待收货
                            BUserWaitDealActivity.jumpActivity(mContext, 2);
                            break;
                        case 1004: //买家委托-待评价
                            BUserWaitDealActivity.jumpActivity(mContext, 3);
                            break;
                        case 1007: //出价佣金 -全部
                            BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(mContext, 1);
                            break;
                        case 1008: //出价佣金 -未成交
                            BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(mContext, 2);
                            break;
                        case 1009: //出价佣金 - 已成交
                            BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(mContext, 3);
                            break;
                        case 1010: //出价佣金 - 已失效
                            BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(mContext, 4);
                            break;
                        case 1011: //收藏
                            BUserMallCollectionActivity.jumpBUserBiddingCommissionActivity(mContext, 0);
                            break;
                        case 1012://委托结算
                            BUserEntrustedSettlementActivity.jumpBUserEntrustedSettlementActivity(mContext);
                            break;
                        case 1013://处理中合同
                            BUserProcessingContractActivity.jumpActivity(mContext);
                            break;
                        case 1015://我的源币
                            // Codes 1015 and 1016 open fixed web pages with a localized title
                            // instead of a native screen.
                            WebActivity.launchWithHeadShare(mContext, "https://h5.shop.example/onlineapp/index.html#/account/myyocoin", false, mContext.getString(R.string.my_yong_coin), true);
                            break;
                        case 1016://制作费交易专区
                            WebActivity.launchWithHeadShare(mContext, "https://h5.shop.example/onlineapp/index.html#/zhizuofei/indexList", false, mContext.getString(R.string.account_make_title_txt), true);
                            break;
                        case 1017://优惠券
                            BUserCouponActivity.jumpBUserCouponActivity(mContext);
                            break;
                        case 1018: //我的红包
                            RedPacketActivity.launch(mContext);
                            break;
                    }
                }
            }
        });
        // throttleFirst passes the first click and drops further clicks for two seconds, so quick
        // repeated taps open the screen only once.
        RxViewClicks.clicks(mAllDataTxt)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Only group types 1 and 2 react to the "see all" text: type 1 opens all
                    // orders, type 2 opens bidding commission with argument 0.
                    Integer type1 = StringUtils2.toInteger(item.getType());
                    if (type1 == 1) {
                        BUserAllOrdersActivity.jumpBUserAllOrdersActivity(mContext);
                    } else if (type1 == 2) {
                        BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(mContext, 0);
                    }
                });

        // Every group's title row, whatever its type, opens the main screen through startMainTab
        // with the same fixed arguments, throttled the same way.
        RxViewClicks.clicks(mFirstTitleLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> MainActivity.startMainTab(mContext, 1, 4));
    }

    public BUserAccountAdapter(int layoutResId) {
        super(layoutResId);
    }
}
