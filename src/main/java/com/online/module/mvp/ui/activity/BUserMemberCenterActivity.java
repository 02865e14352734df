/*
 * Shows a membership center: a gallery banner of member levels, plus a rights grid, a rights
 * description list and a summary text for the level on the selected page. initView requests the
 * user level and the rights for the current tab. The two answers, responseLevel and
 * responseMemberData, may come in either order. They share mLevelBean and mMemberList, so the
 * banner is rebuilt with whichever level arrived last. Switching tabs, or resuming while
 * isToPayVip is set, requests the data again; selecting a banner page refills the grid, list and
 * summary from that page's bean.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.online.module.bean.BMessageCenterDesrBean;
import com.online.module.bean.BUserMemberBean;
import com.online.module.bean.BUserMemberRightsBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.mvp.contract.BUserMemberCenterContract;
import com.online.module.mvp.presenter.BUserMemberCenterPresenter;
import com.online.module.mvp.ui.adapter.BMessageCenterDesrAdapter;
import com.online.module.mvp.ui.adapter.BaseUserMemberEquityAdapter;
import com.online.module.mvp.ui.adapter.ZImageAdapter;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserMemberCenterBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import app.rx.RxViewClicks;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.ScreenUtils;
import app.util2.LogUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

public class BUserMemberCenterActivity extends BaseBindingMVPCompatActivity<ActivityBuserMemberCenterBinding, BUserMemberCenterContract.BUserMemberCenterPresenter, BUserMemberCenterContract.BUserMemberCenterModel> implements BUserMemberCenterContract.BUserMemberCenterView {

    private static final String USER_MEMBER_PARAM_BEAN_KEY = "USER_MEMBER_PARAM_BEAN_KEY";

    private BUserMemberCenterActivity act;
    /**
     * Starts as an empty bean so responseMemberData can read it even when the rights list answers
     * before the user level.
     */
    private UserLevelBean mLevelBean;
    private ZImageAdapter mZImageAdapter;
    private BMessageCenterDesrAdapter mDesrAdapter;
    private BaseUserMemberEquityAdapter mEquityAdapter;
    private List<BUserMemberRightsBean> rightsList;
    /**
     * The last non-null rights list, kept so responseLevel can rebuild the banner once a level
     * arrives later.
     */
    private List<BUserMemberBean> mMemberList;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Static flag read in onResume; when true, the level and rights are requested again.
     */
    public static boolean isToPayVip = false;

    //会员权益类型，0：竞价会员 1：委托会员
    private int mTabTYpe = 0;

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserMemberCenterPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;

        ScreenUtils.fitStatusBar(getBinding().mAccountToolbar, act);
        mLevelBean = new UserLevelBean();
        if (getMPresenter() != null) {
            getMPresenter().getUserLevel();
        }

        // Cleared here so the onResume that follows creation does not repeat the requests just
        // made.
        isToPayVip = false;
        // This adapter keeps the bean passed here: a new level reaches the banner when
        // responseMemberData builds the next adapter, which responseLevel has redone when the
        // rights answered first.
        mZImageAdapter = new ZImageAdapter(new ArrayList<>(), mLevelBean);
        getBinding().mBannerView.setAdapter(mZImageAdapter);

        mDesrAdapter = new BMessageCenterDesrAdapter(act, new ArrayList<>());
        getBinding().mDesrListView.setAdapter(mDesrAdapter);

        mEquityAdapter = new BaseUserMemberEquityAdapter(act, new ArrayList<>());
        getBinding().mGridView.setAdapter(mEquityAdapter);
        getBinding().mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Maps the checked radio id to the tab type; an unknown id keeps the previous type, and
        // the rights are requested again in every case.
        getBinding().mTabRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.mBiddingMemberBtn) {
                    mTabTYpe = 0;
                } else if (i == R.id.mEntrustMemberBtn) {
                    mTabTYpe = 1;
                }
                if (getMPresenter() != null) {
                    getMPresenter().getLevelRightsByType(mTabTYpe);
                }
            }
        });

        // First rights request, for tab 0 unless the listener above has already changed the type.
        if (getMPresenter() != null) {
            getMPresenter().getLevelRightsByType(mTabTYpe);
        }

        // Each page selection refills the rights grid, description list and summary from that
        // page's level.
        getBinding().mBannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.logInfo("============>>当前权益：" + position);
                initEquityAdapterValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getBinding().mbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // throttleFirst drops taps for 2 seconds after one is accepted, so rapid taps open the
        // help page once; the subscription is disposed in onDestroy.
        mDisposable.add(RxViewClicks
                .clicks(getBinding().mLimitBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    WebActivity.launchWithShareFlags(act, "https://h5.app.example/app/index.html#/help/vip", false, true);
                })
        );

        int padding = BannerUtils.dp2px(12f);
        LinearLayoutCompat.LayoutParams tabLayoutParams = (LinearLayoutCompat.LayoutParams) getBinding().mTabRG.getLayoutParams();
        tabLayoutParams.leftMargin = padding;
        tabLayoutParams.rightMargin = padding;
        getBinding().mTabRG.setLayoutParams(tabLayoutParams);

        //显示的图片宽度为屏幕宽度-两边卡片的间距，返回图片宽高比为指定宽高比：
        int cardGap = BannerUtils.dp2px(4f);

        // Height keeps a 335:144 ratio of the card width (screen width minus 16dp each side and a
        // 4dp gap each side). Example: 1080 px at density 3 gives 1080 - 96 - 24 = 960, and 960 *
        // 144 / 335 = 412.66, truncated to 412 px.
        int height = (int) ((ScreenUtils.getScreenWidth(act) - BannerUtils.dp2px(16f) * 2 - cardGap * 2) * 144 / 335.0F);

        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) getBinding().mBannerView.getLayoutParams();
        layoutParams.height = height;
        getBinding().mBannerView.setLayoutParams(layoutParams);

        int margan = 16;
        getBinding().mBannerView.setBannerGalleryMZ(margan);
    }

    /**
     * Reads the level at the banner position; a null bean or null rights list leaves all three
     * views unchanged. Each right becomes a title plus detail lines split on '#'.
     */
    private void initEquityAdapterValue(int position) {
        BUserMemberBean bean = mZImageAdapter.getData(position);
        if (bean != null) {
            rightsList = bean.getRights();
            if (rightsList != null) {
                mEquityAdapter.setListData(rightsList);

                List<BMessageCenterDesrBean> list = new ArrayList<>();
                List<BUserMemberRightsBean> rightsBeans = bean.getRights();
                if (rightsBeans != null) {
                    for (BUserMemberRightsBean rightsBean : rightsBeans) {
                        BMessageCenterDesrBean desrBean = new BMessageCenterDesrBean();
                        desrBean.setTitle(StringUtils2.nullToEmpty(rightsBean.getRightsName()));
                        String detailDescr = StringUtils2.nullToEmpty(rightsBean.getRightsDetailDescr());
                        List<String> desrs = new ArrayList<>();
                        // "a#b" yields ["a", "b"]; String.split drops trailing empty pieces, and
                        // Arrays.asList gives a fixed-size list.
                        if (detailDescr.contains("#")) {
                            desrs = Arrays.asList(detailDescr.split("#"));
                        } else {
                            desrs.add(detailDescr);
                        }
                        desrBean.setDesrs(desrs);
                        list.add(desrBean);
                    }
                }
                mDesrAdapter.setDesrList(list);

                StringBuffer buffer = new StringBuffer();
                String rightsDescr = StringUtils2.nullToEmpty(bean.getRightsDescr());
                // Each '#' piece is followed by a newline, so "a#b" shows as "a\nb\n", while text
                // without '#' is shown as is, with no trailing newline.
                if (rightsDescr.contains("#")) {
                    String[] arrs = rightsDescr.split("#");
                    for (String line : arrs) {
                        buffer.append(line);
                        buffer.append("\n");
                    }
                } else {
                    buffer.append(rightsDescr);
                }
                getBinding().mEquityDesrTxt.setText(buffer);
            }
        }
    }

    /**
     * Starting an activity from a context outside an activity needs FLAG_ACTIVITY_NEW_TASK; an
     * Activity context starts it in the current task.
     */
    public static void jumpBUserMemberCenterActivity(Context context) {
        Intent i = new Intent(context, BUserMemberCenterActivity.class);
        if (!(context instanceof Activity)) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    @Override
    public void showToast(String toastStr) {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    protected ActivityBuserMemberCenterBinding initBinding(LayoutInflater inflater) {
        // Sets the status bar to light mode before the layout is inflated.
        StatusBarUtils.setLightStatusBar(this, true);
        return ActivityBuserMemberCenterBinding.inflate(inflater);
    }

    /**
     * Disposes the throttled click subscription and releases the banner before the base class
     * tears down.
     */
    @Override
    protected void onDestroy() {
        //用于释放事件
        mDisposable.dispose();

        getBinding().mBannerView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // The requests repeat only while the flag is set; nothing shown here clears it after they
        // run.
        if (isToPayVip) {
            if (getMPresenter() != null) {
                getMPresenter().getUserLevel();
                getMPresenter().getLevelRightsByType(mTabTYpe);
            }
        }
    }

    /**
     * If the rights are already here, the banner is rebuilt with the stored list so it reflects
     * the new level; otherwise the next responseMemberData uses it.
     */
    @Override
    public void responseLevel(UserLevelBean levelBean) {
        mLevelBean = levelBean;
        if (mMemberList != null) {
            responseMemberData(mMemberList);
        }
    }

    /**
     * A null list is ignored and the previous banner stays. The first bean marked current sets
     * both the page index and the rank; with none, both stay 0. Example: current at index 2 with
     * rank "3" gives page 2 and rank 3. If the level has isShow other than "YES", sellLevelId 10
     * and buyLevelId 0, page 1 is shown instead.
     */
    @Override
    public void responseMemberData(List<BUserMemberBean> list) {
        if (list == null) {
            return;
        }
        mMemberList = list;

        int currentEquity = 0;
        int currentRank = 0;
        for (int i = 0; i < list.size(); i++) {
            BUserMemberBean bean = list.get(i);
            if (StringUtils2.isTrue(bean.getCurrent())) {
                currentEquity = i;
                currentRank = StringUtils2.toInteger(bean.getRank());
                if (!StringUtils2.nullToEmpty(mLevelBean.getIsShow()).equalsIgnoreCase("YES")
                        && StringUtils2.toInteger(mLevelBean.getSellLevelId()) == 10
                        && StringUtils2.toInteger(mLevelBean.getBuyLevelId()) == 0) {
                    currentEquity = 1;
                }
                break;
            }
        }

        // A new adapter carries the current level and tab type. It must replace mZImageAdapter
        // before initEquityAdapterValue, which reads the data from it.
        mZImageAdapter = new ZImageAdapter(list, mLevelBean);
        mZImageAdapter.setTabType(mTabTYpe);
        getBinding().mBannerView.setAdapter(mZImageAdapter);
        mZImageAdapter.setCurrentRank(currentRank);

        initEquityAdapterValue(currentEquity);

        // The banner counts its pages from its start position (a looping banner's page 0 is the
        // last level's copy): the level's index was passed as the page, showing another level.
        getBinding().mBannerView.setCurrentItem(getBinding().mBannerView.getStartPosition() + currentEquity);
    }
}
