/*
 * Binds each account menu group to one list row: a title, an optional description, and either a
 * four-column grid of entries or, for group types 2 and 3, a taller header with no grid. A tap on
 * a grid entry requires a login, then reads the entry's image url as a code that opens the order
 * page on a chosen tab. Taps on the header are throttled and, depending on the group type, open
 * the card page or a web page. All binding happens in convert, which the base adapter calls for
 * each row it shows.
 */
package com.syvazo.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.syvazo.mvp.ui.activity.CardOrderPageActivity;
import com.syvazo.mvp.ui.activity.CardPageActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.www.bean.AccountMenuBean;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.account.AccountMenuAdapter;

import app.util2.StringUtils2;

import app.rx.RxViewClicks;

import onekeylogin.OneKeyLoginHelper;

import manager.ActivityStack;

public class CardUserMenuAdapter extends BaseCompatAdapter<AccountMenuBean, BaseViewHolder> {


    /**
     * layoutRes is the row layout passed to the base adapter; resources and launch contexts later
     * come from getContext().
     */
    public CardUserMenuAdapter(Context context, int layoutRes) {
        super(layoutRes);
    }

    /**
     * A null resource clears all four compound drawables; otherwise the drawable goes on the right
     * of the title at its minimum size, because setCompoundDrawables draws nothing unless bounds
     * are set first.
     */
    private void setTextDrable(ZMTextView m_group_title, Integer res) {
        if (res == null) {
            m_group_title.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable mDrawableLeft = getContext().getResources().getDrawable(res);
            mDrawableLeft.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());
            m_group_title.setCompoundDrawables(null, null, mDrawableLeft, null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountMenuBean item) {

        ZMTextView mGroupTitle = helper.getView(R.id.m_group_title_txt);
        ZTextView mAllDataTv = helper.getView(R.id.m_all_data_txt);
        MultiGridView mGridView = helper.getView(R.id.m_grid_view);
        FrameLayout mFirstTitleLayout = helper.getView(R.id.mFirstTitleLayout);

        View mTitleLineView = helper.getView(R.id.mTitleLineView);
        // The views are fetched before this check, so a null item returns early and leaves the
        // recycled row showing whatever it last bound.
        if (item == null){
            return;
        }
        String mTitle = StringUtils2.safeString(item.getTitle());
        String mDesc = StringUtils2.safeString(item.getGroupDesr());

        mGroupTitle.setText(mTitle);

        // An empty description uses INVISIBLE rather than GONE, so the text still keeps its space
        // in the header.
        if (TextUtils.isEmpty(mDesc)) {
            mAllDataTv.setText("");
            mAllDataTv.setVisibility(View.INVISIBLE);
        } else {
            mAllDataTv.setVisibility(View.VISIBLE);
            mAllDataTv.setText(mDesc);
        }

        List<AccountMenuBean.ListBean> items = item.getList();

        // The header's LayoutParams are changed in place and then reassigned after the type branch
        // so the new height is applied; the cast only works while the header's parent is a
        // FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mFirstTitleLayout.getLayoutParams();

        int mType = item.getType();
        // Types 2 and 3 hide the grid and the divider and use the qb_px_48 header height; every
        // other type shows the grid, the divider and the qb_px_36 height, and clears the title
        // drawable.
        if (mType == 2 || mType == 3) {
            mGridView.setVisibility(View.GONE);
            params.height = (int) getContext().getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_48);
            mTitleLineView.setVisibility(View.GONE);

        } else {
            mGridView.setVisibility(View.VISIBLE);
            mGridView.setNumColumns(4);
            mGridView.setPadding(0, 0, 0,(int)getContext().getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_16));
            // A new grid adapter is built on every bind, so the grid always shows the list of the
            // item bound last.
            mGridView.setAdapter(new AccountMenuAdapter(getContext(), items));
            setTextDrable(mGroupTitle, null);
            params.height = (int)getContext().getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_36);
            mTitleLineView.setVisibility(View.VISIBLE);
        }
        mFirstTitleLayout.setLayoutParams(params);
        // The handler captures this bind's items list, so position indexes into the group the row
        // currently shows.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {

                // Without a login, the tap only goes to OneKeyLoginHelper.resetAuthTheme and opens
                // nothing.
                if (!BaseApplication.isLogin) {
                    OneKeyLoginHelper.resetAuthTheme(getContext());
                    return;
                }
                if (items != null) {
                    // the image url carries a numeric action code that selects the order tab
                    String mUrl = items.get(position).getImageUrl();
                    // Codes 2001 to 2004 open the order page on tabs 0 to 3 in that order; for
                    // example, 2003 opens tab 2. Any other value falls through to default and does
                    // nothing.
                    switch (StringUtils2.toInteger(mUrl)) {
                        case 2001:
                            CardOrderPageActivity.launcher.start(getContext(), 0, null);
                            break;
                        case 2002:
                            CardOrderPageActivity.launcher.start(getContext(), 1, null);
                            break;
                        case 2003:
                            CardOrderPageActivity.launcher.start(getContext(), 2, null);
                            break;
                        case 2004:
                            CardOrderPageActivity.launcher.start(getContext(), 3, null);
                            break;
                        default:
                            break;
                    }

                }
            }
        });
        // throttleFirst passes the first click and drops any further clicks for two seconds, so a
        // double tap launches one screen.
        RxViewClicks.clicks(mFirstTitleLayout).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Type 2 opens the card page at index 0, and type 3 opens a fixed web page
                    // from the activity that ActivityStack reports as current. Other types do
                    // nothing on a header tap.
                    int clickType = StringUtils2.toInteger(item.getType());
                    if (clickType == 2) {
                        CardPageActivity.launcher.start(getContext(), 0);
                    } else if (clickType == 3) {
                        WebActivity.launchWithShareFlags(
                                ActivityStack.getInstance().getCurrentActivity(), "https://h5.cardshop.example/cardwebapp/index.html#/user/coupon", false, true);
                    }


                });

    }
}
