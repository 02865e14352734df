/*
 * Shows the user's account page: a collapsing header with balances, counts and membership labels,
 * above a menu list read from an asset JSON. initView builds the UI, wires the refresh and app-bar
 * offset listeners, fills the menu and attaches click handlers. onResume and pull-to-refresh ask
 * the presenter for account data, and onResume also asks for level and card data. The presenter
 * answers through the view callbacks: responseUserData fills the header and the menu badges,
 * responseLevel stores the level the green-card dialog needs, and responseCardUserData sets the
 * static mIsSaleCard. The toolbar fades in as the app bar collapses, and the last offset is kept
 * so onResume can apply it again.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvazo.bean.CardAccountBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.online.module.bean.BUserBean;
import com.online.module.bean.BUserMemberBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.mvp.contract.BUserAccountContract;
import com.online.module.mvp.presenter.BUserAccountPresenter;
import com.online.module.mvp.ui.activity.BUserAccountBalanceActivity;
import com.online.module.mvp.ui.activity.BUserBiddingActivity;
import com.online.module.mvp.ui.activity.BUserBiddingQuotaActivity;
import com.online.module.mvp.ui.activity.BUserFollowActivity;
import com.online.module.mvp.ui.activity.BUserIdentityAuthActivity;
import com.online.module.mvp.ui.activity.BUserIntegralHomeActivity;
import com.online.module.mvp.ui.activity.BUserMemberCenterActivity;
import com.online.module.mvp.ui.activity.BUserRechargeOrderPayActivity;
import com.online.module.mvp.ui.adapter.BUserAccountAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.bean.AccountMenuBean;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.databinding.ActivityAccountBinding;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.setting.SetActivity;
import com.lansalix.www.ui.trade.ZyAlreadyGetActivity;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.modle.interfaces.ZDialogGreenVipInterface;

import app.dialog3.GreenVipDialog;
import app.dialog3.MessageDialog;
import app.rx.RxViewClicks;
import manager.ActivityStack;
import app.util.ChatManager;
import app.util.CommonUtils;
import app.util.GsonUtil;
import util.SpUtils;
import app.util2.StringUtils2;
import app.util2.ScreenUtils;
import onekeylogin.OneKeyLoginHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AccountFragment extends BaseBindingMVPCompatFragment<ActivityAccountBinding, BUserAccountContract.BUserAccountPresenter, BUserAccountContract.BUserAccountModel>
        implements BUserAccountContract.BUserAccountView {

    /**
     * Menu groups parsed from the asset file; once user data arrives it is pointed at the
     * adapter's own list, so badge edits land in the rows the adapter draws.
     */
    private List<AccountMenuBean> mMenuBeanList;
    private BUserAccountAdapter mAccountAdapter;
    /**
     * Public and static, so one value is shared by every instance and any reader; 0 until card
     * data arrives, then the card flag converted to an int.
     */
    public static int mIsSaleCard = 0; // 是否是代销
    /**
     * Kept so a call while the privacy dialog is showing is ignored, and so its own buttons can
     * dismiss it.
     */
    private MessageDialog zDialogView;
    /**
     * Raw auth status from the last user data, passed to the settings screen on click; null until
     * the first response.
     */
    private String mAuthStatus; // 认证状态
    /**
     * Last app-bar offset handled, 0 meaning fully expanded; used to drop repeated offset events
     * and applied again in onResume.
     */
    private int mTempVerticaloffset = 0;
    /**
     * Collapse distance in pixels (170dp) over which the toolbar alpha climbs from 0 to 255; set
     * in initUI before any offset event.
     */
    private int alphaMaxOffset;
    /**
     * Built lazily once level data exists, then reused for later clicks.
     */
    private GreenVipDialog mZDialogGreenVipView;
    /**
     * Last level from responseLevel; its price feeds the green-card dialog. Null until the
     * presenter answers.
     */
    private UserLevelBean userLevelBean;

    /**
     * 绿卡会员弹框
     */
    private void backDialogView() {
        // The dialog is built only on the first call after userLevelBean arrives, so its price is
        // fixed then; a later responseLevel with another price does not reach it. If the dialog
        // already exists and is showing it is dismissed first, then shown again below.
        Dialog zDialogGreenVipView = mZDialogGreenVipView;
        if (zDialogGreenVipView == null && userLevelBean != null) {
            double price = StringUtils2.toDouble(userLevelBean.getPrice());
            mZDialogGreenVipView = new GreenVipDialog(this.getContext(), price);
            mZDialogGreenVipView.setListener(new ZDialogGreenVipInterface() {
                @Override
                public void onOkClick() {
                    // Confirming builds a recharge payment bean with the captured price, id type 7
                    // and pay type 0, and opens the payment screen.
                    PayAndExpressBean payAndExpressBean = new PayAndExpressBean();
                    payAndExpressBean.setAllTotalPrice(price);
                    payAndExpressBean.setIdsType(7);
                    payAndExpressBean.setPayType(0);
                    BUserRechargeOrderPayActivity.jumpBUserRechargeOrderPayActivity(requireContext(), payAndExpressBean);
                }

                @Override
                public void onToWebClick() {
                    // The help link opens the member help page in WebActivity with the same flags
                    // as the other web pages here.
                    String url = "https://h5.shop.example/onlineapp/index.html#/account/help/member";
                    WebActivity.launchWithShareFlags(AccountFragment.this.requireContext(), url, false, true);
                }
            });
        } else if (zDialogGreenVipView != null && zDialogGreenVipView.isShowing()) {
            mZDialogGreenVipView.dismiss();
        }
        // 会员等级尚未返回时没有弹框可显示
        if (mZDialogGreenVipView != null) {
            mZDialogGreenVipView.show();
        }
    }

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    /**
     * 设置高度，渐变背景色
     */
    private void setHight(int verticaloffset) {
        // The null checks cover the header views the binding may lack. Refresh is allowed only at
        // offset 0, fully expanded, so a pull gesture does not compete with the collapsing app
        // bar.
        if (getBinding().mRefreshLayout != null && getBinding().mAccountToolbar != null && getBinding().mTitleTxt != null) {
            if (verticaloffset == 0) {
                getBinding().mRefreshLayout.setEnableRefresh(true);
            } else {
                getBinding().mRefreshLayout.setEnableRefresh(false);
            }
            // Offsets run from 0 down to negative values. With alphaMaxOffset 510 px, an offset of
            // -255 gives 255 * 255 / 510 = 127 by integer division; at -510 or below the else
            // branch sets full opacity and shows the name as title.
            if (verticaloffset > (-alphaMaxOffset)) {
                getBinding().mTitleTxt.setText("");
                getBinding().mAccountToolbar.getBackground().setAlpha(-verticaloffset * 255 / alphaMaxOffset);
            } else {
                getBinding().mTitleTxt.setText(BaseApplication.displayName + "");
                getBinding().mAccountToolbar.getBackground().setAlpha(255);
            }
        }
    }

    /**
     * 隐私声明弹出 MessageDialog
     */
    private void showPrivateMsgView() {
        // Not cancelable: the user must accept or decline. A call while the dialog is showing does
        // nothing; otherwise a new dialog is built and replaces zDialogView.
        if (zDialogView != null && zDialogView.isShowing()) {
            return;
        }
        // Built with style 9, centred, not full width; setCancelable2(false) keeps back presses
        // and outside taps from closing it.
        zDialogView = new MessageDialog.Builder(getContext(), 9).setGravity(Gravity.CENTER).setFullScreenWidth(false)
                .setCancelable2(false).setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Accepting asks the presenter to record the agreement; with no presenter
                        // only the dialog closes, so the next user data with agreement false shows
                        // it again.
                        if (getMPresenter() != null) {
                            getMPresenter().updateAgreement();
                        }
                        zDialogView.dismiss();
                    }
                }).setNegativeListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Declining finishes the top activity from ActivityStack and then ends the
                        // process with System.exit(0).
                        zDialogView.dismiss();
                        ActivityStack.getInstance().currentActivity().finish();
                        System.exit(0);
                    }
                }).create();

        // Links inside the dialog text report a click type; type 1 opens the privacy page, other
        // values do nothing.
        zDialogView.setAppClickListener(new MessageDialog.AppClickListener() {
            @Override
            public void onAppClick(int clickType) {
                switch (clickType) {
                    case 1:
                        // 隐私协议
                        String webUrl = "https://h5.shop.example/onlineapp/index.html#/account/help/privacy";
                        WebActivity.launchWithShareFlags(getContext(), webUrl, false, true);
                        break;
                }
            }
        });

        zDialogView.show();
    }

    /**
     * 填充我的item数据
     */
    public void fillMenuData() {
        // The asset is parsed with a TypeToken so Gson knows the list element type; a null result
        // skips the whole block and no adapter is set.
        String jsonStrig = CommonUtils.readAssetFile(getActivity(), "account_menu.json");
        mMenuBeanList = (List<AccountMenuBean>) GsonUtil.gson.fromJson(jsonStrig, new TypeToken<List<AccountMenuBean>>() {
        }.getType());
        if (mMenuBeanList != null) {
            AccountMenuBean accountMenuBean = new AccountMenuBean();
            accountMenuBean.setTitle("我的集市专区");
            accountMenuBean.setType(4);
            accountMenuBean.setGroupDesr(" ");
            // The extra type-4 row goes at index 2, which needs at least two parsed groups; on a
            // shorter list add throws IndexOutOfBoundsException.
            mMenuBeanList.add(2, accountMenuBean);
            // The adapter is created only once. Later calls replace mMenuBeanList, but the adapter
            // keeps its first list. A view made again (the tab shown anew) gets it too.
            if (mAccountAdapter == null) {
                mAccountAdapter = new BUserAccountAdapter(getActivity(), com.lansalix.www.R.layout.buser_account_item_layout, mMenuBeanList);
            }
            // Set on every call because a recreated view has a new RecyclerView with no adapter.
            getBinding().mAccountRecyclerView.setAdapter(mAccountAdapter);
        }
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserAccountPresenter.newInstance();
    }

    /**
     * All setup happens in initUI.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    public void initUI(@Nullable Bundle savedInstanceState) {
        // Pads the toolbar for the status bar, then hides the host's tab layout if a host listener
        // exists.
        ScreenUtils.fitStatusBar(getBinding().mAccountToolbar, getActivity());
        if (getOnClickHiddenTabLayoutView() != null) {
            getOnClickHiddenTabLayoutView().hideTabLayout();
        }
        // A negative bottom margin of qb_px_20 pulls the member background down so it overlaps the
        // view below.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().mMemberBgView.getLayoutParams();
        layoutParams.bottomMargin = -(int) getResources().getDimension(R.dimen.qb_px_20);
        getBinding().mMemberBgView.setLayoutParams(layoutParams);

        getBinding().mRefreshLayout.setEnableOverScrollDrag(false);
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mAccountRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // alphaMaxOffset and the zero alpha are set before the offset listener is added, so
        // setHight never divides by zero here. mutate() keeps the alpha change off other views
        // sharing the same drawable.
        alphaMaxOffset = CommonUtils.dp2px(getActivity(), 170.0F);
        getBinding().mAccountToolbar.getBackground().mutate().setAlpha(0);
        // A pull reloads account and card data only when logged in with a presenter; otherwise the
        // spinner stops at once. When loading, responseUserData stops it.
        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (BaseApplication.isLogin && getMPresenter() != null) {
                    getMPresenter().getUserAccountCenterData();
                    getMPresenter().getCardAccount();
                } else {
                    getBinding().mRefreshLayout.finishRefresh();
                }
            }
        });
        getBinding().mAccountAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticaloffset) {
                // The app bar reports the same offset repeatedly; equal values are skipped so the
                // header is not redrawn needlessly.
                if (mTempVerticaloffset == verticaloffset) {
                    return;
                }
                setHight(verticaloffset);
                mTempVerticaloffset = verticaloffset;
            }
        });
        // fillMenuData must run after the layout manager is set; setListener needs the bound
        // views.
        fillMenuData();
        setListener();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hides the tab layout again each time this fragment becomes visible.
        if (!hidden && getOnClickHiddenTabLayoutView() != null) {
            getOnClickHiddenTabLayoutView().hideTabLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-in users get fresh account, level and card data on every resume; logged-out users
        // get none.
        if (BaseApplication.isLogin) {
            if (getMPresenter() != null) {
                getMPresenter().getUserAccountCenterData();
                getMPresenter().getUserLevel();
                getMPresenter().getCardAccount();
            }
        }
        // Applies the saved offset so refresh enabling, title and toolbar alpha match the app bar
        // after returning.
        setHight(mTempVerticaloffset);
    }

    @NonNull
    @Override
    protected ActivityAccountBinding initBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ActivityAccountBinding.inflate(inflater, container, false);
    }

    @Override
    public void responseUserData(@NonNull BUserBean buserBean) {
        // The presenter may answer after the fragment is detached or its view destroyed; the
        // binding is touched only while a view exists.
        if (!isAdded() || getView() == null) {
            return;
        }
        getBinding().mRefreshLayout.finishRefresh();
        setFillSuccessData(buserBean);
    }

    @Override
    public void retLogin() {
        // Resets the login theme and returns to the main screen with tab 0 and sub-index 0.
        OneKeyLoginHelper.resetAuthTheme(getActivity());
        MainActivity.startMainTab(getActivity(), 0, 0);
    }

    @Override
    public void responseCardUserData(@NonNull CardAccountBean cardAccountBean) {
        // Ignores a null bean; otherwise the card flag string is converted by StringUtils2.toInt
        // into the shared static.
        if (cardAccountBean == null) {
            return;
        }
        // 是否是代销
        mIsSaleCard = StringUtils2.toInt(cardAccountBean.isCard());
    }

    @Override
    public void responseLevel(UserLevelBean userLevelBean) {
        // Only stored; the green-card dialog reads it the first time it is built.
        this.userLevelBean = userLevelBean;
    }

    /**
     * 用户数据返回设置
     */
    public void setFillSuccessData(BUserBean buserBean) {
        // Empty user id or nickname fall back to the values held in BaseApplication.
        String userId = buserBean.getUserId();
        if (CommonUtils.isEmptyOrNull(userId))
            userId = BaseApplication.userId;

        String displayName = buserBean.getNickname();
        if (CommonUtils.isEmptyOrNull(displayName))
            displayName = BaseApplication.displayName;

        // A null score shows as 0; a present one is shown as a long.
        Long scores = 0l;
        if (buserBean.getScores() != null) {
            scores = buserBean.getScores().longValue();
        }
        getBinding().mIntegralTxt.setText(scores.toString()); // 积分

        // Positive register days show a day count, e.g. 30 gives "… 30 天"; zero, negative or
        // unparsable values show the welcome line.
        if (StringUtils2.toInt(buserBean.getRegisterDays()) > 0) {
            getBinding().mAccountUserTimetxt.setText("示例商城已陪伴您 "
                    + StringUtils2.toInt(buserBean.getRegisterDays()) + " 天");
        } else {
            getBinding().mAccountUserTimetxt.setText("欢迎您加入示例商城");
        }

        // 是否是会员
        int isMember = StringUtils2.toInt(buserBean.getIsMember());
        // Both default to 0 when a level is missing; a missing sell level is then set to 10 below.
        int biddingMember = 0; // 竞买会员
        int saleMember = 0; // 代销会员
        BUserMemberBean buyLevelBean = buserBean.getBuyLevel();
        if (buyLevelBean != null) {
            biddingMember = StringUtils2.toInt(buyLevelBean.getLevelId());
            // A buy level id of 0 with isMember 1 shows the green-card label instead of the rank
            // name.
            if (biddingMember == 0 && isMember == 1) {
                getBinding().mBiddingMemberValueTxt.setText("绿卡会员");
            } else {
                getBinding().mBiddingMemberValueTxt.setText(StringUtils2.toStr(buyLevelBean.getRankName()));
            }
        }
        BUserMemberBean sellLevelBean = buserBean.getSellLevel();
        if (sellLevelBean != null) {
            saleMember = StringUtils2.toInt(sellLevelBean.getLevelId());
            // A sell level id of 10 with isMember 1 likewise shows the green-card label.
            if (saleMember == 10 && isMember == 1) {
                getBinding().mSaleMemberValueTxt.setText("绿卡会员");
            } else {
                getBinding().mSaleMemberValueTxt.setText(StringUtils2.toStr(sellLevelBean.getRankName()));
            }
        } else {
            saleMember = 10;
        }

        // The green-card entry shows only for a non-member whose buy level is 0 and sell level 10
        // or absent; e.g. both levels null and isMember 0 makes it visible.
        if (biddingMember == 0 && saleMember == 10 && isMember != 1) {
            getBinding().mGreenVipLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().mGreenVipLayout.setVisibility(View.GONE);
        }

        // 隐私声明
        if (!StringUtils2.toBoolean(buserBean.getAgreement())) {
            showPrivateMsgView();
        }

        mAuthStatus = StringUtils2.toStr(buserBean.getAuthStatus());
        // Cached status: UNAUTHORIZED and any unrecognised value give 0, AUTHORIZING and
        // AUTHORIZED give -1; it is stored under "user_auth_status".
        int cacheStatus = 0;
        String txtStatus = "去认证";
        switch (mAuthStatus) {
            case "UNAUTHORIZED":
            default:
                cacheStatus = 0;
                txtStatus = "去认证";
                getBinding().mAccountAuthenticationIv.setVisibility(View.GONE);
                getBinding().mAuthenticationTxt.setPadding((int) getResources().getDimension(R.dimen.qb_px_3), 0, (int) getResources().getDimension(R.dimen.qb_px_3), 0);
                break;
            case "AUTHORIZING":
                cacheStatus = -1;
                txtStatus = "审核中";
                getBinding().mAccountAuthenticationIv.setVisibility(View.GONE);
                getBinding().mAuthenticationTxt.setPadding((int) getResources().getDimension(R.dimen.qb_px_3), 0, (int) getResources().getDimension(R.dimen.qb_px_3), 0);
                break;
            case "AUTHORIZED":
                cacheStatus = -1;
                txtStatus = "已认证";
                // Only the authorised state shows the badge icon and widens the left padding to
                // qb_px_15 to make room for it.
                getBinding().mAccountAuthenticationIv.setVisibility(View.VISIBLE);
                getBinding().mAuthenticationTxt.setPadding((int) getResources().getDimension(R.dimen.qb_px_15), 0, (int) getResources().getDimension(R.dimen.qb_px_3), 0);
                break;
        }

        SpUtils.putInt(getContext(), "user_auth_status", cacheStatus); // 身份认证状态
        getBinding().mAuthenticationTxt.setText(txtStatus);
        getBinding().mAccountUserIdTxt.setText("客户编号：" + userId);
        getBinding().mAccountNickNameTxt.setText(displayName);
        // Quota and balance are formatted as money only while the fragment is attached.
        if (isAdded()) {
            getBinding().mAccountEdTxt.setText(CommonUtils.formatMoney(buserBean.getQuota().toString()));
            getBinding().mAccountBanlanceTxt.setText(StringUtils2.formatAmount(buserBean.getTotalAccount()));
        }

        // Each counter goes through StringUtils2.toInt before display.
        Integer attention = StringUtils2.toInt(buserBean.getAttention());
        getBinding().mAccountFollowTxt.setText(attention.toString());
        Integer bidding = StringUtils2.toInt(buserBean.getBidding());
        getBinding().mAccountBiddingTxt.setText(bidding.toString());
        Integer won = StringUtils2.toInt(buserBean.getWon());
        getBinding().mAccountYdbTxt.setText(won.toString());
        Integer failed = StringUtils2.toInt(buserBean.getFailed());
        getBinding().mAccountWdbTxt.setText(failed.toString());
        Integer footprint = StringUtils2.toInt(buserBean.getFootprint());
        getBinding().mAccountZjTxt.setText(footprint.toString());
        // A null unpaid count is shown as 0.
        Integer unPaid = buserBean.getUnPaid() != null ? buserBean.getUnPaid() : 0;
        Integer notYetDelivery = StringUtils2.toInt(buserBean.getNotYetDelivery());
        Integer delivered = StringUtils2.toInt(buserBean.getDelivered());
        // Uses the adapter's list so edits reach the rows it draws, even if fillMenuData later
        // replaced mMenuBeanList.
        if (mAccountAdapter != null && mAccountAdapter.getData() != null) {
            mMenuBeanList = mAccountAdapter.getData();
        }
        // Order counts need at least three rows in the first group: rows 0, 1 and 2 get unpaid,
        // awaiting delivery and delivered counts. A null row ends the method at once.
        if (mMenuBeanList != null && mMenuBeanList.size() >= 1) {
            List<AccountMenuBean.ListBean> listBeanList = mMenuBeanList.get(0).getList();
            if (listBeanList != null && listBeanList.size() > 2) {
                AccountMenuBean.ListBean unPaidBean = listBeanList.get(0);
                if (unPaidBean == null)
                    return;
                unPaidBean.setTabNum(unPaid); // 未完成付款信息
                AccountMenuBean.ListBean notYetDeliveryBean = listBeanList.get(1);
                if (notYetDeliveryBean == null)
                    return;
                notYetDeliveryBean.setTabNum(notYetDelivery); // 代发货
                AccountMenuBean.ListBean deliveredBean = listBeanList.get(2);
                if (deliveredBean == null)
                    return;
                deliveredBean.setTabNum(delivered); // 已发货
            }
        }

        Boolean newPreview = StringUtils2.toBoolean(buserBean.getNewPreview());
        Boolean newBid = StringUtils2.toBoolean(buserBean.getNewBid());
        Boolean newBought = StringUtils2.toBoolean(buserBean.getNewBid());
        Boolean newNotDeal = StringUtils2.toBoolean(buserBean.getNewNotDeal());
        // Red dots need at least two groups and four rows in the first group; rows 0 to 3 get
        // their flags. A null row ends the method, skipping later rows and the redraw below.
        if (mMenuBeanList != null && mMenuBeanList.size() > 1) {
            List<AccountMenuBean.ListBean> listBean = mMenuBeanList.get(0).getList();
            if (listBean != null && listBean.size() > 3) {
                AccountMenuBean.ListBean newPreviewBean = listBean.get(0);
                if (newPreviewBean == null) {
                    return;
                }
                newPreviewBean.setShowRedDot(newPreview); // 预览
                AccountMenuBean.ListBean newBidBean = listBean.get(1);
                if (newBidBean == null) {
                    return;
                }
                newBidBean.setShowRedDot(newBid); // 竞买中
                AccountMenuBean.ListBean newBoughtBean = listBean.get(2);
                if (newBoughtBean == null) {
                    return;
                }
                newBoughtBean.setShowRedDot(newBought); // 已拍到
                AccountMenuBean.ListBean newNotDealBean = listBean.get(3);
                if (newNotDealBean == null) {
                    return;
                }
                newNotDealBean.setShowRedDot(newNotDeal); // 未成交
            }
        }

        // Redraws every row so the new counts and red dots appear.
        mAccountAdapter.notifyDataSetChanged();
    }

    public void setListener() {
        // throttleFirst passes the first click and drops others within 2 seconds, so one tap opens
        // one screen.
        RxViewClicks.clicks(getBinding().llAccount).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit ->
                BUserAccountBalanceActivity.jumpFundsActivity(getContext())
        );

        RxViewClicks.clicks(getBinding().llAmount).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit ->
                BUserBiddingQuotaActivity.jumpActivity(getContext())
        );

        RxViewClicks.clicks(getBinding().mToolCustomerBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit ->
                ChatManager.getInstance().startChat()
        );

        // Passes mAuthStatus, which is null if user data has not arrived yet.
        RxViewClicks.clicks(getBinding().mToolSetBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit ->
                SetActivity.start(getActivity(), mAuthStatus)
        );

        // Follow, bidding, won, not-won and footprint entries check login; when logged out they
        // only reset the login theme.
        RxViewClicks.clicks(getBinding().mAccountFollowBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (BaseApplication.isLogin) {
                BUserFollowActivity.jumpBUserFollowActivity(getActivity());
            } else {
                OneKeyLoginHelper.resetAuthTheme(getActivity());
            }
        });

        RxViewClicks.clicks(getBinding().mAccountBiddingBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (BaseApplication.isLogin) {
                BUserBiddingActivity.jumpBUserBiddingActivity(getActivity());
            } else {
                OneKeyLoginHelper.resetAuthTheme(getActivity());
            }
        });

        RxViewClicks.clicks(getBinding().llIntegralLayout).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit ->
                BUserIntegralHomeActivity.jumpBUserIntegralHomeActivity(getActivity())
        );

        RxViewClicks.clicks(getBinding().mAccountDbBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (BaseApplication.isLogin) {
                ZyAlreadyGetActivity.start(getActivity());
            } else {
                OneKeyLoginHelper.resetAuthTheme(getActivity());
            }
        });

        RxViewClicks.clicks(getBinding().mAccountWdbBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (BaseApplication.isLogin) {
                ZyAlreadyGetActivity.startFromNotGet(getActivity(), true);
            } else {
                OneKeyLoginHelper.resetAuthTheme(getActivity());
            }
        });

        RxViewClicks.clicks(getBinding().mAuthenticationTxt).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            BUserIdentityAuthActivity.jumpActivity(requireContext());
        });

        RxViewClicks.clicks(getBinding().mAccountZjBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (BaseApplication.isLogin) {
                String zjUrl = "https://h5.shop.example/onlineapp/index.html#/ucenter/footprint";
                WebActivity.launchWithShareFlags(getActivity(), zjUrl, false, true);
            } else {
                OneKeyLoginHelper.resetAuthTheme(getActivity());
            }
        });

        RxViewClicks.clicks(getBinding().mMemberLayout).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            BUserMemberCenterActivity.jumpBUserMemberCenterActivity(requireContext());
        });

        // A plain listener with no throttle; each click runs backDialogView, which does nothing
        // until level data has arrived.
        getBinding().mGreenVipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialogView();
            }
        });
    }
}
